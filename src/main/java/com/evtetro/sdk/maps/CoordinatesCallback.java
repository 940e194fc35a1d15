/*
 * Receives a list of coordinate results on success, or nothing on failure.
 */
package com.evtetro.sdk.maps;

import java.util.List;

public interface CoordinatesCallback {
    void onSuccess(List<CoordinateResult> response);
    void onFailure();
}
