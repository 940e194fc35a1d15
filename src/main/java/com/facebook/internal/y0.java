package com.facebook.internal;

public abstract class y0
{
	/**
	 * Lookup for switches over LoginTargetApp; only index 1 maps to a case.
	 */
	public static final int[] $SwitchMap$com$facebook$login$g0;

	static {
		int[] is = new int[com.facebook.login.LoginTargetApp.values().length];
		com.facebook.login.LoginTargetApp facebook = com.facebook.login.LoginTargetApp.FACEBOOK;
		is[1] = 1;
		$SwitchMap$com$facebook$login$g0 = is;
	}
}
