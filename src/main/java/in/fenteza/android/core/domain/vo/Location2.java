/*
 * Immutable value pairing coordinates with a location name. The constructor rejects a null state,
 * locationName or source through Kotlin's parameter null check, but stores only coordinates and
 * locationName, and coordinates may be null.
 */
package in.fenteza.android.core.domain.vo;

import in.fenteza.android.core.domain.types.CoordinatesSource;

import kotlin.jvm.internal.Intrinsics;

public final class Location2 {
    public final Coordinates coordinates;
    public final String locationName;

    public Location2(Coordinates coordinates, String state, String locationName, CoordinatesSource source) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(locationName, "locationName");
        Intrinsics.checkNotNullParameter(source, "source");
        this.coordinates = coordinates;
        this.locationName = locationName;
    }
}
