/*
 * Checked exception whose message embeds the unsupported verification requirement string.
 */
package com.google.android.gms.fido.fido2.api.common;

public final class u0 extends Exception {
    public u0(String type) {
        super(String.format("User verification requirement %s not supported", type));
    }
}
