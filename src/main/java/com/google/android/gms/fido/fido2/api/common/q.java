/*
 * Checked exception naming an unmatched COSE value; thrown by r.a.
 */
package com.google.android.gms.fido.fido2.api.common;

public final class q extends Exception {
    public q(int coseValue) {
        super("Algorithm with COSE value " + coseValue + " not supported");
    }
}
