package com.facebook.appevents.internal;

import org.koin.core.KoinApplication;

/**
 * Holds Sherlock's own Koin application, which SherlockInitProvider creates.
 */
public final class k {

    public static KoinApplication g;

    private k() {
    }
}
