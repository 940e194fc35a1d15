/*
 * Converts a DirectionsRoute to and from a JSON object, property by property, for Gson. write
 * emits every property in a fixed order and writes JSON null for any accessor that returns null.
 * read fills a DirectionsRoute.Builder from whichever keys are present and skips keys it does not
 * know. Both methods share one set of per-type adapter fields, which are fetched the first time
 * they are needed and then reused. Values of the same Java type share one field, so the first
 * property of that type to be handled fills it for all the others.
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

/**
 * The two methods are symmetric: each key that write emits is matched by a case in read. A renamed
 * key must therefore be changed in both places, or values will be dropped when the JSON is read
 * back.
 */
final class AutoValue_DirectionsRoute$GsonTypeAdapter extends TypeAdapter<DirectionsRoute> {
  public final Gson gson;
  /**
   * Each adapter field stays null until its first use. The fields are volatile, so a reference
   * stored by one thread is visible to other threads. doubleAdapter serves distance, duration and
   * weight. stringAdapter serves geometry, weight_name, summary and betterRouteId.
   */
  public volatile TypeAdapter<Double> doubleAdapter;
  public volatile TypeAdapter<String> stringAdapter;
  public volatile TypeAdapter<List<RouteLeg>> routeLegsAdapter;
  public volatile TypeAdapter<RouteOptions> routeOptionsAdapter;
  public volatile TypeAdapter<Integer> integerAdapter;
  public volatile TypeAdapter<RouteClasses> routeClassesAdapter;
  public volatile TypeAdapter<List<DirectionsRoute>> alternativesAdapter;

