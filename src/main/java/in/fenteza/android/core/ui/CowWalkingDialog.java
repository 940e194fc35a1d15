/*
 * Shows a loading dialog with a transparent window background, which plays an animated cow GIF and
 * cannot be cancelled by the user. Calls to show and dismiss are counted, so several overlapping
 * users can share one dialog. It closes only when the number of dismiss calls matches the number
 * of earlier show calls.
 */
package in.fenteza.android.core.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import in.fenteza.android.R;

import java.util.concurrent.atomic.AtomicInteger;

public final class CowWalkingDialog extends Dialog {

    // Pending show() calls; the dialog is dismissed when this drops to zero
    public final AtomicInteger showCount = new AtomicInteger(0);

    public CowWalkingDialog(Context context) {
        super(context);
    }

    @Override
    public final void dismiss() {
        // A dismiss at count zero does nothing, so extra calls cannot push the count below zero;
        // two shows then two dismisses close the dialog only on the second dismiss.
        if (this.showCount.get() > 0 && this.showCount.decrementAndGet() == 0) {
            super.dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            WindowManager.LayoutParams layoutParams = null;
            Window window3 = getWindow();
            if (!(window3 == null || (layoutParams = window3.getAttributes()) == null)) {
                // Centers the window horizontally; the other attributes keep their current values.
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            }
            window2.setAttributes(layoutParams);
        }
        // The back press cannot close it, so only explicit dismiss() calls end it.
        setCancelable(false);
        LinearLayout linearLayout = new LinearLayout(getContext());
        ImageView imageView = new ImageView(getContext());
        // The size is 250 by 250 raw pixels, not dp, so its on-screen size depends on screen
        // density.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(250, 250));
        // Glide.with(imageView) ties the load to the view's host, and asGif plays the resource as
        // an animation.
        com.bumptech.glide.Glide.with(imageView).asGif().load(R.drawable.gif_cow_walking).into(imageView);
        linearLayout.addView(imageView);
        setContentView(linearLayout);
    }

    @Override
    public final void show() {
        super.show();
        // The count rises even when the dialog was already showing, so each show needs its own
        // dismiss.
        this.showCount.incrementAndGet();
    }
}
