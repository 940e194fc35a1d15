/*
 * Immutable value holder for a refresh response. Code is mandatory and checked in the constructor,
 * while message and route may be null. Equals, hashCode and toString are built from all three
 * fields.
 */
package com.evtetro.sdk.services.api.directionsrefresh.models;

import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;

public final class AutoValue_DirectionsRefreshResponse extends DirectionsRefreshResponse {

  public final String code;
  public final String message;
  public final DirectionsRoute route;


  public AutoValue_DirectionsRefreshResponse(
          String code,
          @androidx.annotation.Nullable String message,
          @androidx.annotation.Nullable DirectionsRoute route) {


      if (code == null) {
      throw new NullPointerException("Null code");
    }
    this.code = code;
    this.message = message;

    this.route = route;
  }

  @Override
  public String code() {
    return code;
  }

  @androidx.annotation.Nullable
  @Override
  public String message() {
    return message;
  }

  @androidx.annotation.Nullable
  @Override
  public DirectionsRoute route() {
    return route;
  }

  @Override
  public String toString() {
    return "DirectionsRefreshResponse{"
        + "code=" + code + ", "
        + "message=" + message + ", "
        + "route=" + route
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Any DirectionsRefreshResponse implementation can compare equal, since the other side is read
    // through its accessors.
    return o == this || o instanceof DirectionsRefreshResponse && equalTo((DirectionsRefreshResponse) o);
  }

  private boolean equalTo(DirectionsRefreshResponse that) {
    return this.code.equals(that.code())
        && (this.message == null ? that.message() == null : this.message.equals(that.message()))
        && (this.route == null ? that.route() == null : this.route.equals(that.route()));
  }

  @Override
  public int hashCode() {
    // Fields are folded as h = (h * 1000003) ^ fieldHash in the order code, message, route, with
    // int overflow wrapping and a null field contributing 0. Hashes of equal objects therefore
    // match, because equalTo compares the same three fields.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.code.hashCode();
    h$ *= 1000003;
    h$ ^= this.message == null ? 0 : this.message.hashCode();
    h$ *= 1000003;
    h$ ^= this.route == null ? 0 : this.route.hashCode();
    return h$;
  }

}
