package in.fenteza.android.features.onboarding.domain.entities;

/**
 * There are no argument checks here. EvtetroResponseCallback passes each field through m before
 * building one.
 */
public final class PlaceSuggestion {

    public final String placeName;

    public final String placeAddress;

    public final String evtetroPin;

    public PlaceSuggestion(String placeName, String placeAddress, String evtetroPin) {
        this.placeName = placeName;
        this.placeAddress = placeAddress;
        this.evtetroPin = evtetroPin;
    }
}
