/*
 * Immutable, Serializable coordinate pair. The constructor takes latitude before longitude and
 * does no range checking.
 */
package in.fenteza.android.features.onboarding.domain.vo;

import java.io.Serializable;

public final class GeoPoint implements Serializable {

    public final double latitude;

    public final double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
