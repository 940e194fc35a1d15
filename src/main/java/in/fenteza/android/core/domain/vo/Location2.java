package in.fenteza.android.core.domain.vo;

import in.fenteza.android.core.domain.types.CoordinatesSource;

import io.sentry.transport.b;

/**
 * Holds the coordinates and display name; coordinates are stored exactly as passed in.
 */
public final class Location2 {
    public final Coordinates coordinates;
    public final String locationName;

    public Location2(Coordinates coordinates, String state, String locationName, CoordinatesSource source) {
        b.n(state, "state");
        b.n(locationName, "locationName");
        b.n(source, "source");
        this.coordinates = coordinates;
        this.locationName = locationName;
    }
}
