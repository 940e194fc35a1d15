/*
 * Extends v0, passing the id and message up, with an int, a long and a String stored unchanged.
 */
package com.google.android.play.core.assetpacks;

public final class b1 extends v0 {
    public final long d;
    public final String e;
    public final int c;

    public b1(int id, String message, int status, long bytesTransferred, String packName) {
        super(id, message);
        this.c = status;
        this.d = bytesTransferred;
        this.e = packName;
    }
}
