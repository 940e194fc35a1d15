/*
 * Converts a DirectionsWaypoint to and from a JSON object for Gson. write always emits the keys
 * name, location, distance and hint, writing null for absent values. read sets the builder only
 * for keys that are present and non-null. The adapter fields are filled on first use and shared by
 * both methods. name and hint share one string adapter.
 */
package com.evtetro.sdk.services.api.directions.models;

import com.google.firebase.concurrent.r;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The JSON key location corresponds to rawLocation on both the write and the read side. The other
 * three keys match their accessor names.
 */
final class AutoValue_DirectionsWaypoint$GsonTypeAdapter extends TypeAdapter<DirectionsWaypoint> {
  public final Gson gson;
  /**
   * Each field stays null until first needed and is reused afterwards. stringAdapter covers both
   * name and hint.
   */
  public volatile TypeAdapter<String> stringAdapter;
  public volatile TypeAdapter<double[]> doubleArrayAdapter;
  public volatile TypeAdapter<Double> doubleAdapter;

  public AutoValue_DirectionsWaypoint$GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void write(JsonWriter jsonWriter, DirectionsWaypoint object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("name");
    if (object.name() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        stringAdapter = r.p(gson, String.class);
        this.stringAdapter = stringAdapter;
      }
      stringAdapter.write(jsonWriter, object.name());
    }
    jsonWriter.name("location");
    // The location is handled as a raw double[] through its own adapter. Its contents are passed
    // through as they are, without any check on length or range.
    if (object.rawLocation() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<double[]> doubleArrayAdapter = this.doubleArrayAdapter;
      if (doubleArrayAdapter == null) {
        doubleArrayAdapter = r.p(gson, double[].class);
        this.doubleArrayAdapter = doubleArrayAdapter;
      }
      doubleArrayAdapter.write(jsonWriter, object.rawLocation());
    }
    jsonWriter.name("distance");
    if (object.distance() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        doubleAdapter = r.p(gson, Double.class);
        this.doubleAdapter = doubleAdapter;
      }
      doubleAdapter.write(jsonWriter, object.distance());
    }
    jsonWriter.name("hint");
    if (object.hint() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        stringAdapter = r.p(gson, String.class);
        this.stringAdapter = stringAdapter;
      }
      stringAdapter.write(jsonWriter, object.hint());
    }
    jsonWriter.endObject();
  }

  @Override
  @SuppressWarnings("unchecked")
  public final DirectionsWaypoint read(JsonReader jsonReader) throws IOException {
    // A top-level JSON null yields null, and no builder is created.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    DirectionsWaypoint.Builder builder = DirectionsWaypoint.builder();
    while (jsonReader.hasNext()) {
      String name = jsonReader.nextName();
      // A null property value is consumed and its setter is skipped. For example, "hint": null
      // leaves hint as the builder had it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (name) {
        case "name": {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            stringAdapter = r.p(gson, String.class);
            this.stringAdapter = stringAdapter;
          }
          builder.name(stringAdapter.read(jsonReader));
          continue;
        }
        case "location": {
          TypeAdapter<double[]> doubleArrayAdapter = this.doubleArrayAdapter;
          if (doubleArrayAdapter == null) {
            doubleArrayAdapter = r.p(gson, double[].class);
            this.doubleArrayAdapter = doubleArrayAdapter;
          }
          // The location key fills rawLocation, which mirrors the accessor used by write.
          builder.rawLocation(doubleArrayAdapter.read(jsonReader));
          continue;
        }
        case "distance": {
          TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
          if (doubleAdapter == null) {
            doubleAdapter = r.p(gson, Double.class);
            this.doubleAdapter = doubleAdapter;
          }
          builder.distance(doubleAdapter.read(jsonReader));
          continue;
        }
        case "hint": {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            stringAdapter = r.p(gson, String.class);
            this.stringAdapter = stringAdapter;
          }
          builder.hint(stringAdapter.read(jsonReader));
          continue;
        }
        // Any other key has its full value skipped so the loop can continue. For example,
        // "waypoint_index": 2 would be discarded.
        default: {
          jsonReader.skipValue();
        }
      }
    }
    jsonReader.endObject();
    // This is reached only after the closing brace is consumed, so the reader ends just past this
    // object.
    return builder.build();
  }

  @Override
  public final String toString() {
    return "TypeAdapter(DirectionsWaypoint)";
  }
}
