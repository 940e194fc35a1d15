/*
 * Converts an IntersectionLanes to and from a JSON object with two keys, valid and indications,
 * for Gson. write always emits both keys and uses null where a value is absent. read sets only the
 * keys it finds with non-null values and skips any others. Both methods reuse lazily filled
 * adapter fields.
 */
package com.evtetro.sdk.services.api.directions.models;

import com.google.firebase.concurrent.r;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_IntersectionLanes$GsonTypeAdapter extends TypeAdapter<IntersectionLanes> {
  public final Gson gson;
  public volatile TypeAdapter<Boolean> booleanAdapter;
  /**
   * This field is filled on first use from gson.e. The cast to a string-list adapter is unchecked.
   */
  public volatile TypeAdapter<List<String>> stringListAdapter;

  public AutoValue_IntersectionLanes$GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void write(JsonWriter jsonWriter, IntersectionLanes object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("valid");
    // valid is a boxed Boolean, so there are three possible states. Null is written as JSON null,
    // while true and false go through booleanAdapter.
    if (object.valid() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        booleanAdapter = r.p(gson, Boolean.class);
        this.booleanAdapter = booleanAdapter;
      }
      booleanAdapter.write(jsonWriter, object.valid());
    }
    jsonWriter.name("indications");
    if (object.indications() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
      if (stringListAdapter == null) {
        // The indications list is written as a whole by the list adapter. Its elements are not
        // inspected here.
        stringListAdapter = (TypeAdapter<List<String>>) gson.e(com.google.gson.reflect.a.a(String.class));
        this.stringListAdapter = stringListAdapter;
      }
      stringListAdapter.write(jsonWriter, object.indications());
    }
    jsonWriter.endObject();
  }

  @Override
  @SuppressWarnings("unchecked")
  public final IntersectionLanes read(JsonReader jsonReader) throws IOException {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    IntersectionLanes.Builder builder = IntersectionLanes.builder();
    while (jsonReader.hasNext()) {
      String name = jsonReader.nextName();
      // "valid": null is consumed without calling builder.valid. After reading, that property is
      // as the builder left it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (name) {
        case "valid": {
          TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
          if (booleanAdapter == null) {
            booleanAdapter = r.p(gson, Boolean.class);
            this.booleanAdapter = booleanAdapter;
          }
          builder.valid(booleanAdapter.read(jsonReader));
          continue;
        }
        case "indications": {
          TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
          if (stringListAdapter == null) {
            stringListAdapter = (TypeAdapter<List<String>>) gson.e(com.google.gson.reflect.a.a(String.class));
            this.stringListAdapter = stringListAdapter;
          }
          builder.indications(stringListAdapter.read(jsonReader));
          continue;
        }
        // Unknown keys have their values skipped, so a payload such as {"valid": true, "extra":
        // [1]} still yields a lanes object with valid set.
        default: {
          jsonReader.skipValue();
        }
      }
    }
    jsonReader.endObject();
    return builder.build();
  }

  @Override
  public final String toString() {
    return "TypeAdapter(IntersectionLanes)";
  }
}
