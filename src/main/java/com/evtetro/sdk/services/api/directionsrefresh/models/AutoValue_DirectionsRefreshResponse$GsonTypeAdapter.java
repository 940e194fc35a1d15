/*
 * Converts a DirectionsRefreshResponse to and from a JSON object with the keys code, message and
 * route. Writing emits the three keys in that order. Reading fills a
 * DirectionsRefreshResponse.Builder key by key and finishes with build(). Adapters for String and
 * DirectionsRoute come from the Gson passed to the constructor and are cached in fields the first
 * time either method needs them.
 */
package com.evtetro.sdk.services.api.directionsrefresh.models;

import com.google.firebase.concurrent.r;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;

final class AutoValue_DirectionsRefreshResponse$GsonTypeAdapter extends TypeAdapter<DirectionsRefreshResponse> {
  public final Gson gson;
  /**
   * Filled on first use and volatile so other threads see the stored adapter. Two racing threads
   * may each fetch one, and the later store simply replaces the earlier.
   */
  public volatile TypeAdapter<DirectionsRoute> routeAdapter;
  /**
   * One String adapter serves both code and message.
   */
  public volatile TypeAdapter<String> stringAdapter;

  public AutoValue_DirectionsRefreshResponse$GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, DirectionsRefreshResponse object) {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("code");
    // A null property is written as a JSON null rather than passed to a nested adapter.
    if (object.code() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        stringAdapter = r.p(gson, String.class);
        this.stringAdapter = stringAdapter;
      }
      stringAdapter.write(jsonWriter, object
          .code());
    }
    jsonWriter.name("message");
    if (object.message() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        stringAdapter = r.p(gson, String.class);
        this.stringAdapter = stringAdapter;
      }
      stringAdapter.write(jsonWriter, object
          .message());
    }
    jsonWriter.name("route");
    if (object.route() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<DirectionsRoute> routeAdapter = this.routeAdapter;
      if (routeAdapter == null) {
        routeAdapter = r.p(gson, DirectionsRoute.class);
        this.routeAdapter = routeAdapter;
      }
      routeAdapter.write(jsonWriter, object
          .route());
    }
    jsonWriter.endObject();
  }

  @Override
  public DirectionsRefreshResponse read(com.google.gson.stream.JsonReader jsonReader) {
    // token 9 is a JSON null
    if (jsonReader.peek() == 9) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    DirectionsRefreshResponse.Builder builder = DirectionsRefreshResponse.builder();
    while (jsonReader.hasNext()) {
      String name = jsonReader.nextName();
      // A null value is skipped without touching the builder, so {"code":"Ok","route":null} yields
      // code Ok with null route and message. A null code, however, leaves code unset, and build()
      // below throws.
      if (jsonReader.peek() == 9) {
        jsonReader.nextNull();
        continue;
      }
      switch (name) {
        case "code": {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            stringAdapter = r.p(gson, String.class);
            this.stringAdapter = stringAdapter;
          }
          builder.code(stringAdapter.read(jsonReader));
          break;
        }
        case "message": {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            stringAdapter = r.p(gson, String.class);
            this.stringAdapter = stringAdapter;
          }
          builder.message(stringAdapter.read(jsonReader));
          break;
        }
        case "route": {
          TypeAdapter<DirectionsRoute> routeAdapter = this.routeAdapter;
          if (routeAdapter == null) {
            routeAdapter = r.p(gson, DirectionsRoute.class);
            this.routeAdapter = routeAdapter;
          }
          builder.route(routeAdapter.read(jsonReader));
          break;
        }
        // Unrecognised keys have their whole value skipped, nested objects included, so extra
        // fields in a response do not break parsing.
        default: {
          jsonReader.skipValue();
        }
      }
    }
    jsonReader.endObject();
    // Throws IllegalStateException when no non-null code key was read.
    return builder.build();
  }

  @Override
  public String toString() {
    return "TypeAdapter(DirectionsRefreshResponse)";
  }
}
