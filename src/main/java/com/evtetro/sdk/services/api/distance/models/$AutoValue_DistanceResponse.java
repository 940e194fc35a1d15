/*
 * Holds the three values of a distance matrix response in final fields that the constructor sets
 * once, and exposes them through the accessors DistanceResponse declares. Equality, hashing and
 * toString all read the same three fields, so a change to the field set must be carried into each
 * of them and into the builder that toBuilder returns.
 */
package com.evtetro.sdk.services.api.distance.models;

import com.google.gson.annotations.SerializedName;

/**
 * $AutoValue_DistanceResponse is a immutable implementation of {@link DistanceResponse}.
 */
abstract class $AutoValue_DistanceResponse extends DistanceResponse {
  private final String version;
  private final DistanceResults results;
  private final long responseCode;

  /**
   * Stores the arguments as given with no null check, so version and results may be null.
   */
  public $AutoValue_DistanceResponse(
          String version,
          DistanceResults results,
          long responseCode) {
    this.version = version;
    this.results = results;
    this.responseCode = responseCode;
  }

  @Override
  public long responseCode() {
    return responseCode;
  }

  @SerializedName(value = "results")
  @Override
  public DistanceResults results() {
    return results;
  }

  @Override
  public DistanceResponse.Builder toBuilder() {
    // Hands this object to DistanceResponseBuilder, which copies all three values so a caller can
    // change some and build a new response.
    return new DistanceResponseBuilder(this);
  }

  @Override
  public String toString() {
    return "DistanceResponse{"
        + "version=" + version + ", "
        + "results=" + results + ", "
        + "responseCode=" + responseCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any DistanceResponse, not only this class, by comparing through the other object's
    // accessors; two null versions or two null results count as equal.
    if (o instanceof DistanceResponse) {
      DistanceResponse that = (DistanceResponse) o;
      return ((this.version == null) ? (that.version() == null) : this.version.equals(that.version()))
           && ((this.results == null) ? (that.results() == null) : this.results.equals(that.results()))
           && (this.responseCode == that.responseCode());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (version == null) ? 0 : this.version.hashCode();
    h$ *= 1000003;
    h$ ^= (results == null) ? 0 : this.results.hashCode();
    h$ *= 1000003;
    // Folds the high 32 bits of the long into the low 32 bits before the int truncation; for
    // example 4294967297 gives 1 ^ 4294967297 = 4294967296, whose low 32 bits are 0, so h$ is left
    // unchanged.
    h$ ^= (responseCode >>> 32) ^ responseCode;
    return h$;
  }

  @Override
  public String version() {
    return version;
  }
}
