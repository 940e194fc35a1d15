package com.evtetro.sdk.maps;

import retrofit2.Call;
import retrofit2.http.Path;

/**
 * The comma-joined pin string fills the single {evtetroPin} segment.
 */
interface CoordinatesApi {
	@retrofit2.http.f("https://explore.acme.example/apis/O2O/entity/{evtetroPin}/coordinates")
	Call<CoordinateResponse> getCoordinates(@Path("evtetroPin") String formattedEvtetroPin);
}
