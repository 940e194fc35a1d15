/*
 * A single shared instance maps uppercased pin strings to coordinate results.
 */
package com.evtetro.sdk.maps;

import java.util.HashMap;

public final class CoordinateCache {
	public final HashMap<String, CoordinateResult> cache = new HashMap();
	public static final CoordinateCache instance = new CoordinateCache();
}
