// Stand-in for the places SDK's suggested place: name, address and the place code (pin) for its details.
package com.evtetro.sdk.services.api.autosuggest.model;

public final class ELocation {
    public final String placeName;
    public final String placeAddress;
    public final String evtetroPin;

    public ELocation(String placeName, String placeAddress, String evtetroPin) {
        this.placeName = placeName;
        this.placeAddress = placeAddress;
        this.evtetroPin = evtetroPin;
    }
}
