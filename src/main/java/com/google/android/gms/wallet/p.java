/*
 * Adds no members and serves only as an abstract base implementing common.api.e.
 */
package com.google.android.gms.wallet;

public abstract class p implements com.google.android.gms.common.api.e {
}
