/*
 * Non-cancelable, transparent, horizontally centred dialog that shows the progress layout, with a
 * counter so overlapping callers share one dialog. Each show increments showCount and shows the
 * dialog. Each hide decrements the count and hides the dialog only when the count reaches exactly
 * zero.
 */
package in.fenteza.android.core.platform.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import in.fenteza.android.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicInteger;

public final class ProgressDialog extends Dialog {
    public final AtomicInteger showCount = new AtomicInteger(0);

    public ProgressDialog(Context context) {
        super(context);
    }

    @Override
    public final void hide() {
        // Example: show, show, hide leaves the count at 1 and the dialog visible. A second hide
        // brings the count to 0 and hides it.
        if (showCount.decrementAndGet() == 0) {
            super.hide();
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
            // Gravity is changed on the window's own attributes object, which is then written back
            // with setAttributes so the window applies it.
            if (window3 != null && (layoutParams = window3.getAttributes()) != null) {
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            }
            window2.setAttributes(layoutParams);
        }
        // Back presses and touches outside cannot close it; only hide or dismiss can.
        setCancelable(false);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_progress_dialog, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(R.…ut_progress_dialog, null)");
        setContentView(inflate);
    }

    @Override
    public final void show() {
        showCount.incrementAndGet();
        super.show();
    }
}
