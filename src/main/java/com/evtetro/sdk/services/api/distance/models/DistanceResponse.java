package com.evtetro.sdk.services.api.distance.models;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * DistanceResponse is the top level object returned by the distance matrix service.
 */
@Keep
public abstract class DistanceResponse extends DistanceJsonObject {
  /**
   * A new builder has responseCode unset, so build() throws IllegalStateException until
   * responseCode is given.
   */
  public static Builder builder() {
    return new DistanceResponseBuilder();
  }

  /**
   * Each call returns a new adapter with its own empty cache of nested adapters.
   */
  public static TypeAdapter<DistanceResponse> typeAdapter(Gson gson) {
    return new AutoValue_DistanceResponse.GsonTypeAdapter(gson);
  }

  /**
   * This version of Distance Matrix API response.
   *
   * @return a String defining the response version
   */
  public abstract String version();

  /**
   * Results of the distance matrix request.
   *
   * @return the results retrieved from the service
   */
  @SerializedName("results")
  public abstract DistanceResults results();

  /**
   * The response code.
   *
   * @return the response code
   */
  public abstract long responseCode();


  /**
   * The returned builder starts with this object's values, so build() succeeds without further
   * setters.
   */
  public abstract Builder toBuilder();

  /**
   * Builder class for this object.
   *
   */
  @Keep
  public abstract static class Builder {
    public abstract Builder version(String version);

    @SerializedName("results")
    public abstract Builder results(DistanceResults results);

    /**
     * Sets the response code.
     *
     * @param responseCode value
     * @return returns the builder
     */
    public abstract Builder responseCode(long responseCode);

    public abstract DistanceResponse build();
  }
}
