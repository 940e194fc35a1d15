package com.facebook.internal;

import android.content.Context;
import android.webkit.WebView;

/**
 * WebView whose window-focus handler never lets a NullPointerException reach its caller.
 */
public final class z0 extends WebView {
	@Override
	public final void onWindowFocusChanged(boolean hasWindowFocus) {
		try {
			super.onWindowFocusChanged(hasWindowFocus);
		} catch (NullPointerException e) {
			// A NullPointerException from the underlying WebView is ignored.
		}
	}

	protected z0(Context context) {
		super(context);
	}
}
