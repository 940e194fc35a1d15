/*
 * Binds a layout holding a WebView under a FrameLayout root; no expressions are bound, so X just
 * clears the bit b0 sets at the end of construction and e0 declines every change report.
 */
package in.fenteza.android.features.onboarding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import in.fenteza.android.R;

public final class WebViewBinding extends WebViewBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; replaced by bit 1 when the constructor calls b0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.webView, 1);
    }

    public WebViewBinding(View view) {
        // 2 covers slot 0, the FrameLayout root, and slot 1, the WebView.
        this(view, androidx.databinding.j.d0(view, 2, null, sViewsWithIds));
    }

    private WebViewBinding(View view, Object[] bindings) {
        super(null, view, (WebView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        b0();
    }

    @Override
    public final void X() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean a0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void b0() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        g0();
    }

    @Override
    public final boolean e0(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
