/*
 * Immutable record of a chosen district: its name, an optional GeoPoint, a display name and the
 * LocationSource it came from. The constructor rejects a null district, state, locationName or
 * source before it assigns anything. location is not checked, so a null GeoPoint is stored as
 * given.
 */
package in.fenteza.android.features.onboarding.domain.entities;

import in.fenteza.android.features.onboarding.domain.types.LocationSource;
import in.fenteza.android.features.onboarding.domain.vo.GeoPoint;

public final class DistrictLocation {

    public final String district;

    public final GeoPoint location;

    public final String locationName;

    public final LocationSource source;

    public DistrictLocation(String district, GeoPoint location, String state, String locationName, LocationSource source) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(district, "district");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationName, "locationName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        this.district = district;
        this.location = location;
        this.locationName = locationName;
        this.source = source;
    }
}
