/*
 * Abstract subclass of l that declares no members, adding nothing to l.
 */
package com.google.android.gms.fido.fido2.api.common;

public abstract class p extends l {}
