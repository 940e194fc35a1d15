// Stand-in for the places SDK's place-detail call: the coordinates of a shipped place, found by its pin.
package com.evtetro.sdk.services.api.placedetail;

import com.evtetro.sdk.maps.Evtetro;
import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.placedetail.model.PlaceDetailResponse;

import java.io.IOException;

public final class EvtetroPlaceDetailManager {
    private final EvtetroPlaceDetail request;

    private EvtetroPlaceDetailManager(EvtetroPlaceDetail request) {
        this.request = request;
    }

    public static EvtetroPlaceDetailManager newInstance(EvtetroPlaceDetail request) {
        return new EvtetroPlaceDetailManager(request);
    }

    public void call(OnResponseCallback<? super PlaceDetailResponse> callback) {
        try {
            for (Evtetro.Place place : Evtetro.getInstance().places()) {
                if (place.pin.equalsIgnoreCase(request.evtetroPin)) {
                    callback.onSuccess(new PlaceDetailResponse(place.latitude, place.longitude));
                    return;
                }
            }
        } catch (IOException e) {
            callback.onError(500, e.getMessage());
            return;
        }
        callback.onError(404, "No place with pin " + request.evtetroPin);
    }
}