  /**
   * Only the Gson instance is stored here. No adapter is looked up until write or read first needs
   * one.
   */
  public AutoValue_DirectionsRoute$GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void write(JsonWriter jsonWriter, DirectionsRoute object) throws IOException {
    // A null route becomes a bare JSON null rather than an empty object.
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    // Every key from distance through betterRouteId is always emitted. A missing value appears as,
    // for example, "summary": null, so the output always has the same twelve keys in the same
    // order.
    jsonWriter.beginObject();
    jsonWriter.name("distance");
    if (object.distance() == null) {
      jsonWriter.nullValue();
    } else {
      // The field is copied into a local once. The null check and the write call then use the same
      // reference, even if another thread fills the field in between. On first use the adapter
      // from r.p is stored for all later double values.
      TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        doubleAdapter = r.p(gson, Double.class);
        this.doubleAdapter = doubleAdapter;
      }
      doubleAdapter.write(jsonWriter, object.distance());
    }
    jsonWriter.name("duration");
    if (object.duration() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        doubleAdapter = r.p(gson, Double.class);
        this.doubleAdapter = doubleAdapter;
      }
      doubleAdapter.write(jsonWriter, object.duration());
    }
    jsonWriter.name("geometry");
    if (object.geometry() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        stringAdapter = r.p(gson, String.class);
        this.stringAdapter = stringAdapter;
      }
      stringAdapter.write(jsonWriter, object.geometry());
    }
    jsonWriter.name("weight");
    if (object.weight() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        doubleAdapter = r.p(gson, Double.class);
        this.doubleAdapter = doubleAdapter;
      }
      doubleAdapter.write(jsonWriter, object.weight());
    }
    // The JSON key weight_name does not match the accessor name weightName. read maps the same key
    // back to builder.weightName.
    jsonWriter.name("weight_name");
    if (object.weightName() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        stringAdapter = r.p(gson, String.class);
        this.stringAdapter = stringAdapter;
      }
      stringAdapter.write(jsonWriter, object.weightName());
    }
    jsonWriter.name("legs");
    if (object.legs() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<List<RouteLeg>> routeLegsAdapter = this.routeLegsAdapter;
      if (routeLegsAdapter == null) {
        // The result of gson.e is cast to the list adapter type without a runtime check, which is
        // why the method suppresses unchecked warnings. The cast is done once, when the field is
        // first filled.
        routeLegsAdapter = (TypeAdapter<List<RouteLeg>>) gson.e(com.google.gson.reflect.a.a(RouteLeg.class));
        this.routeLegsAdapter = routeLegsAdapter;
      }
      routeLegsAdapter.write(jsonWriter, object.legs());
    }
    jsonWriter.name("routeOptions");
    if (object.routeOptions() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<RouteOptions> routeOptionsAdapter = this.routeOptionsAdapter;
      if (routeOptionsAdapter == null) {
        routeOptionsAdapter = r.p(gson, RouteOptions.class);
        this.routeOptionsAdapter = routeOptionsAdapter;
      }
      routeOptionsAdapter.write(jsonWriter, object.routeOptions());
    }
    jsonWriter.name("routeIndex");
    if (object.routeIndex() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = r.p(gson, Integer.class);
        this.integerAdapter = integerAdapter;
      }
      integerAdapter.write(jsonWriter, object.routeIndex());
    }
    // The route classes are written under the key contains_classes, not under the accessor name.
    // read expects that same key.
    jsonWriter.name("contains_classes");
    if (object.routeClasses() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<RouteClasses> routeClassesAdapter = this.routeClassesAdapter;
      if (routeClassesAdapter == null) {
        routeClassesAdapter = r.p(gson, RouteClasses.class);
        this.routeClassesAdapter = routeClassesAdapter;
      }
      routeClassesAdapter.write(jsonWriter, object.routeClasses());
    }
    jsonWriter.name("summary");
    if (object.summary() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        stringAdapter = r.p(gson, String.class);
        this.stringAdapter = stringAdapter;
      }
      stringAdapter.write(jsonWriter, object.summary());
    }
    jsonWriter.name("alternatives");
    if (object.alternatives() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<List<DirectionsRoute>> alternativesAdapter = this.alternativesAdapter;
      if (alternativesAdapter == null) {
        // Alternatives are a nested list of routes and get their own adapter field, separate from
        // the one used for the route itself.
        alternativesAdapter = (TypeAdapter<List<DirectionsRoute>>) gson.e(com.google.gson.reflect.a.a(DirectionsRoute.class));
        this.alternativesAdapter = alternativesAdapter;
      }
      alternativesAdapter.write(jsonWriter, object.alternatives());
    }
    jsonWriter.name("betterRouteId");
    if (object.betterRouteId() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        stringAdapter = r.p(gson, String.class);
        this.stringAdapter = stringAdapter;
      }
      stringAdapter.write(jsonWriter, object.betterRouteId());
    }
    // The object is closed only after all twelve keys have been written. An exception from any
    // adapter leaves the writer partway through an object.
    jsonWriter.endObject();
  }

  @Override
  @SuppressWarnings("unchecked")
  public final DirectionsRoute read(JsonReader jsonReader) throws IOException {
    // A top-level JSON null is consumed and yields a null route, and no builder is created.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    // Values are gathered on a builder, so keys may arrive in any order.
    DirectionsRoute.Builder builder = DirectionsRoute.builder();
    while (jsonReader.hasNext()) {
      String name = jsonReader.nextName();
      // A property whose value is JSON null is consumed and its builder setter is never called.
      // That property is left as the builder had it, not set to null by this loop.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      // Each recognised key reads its value and calls the matching setter. For example,
      // {"distance": 12.5, "foo": 1, "summary": null} calls builder.distance(12.5), skips foo
      // through the default case, and consumes summary's null without a setter call. A key that
      // appears twice calls its setter twice.
      switch (name) {
        case "distance": {
          TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
          if (doubleAdapter == null) {
            doubleAdapter = r.p(gson, Double.class);
            this.doubleAdapter = doubleAdapter;
          }
          builder.distance(doubleAdapter.read(jsonReader));
          continue;
        }
        case "duration": {
          TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
          if (doubleAdapter == null) {
            doubleAdapter = r.p(gson, Double.class);
            this.doubleAdapter = doubleAdapter;
          }
          builder.duration(doubleAdapter.read(jsonReader));
          continue;
        }
        case "geometry": {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            stringAdapter = r.p(gson, String.class);
            this.stringAdapter = stringAdapter;
          }
          builder.geometry(stringAdapter.read(jsonReader));
          continue;
        }
        case "weight": {
          TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
          if (doubleAdapter == null) {
            doubleAdapter = r.p(gson, Double.class);
            this.doubleAdapter = doubleAdapter;
          }
          builder.weight(doubleAdapter.read(jsonReader));
          continue;
        }
        case "weight_name": {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            stringAdapter = r.p(gson, String.class);
            this.stringAdapter = stringAdapter;
          }
          builder.weightName(stringAdapter.read(jsonReader));
          continue;
        }
        case "legs": {
          TypeAdapter<List<RouteLeg>> routeLegsAdapter = this.routeLegsAdapter;
          if (routeLegsAdapter == null) {
            routeLegsAdapter = (TypeAdapter<List<RouteLeg>>) gson.e(com.google.gson.reflect.a.a(RouteLeg.class));
            this.routeLegsAdapter = routeLegsAdapter;
          }
          builder.legs(routeLegsAdapter.read(jsonReader));
          continue;
        }
        case "routeOptions": {
          TypeAdapter<RouteOptions> routeOptionsAdapter = this.routeOptionsAdapter;
          if (routeOptionsAdapter == null) {
            routeOptionsAdapter = r.p(gson, RouteOptions.class);
            this.routeOptionsAdapter = routeOptionsAdapter;
          }
          builder.routeOptions(routeOptionsAdapter.read(jsonReader));
          continue;
        }
        case "routeIndex": {
          TypeAdapter<Integer> integerAdapter = this.integerAdapter;
          if (integerAdapter == null) {
            integerAdapter = r.p(gson, Integer.class);
            this.integerAdapter = integerAdapter;
          }
          builder.routeIndex(integerAdapter.read(jsonReader));
          continue;
        }
        case "contains_classes": {
          TypeAdapter<RouteClasses> routeClassesAdapter = this.routeClassesAdapter;
          if (routeClassesAdapter == null) {
            routeClassesAdapter = r.p(gson, RouteClasses.class);
            this.routeClassesAdapter = routeClassesAdapter;
          }
          builder.routeClasses(routeClassesAdapter.read(jsonReader));
          continue;
        }
        case "summary": {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            stringAdapter = r.p(gson, String.class);
            this.stringAdapter = stringAdapter;
          }
          builder.summary(stringAdapter.read(jsonReader));
          continue;
        }
        case "alternatives": {
          TypeAdapter<List<DirectionsRoute>> alternativesAdapter = this.alternativesAdapter;
          if (alternativesAdapter == null) {
            alternativesAdapter = (TypeAdapter<List<DirectionsRoute>>) gson.e(com.google.gson.reflect.a.a(DirectionsRoute.class));
            this.alternativesAdapter = alternativesAdapter;
          }
          builder.alternatives(alternativesAdapter.read(jsonReader));
          continue;
        }
        case "betterRouteId": {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            stringAdapter = r.p(gson, String.class);
            this.stringAdapter = stringAdapter;
          }
          builder.betterRouteId(stringAdapter.read(jsonReader));
          continue;
        }
        // skipValue discards the whole value of an unrecognised key, including any nested object
        // or array. This keeps the reader positioned at the next name, and parsing continues.
        default: {
          jsonReader.skipValue();
        }
      }
    }
    // This runs only once hasNext reports no more names, and it consumes the closing brace of the
    // object.
    jsonReader.endObject();
    return builder.build();
  }

  @Override
  public final String toString() {
    // A fixed label that names the target type.
    return "TypeAdapter(DirectionsRoute)";
  }
}
