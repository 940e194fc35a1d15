/*
 * Process-wide singleton holding one mutable public key, initially null.
 */
package com.evtetro.sdk.maps.module.http;

import java.security.PublicKey;

public final class PublicKeyHolder {

  public PublicKey publicKey = null;

  public static final PublicKeyHolder instance = new PublicKeyHolder();
}
