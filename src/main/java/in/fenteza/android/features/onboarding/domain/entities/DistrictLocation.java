package in.fenteza.android.features.onboarding.domain.entities;

import in.fenteza.android.features.onboarding.domain.types.LocationSource;
import in.fenteza.android.features.onboarding.domain.vo.GeoPoint;

/**
 * Not Serializable, unlike GeoPoint and UserSession, so it cannot be put in a Bundle as a
 * Serializable extra.
 */
public final class DistrictLocation {

    public final String district;

    public final GeoPoint location;

    public final String locationName;

    public final LocationSource source;

    public DistrictLocation(String district, GeoPoint location, String state, String locationName, LocationSource source) {
        io.sentry.transport.b.n(district, "district");
        io.sentry.transport.b.n(state, "state");
        io.sentry.transport.b.n(locationName, "locationName");
        // location is the only argument not passed through n.
        io.sentry.transport.b.n(source, "source");
        this.district = district;
        this.location = location;
        this.locationName = locationName;
        this.source = source;
    }
}
