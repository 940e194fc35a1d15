/*
 * Declares the one endpoint used by ContainmentZoneInfoService. It takes a user agent, keywords,
 * distance, range and a list of coordinate pairs, and returns a ZoneInfo.
 */
package com.evtetro.sdk.maps.covid;

import java.util.List;

import retrofit2.http.i;
import retrofit2.http.o;
import retrofit2.http.t;

interface ZoneInfoApi {

  @o("https://atlas.evtetro.com/api/places/layers/json")
  retrofit2.c<ZoneInfo> fetchZoneInfo(
    @i("User-Agent") String userAgent,
    @t("keywords") String kw,
    @t("distance") Integer d,
    @t("range") Integer r,
    @retrofit2.http.a List<ZoneInfoRequestData> geometry
  );

}
