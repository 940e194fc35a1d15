/*
 * Abstract holder of package-visible request settings: flags, a public key with its expiry time, a
 * location and a token repository.
 */
package com.evtetro.sdk.services.api;

import android.location.Location;

public abstract class ApiRequestParams {
    Boolean vin;
    long publicKeyExpirationTime;
    Boolean clusterId;
    Boolean userId;
    Boolean xDh;
    Boolean xMsSeh;
    String publicKey;
    ITokenRepo iTokenRepo = new com.google.zxing.d(7);
    Boolean isLoginRequired;
    Boolean deviceFingerPrint;
    Location location;
}
