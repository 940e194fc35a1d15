/*
 * Immutable pair of a GraphRequest and an arbitrary second value.
 */
package com.facebook;

public final class h0 {
    public final GraphRequest a;
    public final Object b;

    public h0(GraphRequest first, Object second) {
        this.a = first;
        this.b = second;
    }
}
