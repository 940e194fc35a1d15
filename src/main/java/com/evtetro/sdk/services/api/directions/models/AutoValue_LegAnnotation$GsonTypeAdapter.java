/*
 * Converts a LegAnnotation, which is a set of parallel per-segment value lists, to and from a JSON
 * object for Gson. write emits all nine keys in a fixed order and writes null for lists that are
 * absent. read fills a builder from the keys that are present with non-null values. Every adapter
 * here comes from gson.e and is cast to a list type. Each field is filled on first use and then
 * shared by write and read.
 */
package com.evtetro.sdk.services.api.directions.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_LegAnnotation$GsonTypeAdapter extends TypeAdapter<LegAnnotation> {
  public final Gson gson;
  /**
   * doubleListAdapter serves five keys: distance, duration, speed, baseDuration and spdlmt.
   * Whichever of these is handled first fills the field for the others.
   */
  public volatile TypeAdapter<List<Double>> doubleListAdapter;
  public volatile TypeAdapter<List<MaxSpeed>> maxSpeedListAdapter;
  /**
   * stringListAdapter serves congestion and toll_road. longListAdapter serves only nodes.
   */
  public volatile TypeAdapter<List<String>> stringListAdapter;
  public volatile TypeAdapter<List<Long>> longListAdapter;

  public AutoValue_LegAnnotation$GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void write(JsonWriter jsonWriter, LegAnnotation object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("distance");
    if (object.distance() == null) {
      jsonWriter.nullValue();
    } else {
      // Reading the field into a local means the null check and the write call use one reference.
      // If the field is null, the gson.e result is cast without a check and then stored.
      TypeAdapter<List<Double>> doubleListAdapter = this.doubleListAdapter;
      if (doubleListAdapter == null) {
        doubleListAdapter = (TypeAdapter<List<Double>>) gson.e(com.google.gson.reflect.a.a(Double.class));
        this.doubleListAdapter = doubleListAdapter;
      }
      doubleListAdapter.write(jsonWriter, object.distance());
    }
    jsonWriter.name("duration");
    if (object.duration() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<List<Double>> doubleListAdapter = this.doubleListAdapter;
      if (doubleListAdapter == null) {
        doubleListAdapter = (TypeAdapter<List<Double>>) gson.e(com.google.gson.reflect.a.a(Double.class));
        this.doubleListAdapter = doubleListAdapter;
      }
      doubleListAdapter.write(jsonWriter, object.duration());
    }
    jsonWriter.name("speed");
    if (object.speed() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<List<Double>> doubleListAdapter = this.doubleListAdapter;
      if (doubleListAdapter == null) {
        doubleListAdapter = (TypeAdapter<List<Double>>) gson.e(com.google.gson.reflect.a.a(Double.class));
        this.doubleListAdapter = doubleListAdapter;
      }
      doubleListAdapter.write(jsonWriter, object.speed());
    }
    // maxspeed holds MaxSpeed elements and uses its own list adapter. Element conversion is left
    // to that adapter.
    jsonWriter.name("maxspeed");
    if (object.maxspeed() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<List<MaxSpeed>> maxSpeedListAdapter = this.maxSpeedListAdapter;
      if (maxSpeedListAdapter == null) {
        maxSpeedListAdapter = (TypeAdapter<List<MaxSpeed>>) gson.e(com.google.gson.reflect.a.a(MaxSpeed.class));
        this.maxSpeedListAdapter = maxSpeedListAdapter;
      }
      maxSpeedListAdapter.write(jsonWriter, object.maxspeed());
    }
    jsonWriter.name("congestion");
    if (object.congestion() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
      if (stringListAdapter == null) {
        stringListAdapter = (TypeAdapter<List<String>>) gson.e(com.google.gson.reflect.a.a(String.class));
        this.stringListAdapter = stringListAdapter;
      }
      stringListAdapter.write(jsonWriter, object.congestion());
    }
    // toll_road is the JSON key for tollRoad. read maps it back to builder.tollRoad.
    jsonWriter.name("toll_road");
    if (object.tollRoad() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
      if (stringListAdapter == null) {
        stringListAdapter = (TypeAdapter<List<String>>) gson.e(com.google.gson.reflect.a.a(String.class));
        this.stringListAdapter = stringListAdapter;
      }
      stringListAdapter.write(jsonWriter, object.tollRoad());
    }
    // nodes is the only list of Long values and has its own adapter. Values are written as JSON
    // numbers by that adapter.
    jsonWriter.name("nodes");
    if (object.nodes() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<List<Long>> longListAdapter = this.longListAdapter;
      if (longListAdapter == null) {
        longListAdapter = (TypeAdapter<List<Long>>) gson.e(com.google.gson.reflect.a.a(Long.class));
        this.longListAdapter = longListAdapter;
      }
      longListAdapter.write(jsonWriter, object.nodes());
    }
    jsonWriter.name("baseDuration");
    if (object.baseDuration() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<List<Double>> doubleListAdapter = this.doubleListAdapter;
      if (doubleListAdapter == null) {
        doubleListAdapter = (TypeAdapter<List<Double>>) gson.e(com.google.gson.reflect.a.a(Double.class));
        this.doubleListAdapter = doubleListAdapter;
      }
      doubleListAdapter.write(jsonWriter, object.baseDuration());
    }
    // The JSON key spdlmt differs from the accessor speedLimit. Changing the key here without also
    // changing the matching read case would lose the value when the JSON is read back.
    jsonWriter.name("spdlmt");
    if (object.speedLimit() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<List<Double>> doubleListAdapter = this.doubleListAdapter;
      if (doubleListAdapter == null) {
        doubleListAdapter = (TypeAdapter<List<Double>>) gson.e(com.google.gson.reflect.a.a(Double.class));
        this.doubleListAdapter = doubleListAdapter;
      }
      doubleListAdapter.write(jsonWriter, object.speedLimit());
    }
    jsonWriter.endObject();
  }

  @Override
  @SuppressWarnings("unchecked")
  public final LegAnnotation read(JsonReader jsonReader) throws IOException {
    // A top-level JSON null yields null, and no builder is created.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    LegAnnotation.Builder builder = LegAnnotation.builder();
    while (jsonReader.hasNext()) {
      String name = jsonReader.nextName();
      // A key with a null value is consumed and skipped. For example, "speed": null leaves speed
      // as the builder had it, not set to null by this loop.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (name) {
        case "distance": {
          TypeAdapter<List<Double>> doubleListAdapter = this.doubleListAdapter;
          if (doubleListAdapter == null) {
            doubleListAdapter = (TypeAdapter<List<Double>>) gson.e(com.google.gson.reflect.a.a(Double.class));
            this.doubleListAdapter = doubleListAdapter;
          }
          builder.distance(doubleListAdapter.read(jsonReader));
          continue;
        }
        case "duration": {
          TypeAdapter<List<Double>> doubleListAdapter = this.doubleListAdapter;
          if (doubleListAdapter == null) {
            doubleListAdapter = (TypeAdapter<List<Double>>) gson.e(com.google.gson.reflect.a.a(Double.class));
            this.doubleListAdapter = doubleListAdapter;
          }
          builder.duration(doubleListAdapter.read(jsonReader));
          continue;
        }
        case "speed": {
          TypeAdapter<List<Double>> doubleListAdapter = this.doubleListAdapter;
          if (doubleListAdapter == null) {
            doubleListAdapter = (TypeAdapter<List<Double>>) gson.e(com.google.gson.reflect.a.a(Double.class));
            this.doubleListAdapter = doubleListAdapter;
          }
          builder.speed(doubleListAdapter.read(jsonReader));
          continue;
        }
        case "maxspeed": {
          TypeAdapter<List<MaxSpeed>> maxSpeedListAdapter = this.maxSpeedListAdapter;
          if (maxSpeedListAdapter == null) {
            maxSpeedListAdapter = (TypeAdapter<List<MaxSpeed>>) gson.e(com.google.gson.reflect.a.a(MaxSpeed.class));
            this.maxSpeedListAdapter = maxSpeedListAdapter;
          }
          builder.maxspeed(maxSpeedListAdapter.read(jsonReader));
          continue;
        }
        case "congestion": {
          TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
          if (stringListAdapter == null) {
            stringListAdapter = (TypeAdapter<List<String>>) gson.e(com.google.gson.reflect.a.a(String.class));
            this.stringListAdapter = stringListAdapter;
          }
          builder.congestion(stringListAdapter.read(jsonReader));
          continue;
        }
        case "toll_road": {
          TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
          if (stringListAdapter == null) {
            stringListAdapter = (TypeAdapter<List<String>>) gson.e(com.google.gson.reflect.a.a(String.class));
            this.stringListAdapter = stringListAdapter;
          }
          builder.tollRoad(stringListAdapter.read(jsonReader));
          continue;
        }
        case "nodes": {
          TypeAdapter<List<Long>> longListAdapter = this.longListAdapter;
          if (longListAdapter == null) {
            longListAdapter = (TypeAdapter<List<Long>>) gson.e(com.google.gson.reflect.a.a(Long.class));
            this.longListAdapter = longListAdapter;
          }
          builder.nodes(longListAdapter.read(jsonReader));
          continue;
        }
        case "baseDuration": {
          TypeAdapter<List<Double>> doubleListAdapter = this.doubleListAdapter;
          if (doubleListAdapter == null) {
            doubleListAdapter = (TypeAdapter<List<Double>>) gson.e(com.google.gson.reflect.a.a(Double.class));
            this.doubleListAdapter = doubleListAdapter;
          }
          builder.baseDuration(doubleListAdapter.read(jsonReader));
          continue;
        }
        // spdlmt fills speedLimit. It is read with the same double-list adapter as distance.
        case "spdlmt": {
          TypeAdapter<List<Double>> doubleListAdapter = this.doubleListAdapter;
          if (doubleListAdapter == null) {
            doubleListAdapter = (TypeAdapter<List<Double>>) gson.e(com.google.gson.reflect.a.a(Double.class));
            this.doubleListAdapter = doubleListAdapter;
          }
          builder.speedLimit(doubleListAdapter.read(jsonReader));
          continue;
        }
        // Unrecognised keys have their whole value skipped. For example, "duration_typical": [1.0,
        // 2.0] is discarded, and the loop moves on to the next key.
        default: {
          jsonReader.skipValue();
        }
      }
    }
    // The closing brace is consumed only after every key has been handled, and then the builder
    // produces the annotation.
    jsonReader.endObject();
    return builder.build();
  }

  @Override
  public final String toString() {
    return "TypeAdapter(LegAnnotation)";
  }
}
