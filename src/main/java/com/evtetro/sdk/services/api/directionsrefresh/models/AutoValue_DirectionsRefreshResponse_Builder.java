/*
 * Mutable builder that gathers the three response fields and creates an
 * AutoValue_DirectionsRefreshResponse in build(). Code is the only required field and is rejected
 * when null, both in its setter and at build time.
 */
package com.evtetro.sdk.services.api.directionsrefresh.models;

import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;

public final class AutoValue_DirectionsRefreshResponse_Builder extends DirectionsRefreshResponse.Builder {
  public String code;
  public String message;

  public DirectionsRoute route;

  @Override
  public DirectionsRefreshResponse.Builder code(String code) {
    if (code == null) {
      throw new NullPointerException("Null code");
    }
    this.code = code;
    return this;
  }

  @Override
  public DirectionsRefreshResponse.Builder message(@androidx.annotation.Nullable String message) {
    this.message = message;
    return this;
  }

  @Override
  public DirectionsRefreshResponse.Builder route(@androidx.annotation.Nullable DirectionsRoute route) {
    this.route = route;
    return this;
  }

  @Override
  public DirectionsRefreshResponse build() {
    // Names of unset required properties are appended, so calling build() without code fails with
    // "Missing required properties: code".
    String missing = "";
    if (code == null) {
      missing += " code";
    }

    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new AutoValue_DirectionsRefreshResponse(
        code,
        message,
        route);
  }
}
