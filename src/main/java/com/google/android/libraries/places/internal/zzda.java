package com.google.android.libraries.places.internal;

/** Possible types of Wifi security mechanisms. */
public enum zzda {

  /** An open, unsecured Wifi network. */
  NONE,

  /** A Wifi network secured by a preshared key. */
  PSK,

  /** A Wifi network secured by EAP (Extensible Authentication Protocol). */
  EAP,

  /** A Wifi network with an unknown or unsupported type of security. */
  OTHER
}
