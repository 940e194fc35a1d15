/*
 * Two hooks with no arguments, so neither outcome carries any data.
 */
package com.evtetro.sdk.maps;

public interface StylesCallback {
    void onSuccess();

    void onFailure();
}
