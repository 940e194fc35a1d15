/*
 * Base for the distance JSON models: toJson serializes the object with a new Gson built on each
 * call, which registers the distance matrix adapter factory and a PointAsCoordinatesTypeAdapter
 * for Point.
 */
package com.evtetro.sdk.services.api.distance.models;

import androidx.annotation.Keep;

import com.google.gson.GsonBuilder;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.geojson.PointAsCoordinatesTypeAdapter;
import com.evtetro.sdk.services.api.distance.DistanceMatrixAdapterFactory;

import java.io.Serializable;

@Keep
public class DistanceJsonObject implements Serializable {

  public String toJson() {
    GsonBuilder builder = new GsonBuilder();
    builder.registerTypeAdapterFactory(DistanceMatrixAdapterFactory.create());
    builder.b(new PointAsCoordinatesTypeAdapter(), Point.class);
    return builder.create().toJson(this);
  }
}
