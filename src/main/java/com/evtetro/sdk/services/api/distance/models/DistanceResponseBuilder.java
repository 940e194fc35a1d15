/*
 * Mutable builder for DistanceResponse that collects values through chained setters and checks
 * them in build; its copying constructor serves toBuilder.
 */
package com.evtetro.sdk.services.api.distance.models;

public final class DistanceResponseBuilder extends DistanceResponse.Builder {
  public String version;
  public DistanceResults results;
  /**
   * Boxed Long so that null can mean "not yet set", which build relies on.
   */
  public Long responseCode;
  DistanceResponseBuilder() {
  }

  public DistanceResponseBuilder(DistanceResponse source) {
    this.version = source.version();
    this.results = source.results();
    this.responseCode = source.responseCode();
  }

  @Override
  public DistanceResponse.Builder version(String version) {
    this.version = version;
      return this;
              }
  @Override
  public DistanceResponse.Builder results(DistanceResults results) {
    this.results = results;
      return this;
              }
  @Override
  public DistanceResponse.Builder responseCode(long responseCode) {
    this.responseCode = responseCode;
      return this;
              }
  @Override
  public DistanceResponse build() {
    // Only responseCode is required; for example, version("1").build() with no responseCode throws
    // IllegalStateException with the message "Missing required properties: responseCode".
    String missing = "";
    if (this.responseCode == null) {
      missing += " responseCode";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new AutoValue_DistanceResponse(
            this.version,
            this.results,
            this.responseCode);
  }

}
