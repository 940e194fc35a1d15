/*
 * Non-cancelable loading dialog that shows an animated GIF, with a counter so several callers can
 * share one dialog. show displays the dialog and then increments showCount. dismiss closes the
 * dialog only when the count drops from 1 to 0.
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

public final class LoadingDialog extends Dialog {
    public final AtomicInteger showCount = new AtomicInteger(0);

    public LoadingDialog(Context context) {
        super(context);
    }

    /**
     * Maps true to show and false to dismiss. Example: true, true, false leaves the count at 1 and
     * the dialog up.
     */
    public final void setShowing(boolean showing) {
        if (showing) {
            show();
        } else {
            dismiss();
        }
    }

    @Override
    public final void dismiss() {
        // Because of the greater-than-zero guard, a dismiss with no matching show does nothing and
        // the count stays at 0.
        if (showCount.get() > 0 && showCount.decrementAndGet() == 0) {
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
            Window window3 = getWindow();
            WindowManager.LayoutParams layoutParams = null;
            if (window3 != null && (layoutParams = window3.getAttributes()) != null) {
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            }
            window2.setAttributes(layoutParams);
        }

        setCancelable(false);

        LinearLayout linearLayout = new LinearLayout(getContext());

        ImageView imageView = new ImageView(getContext());
        // The 250 by 250 size is in raw pixels, which is the unit LinearLayout.LayoutParams takes.
        android.widget.LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(250, 250);
        imageView.setLayoutParams(layoutParams1);
        // Glide decodes the GIF and animates it in the view, with the load tied to that view.
        com.bumptech.glide.Glide.with(imageView).asGif().load(R.drawable.gif_cow_walking).into(imageView);

        linearLayout.addView(imageView);
        setContentView(linearLayout);
    }


    @Override
    public final void show() {
        super.show();
        showCount.incrementAndGet();
    }
}
