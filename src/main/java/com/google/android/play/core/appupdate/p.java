/*
 * Holds a single mutable byte field and nothing else.
 */
package com.google.android.play.core.appupdate;

public final class p {
    public byte a;
}
