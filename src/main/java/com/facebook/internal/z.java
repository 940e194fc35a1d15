/*
 * Enumerates four load states: not loaded, loading, succeeded and failed.
 */
package com.facebook.internal;

public enum z {
    NOT_LOADED,
    LOADING,
    SUCCESS,
    ERROR;

	z() {}
}
