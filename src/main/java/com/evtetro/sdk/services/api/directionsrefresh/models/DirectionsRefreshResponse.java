package com.evtetro.sdk.services.api.directionsrefresh.models;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.evtetro.sdk.services.api.directions.DirectionsAdapterFactory;
import com.evtetro.sdk.services.api.directions.models.DirectionsJsonObject;
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;

/**
 * This class is used to gson the json response supplied back from the Directions Refresh Service.
 * <p>
 * Use this class's static {@link DirectionsRefreshResponse#fromJson(String)} method to create a
 * {@link DirectionsRefreshResponse} object.
 */
@Keep
public abstract class DirectionsRefreshResponse extends DirectionsJsonObject {

  /**
   * Required. Both the builder and the constructor reject null, so this never returns null.
   */
  public abstract String code();

  @androidx.annotation.Nullable
  public abstract String message();

  @androidx.annotation.Nullable
  public abstract DirectionsRoute route();

  /**
   * This takes a String json formatted response and turns it into a {@link DirectionsRefreshResponse}
   * object.
   *
   * @param json a String json formatted response which will be deserialized
   * @return an instance of this class defined by the provided json String
   */
  public static DirectionsRefreshResponse fromJson(String json) {
    final GsonBuilder gson = new GsonBuilder();
    // Both factories are registered so that the nested directions models inside the route can also
    // be read.
    gson.registerTypeAdapterFactory(DirectionsRefreshAdapterFactory.create());
    gson.registerTypeAdapterFactory(DirectionsAdapterFactory.create());
    // A new Gson instance is built on every call, so each parse repeats the factory setup.
    return (DirectionsRefreshResponse) gson.create().d(DirectionsRefreshResponse.class, json);
  }

  /**
   * Returns a new adapter on each call. The refresh adapter factory uses this for
   * DirectionsRefreshResponse requests.
   */
  public static TypeAdapter typeAdapter(Gson gson) {
    return new AutoValue_DirectionsRefreshResponse$GsonTypeAdapter(gson);
  }

  /**
   * The returned builder starts with every property unset. code must be set before build(), or
   * build() throws.
   */
  public static DirectionsRefreshResponse.Builder builder() {
    return new AutoValue_DirectionsRefreshResponse_Builder();
  }

  @Keep
  public abstract static class Builder {


    public abstract Builder code(String code);

    public abstract Builder message(@androidx.annotation.Nullable String message);

    public abstract Builder route(@androidx.annotation.Nullable DirectionsRoute route);



    public abstract DirectionsRefreshResponse build();
  }
}
