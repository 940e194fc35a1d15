/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.evtetro.sdk.services.api;

import androidx.annotation.Keep;

@Keep
public class ServicesException extends RuntimeException {
    public ServicesException(String message) {
        super(message);
    }
}
