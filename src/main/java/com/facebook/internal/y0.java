package com.facebook.internal;

public abstract class y0
{
	/**
	 * Lookup for switches over g0; only index 1 maps to a case.
	 */
	public static final int[] $SwitchMap$com$facebook$login$g0;

	static {
		int[] is = new int[com.facebook.login.g0.values().length];
		com.facebook.login.g0 facebook = com.facebook.login.g0.FACEBOOK;
		is[1] = 1;
		$SwitchMap$com$facebook$login$g0 = is;
	}
}
