/*
 * Adds no members to o4; subclasses such as b implement it.
 */
package com.google.android.gms.measurement;

import com.google.android.gms.measurement.internal.o4;

public abstract class c implements o4 {
}
