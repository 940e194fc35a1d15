package in.fenteza.android.features.onboarding.presentation.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import in.fenteza.android.R;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Reference-counted loading dialog: each show() must be paired with a dismiss(), and the window
 * closes only when the last pair ends.
 */
public final class LoadingDialog extends Dialog {

    public final AtomicInteger showCount = new AtomicInteger(0);

    public LoadingDialog(Context context) {
        super(context);
    }

    /**
     * setLoading(false) with no earlier show is ignored by the count check in dismiss().
     */
    public void setLoading(final boolean isLoading) {
        if (isLoading) show();
        else dismiss();
    }

    @Override
    public void show() {
        super.show();
        // The count rises only after the superclass call, so a show() that throws leaves it
        // unchanged.
        showCount.incrementAndGet();
    }

    @Override
    public void dismiss() {
        if (showCount.get() > 0) { // ignore dismiss calls without a matching show
            int currentCount = showCount.decrementAndGet();
            // With two overlapping loads, the first dismiss takes the count from 2 to 1 and the
            // dialog stays open.
            if (currentCount == 0) {
                super.dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setting background as transparent.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        Window window1 = getWindow();
        if (window1 != null) {
            WindowManager.LayoutParams layoutParams;

            // Getting the current window's layout parameters
            if (getWindow() != null) {
                layoutParams = getWindow().getAttributes();
            } else {
                layoutParams = null;
            }
            // centering the window horizontally
            if (layoutParams != null) {
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            }
            // Applying the layout parameters to window
            window1.setAttributes(layoutParams);
        }
        // making the dialog non-cancelable
        setCancelable(false);

        // creating the linear layout
        LinearLayout layout = new LinearLayout(getContext());
        // creating the image view
        ImageView view = new ImageView(getContext());
        // creating the layout parameters for image view
        final LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(250, 250);
        // assigning the layout parameters to view
        view.setLayoutParams(layoutParams1);

        // loading the gif resource into the image view
        Glide.with(getContext()).load(R.drawable.gif_cow_walking).into(view);
        // adding view to layout
        layout.addView(view);
        // setting layout to dialog box
        setContentView(layout);
    }
}
