/*
 * Holds the settings for one containment zone lookup (base url, keywords, distance, range and one
 * coordinate pair) and turns them into a call on ZoneInfoApi. The constructor hands
 * ZoneInfoApi.class to the superclass, and initializeCall later casts the service it gets back to
 * that interface before calling fetchZoneInfo. getGsonBuilder pairs ContainmentZoneDeserializer
 * with ZoneInfo, the result type of that call. equals and hashCode use the same six fields, so
 * instances that are equal also hash alike.
 */
package com.evtetro.sdk.maps.covid;

import com.google.gson.k;
import com.evtetro.sdk.services.api.EvtetroService;
import com.evtetro.sdk.services.utils.ApiCallHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.f;

/**
 * The containment zone info service connects to the interface in order to transport fetched containment zone info from the containment zone info API in JSON format.
 */

public final class ContainmentZoneInfoService extends EvtetroService {

  public final String url;
  public final String keywords;
  public final Integer distance;
  public final Integer range;
  public final Double latitude;
  public final Double longitude;

  public ContainmentZoneInfoService(
    String baseUrl,
    String keywords,
    Integer distance,
    Integer range,
    Double latitude,
    Double longitude
  ) {
    // This class must match the cast in initializeCall, or the cast there fails.
    super(ZoneInfoApi.class);
    url = baseUrl;
    this.keywords = keywords;
    this.distance = distance;
    this.range = range;
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  /**
   *
   * @return Service base url
   */
  public final String baseUrl() {
    return url;
  }

  @Override
  /**
   *
   * @param callback get response in call back
   */
  public final void enqueueCall(f callback) {
    super.enqueueCall(callback);
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof ContainmentZoneInfoService) {
      ContainmentZoneInfoService o = (ContainmentZoneInfoService) obj;
      // The fields of this instance are dereferenced directly, so all six must be non-null for
      // equals to return a result instead of throwing.
      return this.url.equals(o.url) &&
        this.keywords.equals(o.keywords) &&
        this.distance.equals(o.distance) &&
        this.range.equals(o.range) &&
        this.latitude.equals(o.latitude) &&
        this.longitude.equals(o.longitude);
    }
    return false;
  }

  @Override
  /**
   *
   * @return helper class to create GSON
   */
  public final k getGsonBuilder() {
    k gsonBuilder = new k();
    // ZoneInfo.class is the response type declared by fetchZoneInfo, so the deserializer is tied
    // to that call's result.
    gsonBuilder.b(new ContainmentZoneDeserializer(), ZoneInfo.class);
    gsonBuilder.a();
    return gsonBuilder;
  }

  @Override
  public final int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, in the same
    // order as equals, and overflow simply wraps. For example, a url hash of 5 gives 1 * 1000003 =
    // 1000003, then 1000003 ^ 5 = 1000006.
    int h = 1;
    h *= 1000003;
    h ^= this.url.hashCode();
    h *= 1000003;
    h ^= this.keywords.hashCode();
    h *= 1000003;
    h ^= this.distance.hashCode();
    h *= 1000003;
    h ^= this.range.hashCode();
    h *= 1000003;
    h ^= this.latitude.hashCode();
    h *= 1000003;
    h ^= this.longitude.hashCode();
    return h;
  }

  @Override
  public final retrofit2.c initializeCall() {
    // The cast relies on the class given to super in the constructor.
    ZoneInfoApi service = (ZoneInfoApi) getLoginService(true);
    String userAgent = ApiCallHelper.getHeaderUserAgent(null);
    String kw = keywords;
    Integer d = distance;
    Integer r = range;
    // The API takes a list, but only the single latitude and longitude pair of this service is
    // sent.
    List<ZoneInfoRequestData> geometry = new ArrayList<>();
    geometry.add(new ZoneInfoRequestData(latitude, longitude));
    return service.fetchZoneInfo(userAgent, kw, d, r, geometry);
  }

  @Override
  public final String toString() {
    return "EvtetroContainmentZoneInfo{"
      + "baseUrl=" + url
      + ", keywords=" + keywords
      + ", distance=" + distance
      + ", range=" + range
      + ", latitude=" + latitude
      + ", longitude=" + longitude
      + "}";
  }
}
