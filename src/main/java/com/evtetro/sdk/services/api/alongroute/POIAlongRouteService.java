/*
 * Retrofit interface declaring one call to the places/along_route path, built from a map of
 * parameters and typed to POIAlongRouteResponse.
 */
package com.evtetro.sdk.services.api.alongroute;

import com.evtetro.sdk.services.api.alongroute.models.POIAlongRouteResponse;

import java.util.HashMap;

import retrofit2.http.d;
import retrofit2.http.e;
import retrofit2.http.o;

public interface POIAlongRouteService {

  @e
  @o("places/along_route")
  retrofit2.c<POIAlongRouteResponse> searchPOIsAlongRoute(@d HashMap<String, Object> hashMap);
}
