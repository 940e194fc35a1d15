/*
 * Declares an abstract class with no members of its own that implements the interface e.
 */
package com.google.android.gms.auth.api.identity;

public abstract class p implements com.google.android.gms.common.api.e {
}
