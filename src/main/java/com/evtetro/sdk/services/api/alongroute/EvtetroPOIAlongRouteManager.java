/*
 * Wraps one EvtetroPOIAlongRoute request and exposes an asynchronous call, a blocking execute,
 * cancel and an executed check, each one delegating to the wrapped object.
 */
package com.evtetro.sdk.services.api.alongroute;

import androidx.annotation.Keep;

import com.evtetro.sdk.maps.session.SessionCallback;
import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.alongroute.models.POIAlongRouteResponse;

@Keep
public class EvtetroPOIAlongRouteManager {
    private EvtetroPOIAlongRoute evtetroPOIAlongRoute;

    private EvtetroPOIAlongRouteManager(EvtetroPOIAlongRoute evtetroPOIAlongRoute) {
        this.evtetroPOIAlongRoute = evtetroPOIAlongRoute;
    }

    public static EvtetroPOIAlongRouteManager newInstance(EvtetroPOIAlongRoute evtetroPOIAlongRoute) {
        return new EvtetroPOIAlongRouteManager(evtetroPOIAlongRoute);
    }

    public void call(OnResponseCallback<POIAlongRouteResponse> callback) {
        // Results reach the caller's callback through a SessionCallback built with this manager.
        evtetroPOIAlongRoute.enqueue(new SessionCallback(1, this, callback));
    }

    public void cancel() {
        evtetroPOIAlongRoute.cancel();
    }

    public POIAlongRouteResponse execute() {
        // Blocks the calling thread and returns only the b field of the result, cast to
        // POIAlongRouteResponse.
        return (POIAlongRouteResponse) evtetroPOIAlongRoute.execute().b;
    }

    public boolean isExecuted() {
        return evtetroPOIAlongRoute.executed();
    }
}
