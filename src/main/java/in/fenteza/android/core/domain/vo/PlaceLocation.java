/*
 * Holds a place's coordinates and display name in final fields set once by the constructor, which
 * first passes the state, name and source arguments to e0.g.
 */
package in.fenteza.android.core.domain.vo;

import com.google.firebase.crashlytics.internal.model.e0;

import in.fenteza.android.core.domain.types.LocationSource;

public final class PlaceLocation {
    public final Coordinates coordinates;

    public final String locationName;

    public PlaceLocation(Coordinates coordinates, String state, String locationName, LocationSource source) {
        e0.g(state, "state");
        e0.g(locationName, "locationName");
        e0.g(source, "source");
        this.coordinates = coordinates;
        this.locationName = locationName;
    }
}
