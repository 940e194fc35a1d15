/*
 * Contract for keeping one token string: store it, read it back, clear it.
 */
package com.evtetro.sdk.services.api;

import androidx.annotation.Keep;

@Keep
public interface ITokenRepo {
    void setToken(String token);

    String getToken();

    void clearToken();
}
