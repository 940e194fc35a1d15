/*
 * Declares an empty abstract type implementing e that adds no members itself.
 */
package com.google.android.gms.auth.api.identity;

public abstract class n implements com.google.android.gms.common.api.e {
}
