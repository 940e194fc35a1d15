/*
 * Declares an interface that merges zzg and zzao, adding no members.
 */
package com.google.firebase.auth.internal;

public interface zzbx extends zzg, zzao {

}
