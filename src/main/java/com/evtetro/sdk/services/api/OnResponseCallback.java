/*
 * Receives either the successful result or an integer error code with failure text.
 */
package com.evtetro.sdk.services.api;

import androidx.annotation.Keep;

@Keep
public interface OnResponseCallback<T> {
    void onSuccess(T data);

    void onError(int errorCode, String onFailure);
}
