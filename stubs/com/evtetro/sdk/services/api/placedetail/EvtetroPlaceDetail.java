// Stand-in for the places SDK's place-detail request: the place code (pin) of a suggested place.
package com.evtetro.sdk.services.api.placedetail;

public final class EvtetroPlaceDetail {
    final String evtetroPin;

    private EvtetroPlaceDetail(String evtetroPin) {
        this.evtetroPin = evtetroPin;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String evtetroPin;

        public Builder evtetroPin(String evtetroPin) {
            this.evtetroPin = evtetroPin;
            return this;
        }

        public EvtetroPlaceDetail build() {
            if (evtetroPin == null) {
                throw new IllegalStateException("Missing required property: evtetroPin");
            }
            return new EvtetroPlaceDetail(evtetroPin);
        }
    }
}
