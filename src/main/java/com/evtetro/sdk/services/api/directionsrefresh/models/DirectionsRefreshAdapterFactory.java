package com.evtetro.sdk.services.api.directionsrefresh.models;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.ryanharter.auto.value.gson.GsonTypeAdapterFactory;

@GsonTypeAdapterFactory
@Keep
public abstract class DirectionsRefreshAdapterFactory implements TypeAdapterFactory {

  /**
   * Create a {@link TypeAdapterFactory} for the directions refresh models.
   *
   * @return a {@link TypeAdapterFactory} for the directions refresh models
   */
  public static TypeAdapterFactory create() {
    // Each call returns a new factory instance.
    return new AutoValueGson_DirectionsRefreshAdapterFactory();
  }

  @Override
  public abstract TypeAdapter create(Gson gson, com.google.gson.reflect.TypeToken type);
}
