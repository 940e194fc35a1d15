/*
 * Two enum constants, US and EU, with no fields or behaviour.
 */
package com.amplitude.api;

import androidx.camera.core.processing.t;

public enum j {
    US,
    EU;

    static {
        new t(1);
        new t(2);
    }

    j() {

    }
}
