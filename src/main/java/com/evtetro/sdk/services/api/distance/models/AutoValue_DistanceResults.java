/*
 * Concrete results class plus a Gson TypeAdapter that maps DistanceResults to and from a JSON
 * object with the members code, destinations, sources, durations, distances and
 * fallback_speed_cells. write emits all six members in that fixed order and uses JSON null for
 * null values. read fills a DistanceResults builder from whatever known members appear, in any
 * order, and builds it. Delegate adapters are fetched lazily and cached in volatile fields, one
 * per value type, so the first member of a type handled in either method fills the cache for the
 * others of that type.
 */
package com.evtetro.sdk.services.api.distance.models;

import com.google.firebase.concurrent.r;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.evtetro.sdk.services.api.directions.models.DirectionsWaypoint;

import java.io.IOException;
import java.util.List;

final class AutoValue_DistanceResults extends $AutoValue_DistanceResults {
  /**
   * Delegates to the parent constructor, which throws NullPointerException when code is null.
   */
  public AutoValue_DistanceResults(
      String code,
      List<DirectionsWaypoint> destinations,
      List<DirectionsWaypoint> sources,
      List<Double[]> durations,
      List<Double[]> distances,
      List<Double[]> fallbackSpeedCells) {
      super(code, destinations, sources, durations, distances, fallbackSpeedCells);
      }

public static final class GsonTypeAdapter extends TypeAdapter<DistanceResults> {
      public final Gson gson;
public volatile TypeAdapter<String> codeAdapter;
/**
 * Shared by destinations and sources, since both hold List<DirectionsWaypoint>.
 */
public volatile TypeAdapter<List<DirectionsWaypoint>> waypointListAdapter;
/**
 * Shared by durations, distances and fallback_speed_cells, which are all List<Double[]>.
 */
public volatile TypeAdapter<List<Double[]>> doubleArrayListAdapter;

public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
            }

@Override
@SuppressWarnings("unchecked")
public void write(JsonWriter jsonWriter, DistanceResults object) throws IOException {
        // A null object is written as a JSON null rather than as an empty object.
        if (object == null) {
        jsonWriter.nullValue();
        return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("code");
        // This check covers other DistanceResults implementations; an instance of this class never
        // has a null code.
        if (object.code() == null) {
        jsonWriter.nullValue();
        } else {
        TypeAdapter<String> codeAdapter = this.codeAdapter;
        if (codeAdapter == null) {
        codeAdapter = (TypeAdapter<String>) r.p(gson, String.class);
        this.codeAdapter = codeAdapter;
        }
        codeAdapter.write(jsonWriter, object.code());
        }
        jsonWriter.name("destinations");
        if (object.destinations() == null) {
        jsonWriter.nullValue();
        } else {
        TypeAdapter<List<DirectionsWaypoint>> waypointListAdapter = this.waypointListAdapter;
        if (waypointListAdapter == null) {
        // Casts what gson.getAdapter returns for TypeToken.a(DirectionsWaypoint.class) to a list
        // adapter. The same call and cast appear in every waypoint branch, so a change to the
        // element type must be made in all of them.
        waypointListAdapter = (TypeAdapter<List<DirectionsWaypoint>>) gson.getAdapter(TypeToken.a(DirectionsWaypoint.class));
        this.waypointListAdapter = waypointListAdapter;
        }
        waypointListAdapter.write(jsonWriter, object.destinations());
        }
        jsonWriter.name("sources");
        if (object.sources() == null) {
        jsonWriter.nullValue();
        } else {
        // Reuses the adapter cached by the destinations branch if that branch has already run in
        // this call or an earlier one.
        TypeAdapter<List<DirectionsWaypoint>> waypointListAdapter = this.waypointListAdapter;
        if (waypointListAdapter == null) {
        waypointListAdapter = (TypeAdapter<List<DirectionsWaypoint>>) gson.getAdapter(TypeToken.a(DirectionsWaypoint.class));
        this.waypointListAdapter = waypointListAdapter;
        }
        waypointListAdapter.write(jsonWriter, object.sources());
        }
        jsonWriter.name("durations");
        if (object.durations() == null) {
        jsonWriter.nullValue();
        } else {
        TypeAdapter<List<Double[]>> doubleArrayListAdapter = this.doubleArrayListAdapter;
        if (doubleArrayListAdapter == null) {
        // The same call and cast are repeated in all six branches that handle the Double-array
        // lists, in both write and read, and these branches share a single cache field.
        doubleArrayListAdapter = (TypeAdapter<List<Double[]>>) gson.getAdapter(TypeToken.a(Double[].class));
        this.doubleArrayListAdapter = doubleArrayListAdapter;
        }
        doubleArrayListAdapter.write(jsonWriter, object.durations());
        }
        jsonWriter.name("distances");
        if (object.distances() == null) {
        jsonWriter.nullValue();
        } else {
        TypeAdapter<List<Double[]>> doubleArrayListAdapter = this.doubleArrayListAdapter;
        if (doubleArrayListAdapter == null) {
        doubleArrayListAdapter = (TypeAdapter<List<Double[]>>) gson.getAdapter(TypeToken.a(Double[].class));
        this.doubleArrayListAdapter = doubleArrayListAdapter;
        }
        doubleArrayListAdapter.write(jsonWriter, object.distances());
        }
        // The JSON member takes the snake_case name given by the SerializedName on the accessor,
        // while the Java property is fallbackSpeedCells.
        jsonWriter.name("fallback_speed_cells");
        if (object.fallbackSpeedCells() == null) {
        jsonWriter.nullValue();
        } else {
        TypeAdapter<List<Double[]>> doubleArrayListAdapter = this.doubleArrayListAdapter;
        if (doubleArrayListAdapter == null) {
        doubleArrayListAdapter = (TypeAdapter<List<Double[]>>) gson.getAdapter(TypeToken.a(Double[].class));
        this.doubleArrayListAdapter = doubleArrayListAdapter;
        }
        doubleArrayListAdapter.write(jsonWriter, object.fallbackSpeedCells());
        }
        jsonWriter.endObject();
        }

@Override
@SuppressWarnings("unchecked")
public DistanceResults read(JsonReader jsonReader) throws IOException {
        // When F0() reports 9, the value is consumed with nextNull and the method returns null
        // instead of a results object.
        if (jsonReader.F0() == 9) {
        jsonReader.nextNull();
        return null;
        }
        jsonReader.beginObject();
        DistanceResults.Builder builder = DistanceResults.builder();
        while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A member that takes this branch is consumed with nextNull and skipped, so its builder
        // property is never assigned rather than being set to null.
        if (jsonReader.F0() == 9) {
        jsonReader.nextNull();
        continue;
        }
        // The string switch matches keys exactly and case-sensitively; for example, a key named
        // fallbackSpeedCells matches no case and falls to the default branch.
        switch (_name) {
        case "code": {
        TypeAdapter<String> codeAdapter = this.codeAdapter;
        if (codeAdapter == null) {
        codeAdapter = (TypeAdapter<String>) r.p(gson, String.class);
        this.codeAdapter = codeAdapter;
        }
        builder.code(codeAdapter.read(jsonReader));
        break;
        }
        case "destinations": {
        TypeAdapter<List<DirectionsWaypoint>> waypointListAdapter = this.waypointListAdapter;
        if (waypointListAdapter == null) {
        waypointListAdapter = (TypeAdapter<List<DirectionsWaypoint>>) gson.getAdapter(TypeToken.a(DirectionsWaypoint.class));
        this.waypointListAdapter = waypointListAdapter;
        }
        builder.destinations(waypointListAdapter.read(jsonReader));
        break;
        }
        case "sources": {
        TypeAdapter<List<DirectionsWaypoint>> waypointListAdapter = this.waypointListAdapter;
        if (waypointListAdapter == null) {
        waypointListAdapter = (TypeAdapter<List<DirectionsWaypoint>>) gson.getAdapter(TypeToken.a(DirectionsWaypoint.class));
        this.waypointListAdapter = waypointListAdapter;
        }
        builder.sources(waypointListAdapter.read(jsonReader));
        break;
        }
        case "durations": {
        TypeAdapter<List<Double[]>> doubleArrayListAdapter = this.doubleArrayListAdapter;
        if (doubleArrayListAdapter == null) {
        doubleArrayListAdapter = (TypeAdapter<List<Double[]>>) gson.getAdapter(TypeToken.a(Double[].class));
        this.doubleArrayListAdapter = doubleArrayListAdapter;
        }
        builder.durations(doubleArrayListAdapter.read(jsonReader));
        break;
        }
        case "distances": {
        TypeAdapter<List<Double[]>> doubleArrayListAdapter = this.doubleArrayListAdapter;
        if (doubleArrayListAdapter == null) {
        doubleArrayListAdapter = (TypeAdapter<List<Double[]>>) gson.getAdapter(TypeToken.a(Double[].class));
        this.doubleArrayListAdapter = doubleArrayListAdapter;
        }
        builder.distances(doubleArrayListAdapter.read(jsonReader));
        break;
        }
        case "fallback_speed_cells": {
        TypeAdapter<List<Double[]>> doubleArrayListAdapter = this.doubleArrayListAdapter;
        if (doubleArrayListAdapter == null) {
        doubleArrayListAdapter = (TypeAdapter<List<Double[]>>) gson.getAdapter(TypeToken.a(Double[].class));
        this.doubleArrayListAdapter = doubleArrayListAdapter;
        }
        builder.fallbackSpeedCells(doubleArrayListAdapter.read(jsonReader));
        break;
        }
        // Unrecognized members are consumed with skipValue, so extra fields in the JSON do not
        // break parsing.
        default: {
        jsonReader.skipValue();
        }
        }
        }
        jsonReader.endObject();
        return builder.build();
        }

@Override
public String toString() {
        return "TypeAdapter(" + "DistanceResults" + ")";
        }
        }
        }
