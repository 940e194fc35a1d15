// Stand-in for the places SDK's place detail: the place's coordinates.
package com.evtetro.sdk.services.api.placedetail.model;

public final class PlaceDetailResponse {
    private final Double latitude;
    private final Double longitude;

    public PlaceDetailResponse(Double latitude, Double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
