/*
 * Switch lookup table indexed by InstrumentData.Type ordinal: ordinals 1 to 5 map to cases 1 to 5,
 * and the rest stay 0.
 */
package com.facebook.internal.instrument;

public abstract class b
{
	public static final int[] $SwitchMap$com$facebook$internal$instrument$a;

	static {
		int[] is = new int[InstrumentData.Type.values().length];
		is[1] = 1;
		is[2] = 2;
		is[3] = 3;
		is[4] = 4;
		is[5] = 5;
		$SwitchMap$com$facebook$internal$instrument$a = is;
	}
}
