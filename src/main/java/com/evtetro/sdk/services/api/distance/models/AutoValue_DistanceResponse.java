/*
 * Concrete response class plus a Gson TypeAdapter that turns DistanceResponse values into JSON
 * objects and back. write emits version, results and responseCode in that order. read walks the
 * object's members, feeds each known one to a DistanceResponse builder and returns what
 * builder.build() produces. The adapter keeps one delegate adapter per field type in volatile
 * fields; either method fetches a delegate on first use and reuses it afterwards.
 */
package com.evtetro.sdk.services.api.distance.models;

import com.google.firebase.concurrent.r;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DistanceResponse extends $AutoValue_DistanceResponse {
  /**
   * Passes straight to the parent constructor, which stores the values without checks.
   */
  public AutoValue_DistanceResponse(
      String version,
      DistanceResults results,
      long responseCode) {
      super(version, results, responseCode);
      }

public static final class GsonTypeAdapter extends TypeAdapter<DistanceResponse> {
      public final Gson gson;
public volatile TypeAdapter<String> versionAdapter;
public volatile TypeAdapter<DistanceResults> resultsAdapter;
public volatile TypeAdapter<Long> responseCodeAdapter;

public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
            }

@Override
@SuppressWarnings("unchecked")
public void write(JsonWriter jsonWriter, DistanceResponse object) throws IOException {
        if (object == null) {
        jsonWriter.nullValue();
        return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("version");
        if (object.version() == null) {
        jsonWriter.nullValue();
        } else {
        TypeAdapter<String> versionAdapter = this.versionAdapter;
        // Lazy lookup: concurrent first calls may each obtain an adapter and store it, and the
        // field then keeps the last store. Later calls skip the lookup.
        if (versionAdapter == null) {
        versionAdapter = (TypeAdapter<String>) r.p(gson, String.class);
        this.versionAdapter = versionAdapter;
        }
        versionAdapter.write(jsonWriter, object.version());
        }
        jsonWriter.name("results");
        if (object.results() == null) {
        jsonWriter.nullValue();
        } else {
        TypeAdapter<DistanceResults> resultsAdapter = this.resultsAdapter;
        if (resultsAdapter == null) {
        resultsAdapter = (TypeAdapter<DistanceResults>) r.p(gson, DistanceResults.class);
        this.resultsAdapter = resultsAdapter;
        }
        resultsAdapter.write(jsonWriter, object.results());
        }
        // responseCode is a primitive long, so unlike the other two members it has no null branch;
        // the value is boxed to Long for the delegate.
        jsonWriter.name("responseCode");
        TypeAdapter<Long> responseCodeAdapter = this.responseCodeAdapter;
        if (responseCodeAdapter == null) {
        responseCodeAdapter = (TypeAdapter<Long>) r.p(gson, Long.class);
        this.responseCodeAdapter = responseCodeAdapter;
        }
        responseCodeAdapter.write(jsonWriter, object.responseCode());
        jsonWriter.endObject();
        }

@Override
@SuppressWarnings("unchecked")
public DistanceResponse read(JsonReader jsonReader) throws IOException {
        // When F0() reports 9, the value is consumed with nextNull and the whole response reads as
        // null.
        if (jsonReader.F0() == 9) {
        jsonReader.nextNull();
        return null;
        }
        jsonReader.beginObject();
        DistanceResponse.Builder builder = DistanceResponse.builder();
        while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A member whose value takes this branch is consumed with nextNull and left unset in the
        // builder. For responseCode this makes build throw IllegalStateException, just as when the
        // member is absent.
        if (jsonReader.F0() == 9) {
        jsonReader.nextNull();
        continue;
        }
        switch (_name) {
        case "version": {
        TypeAdapter<String> versionAdapter = this.versionAdapter;
        if (versionAdapter == null) {
        versionAdapter = (TypeAdapter<String>) r.p(gson, String.class);
        this.versionAdapter = versionAdapter;
        }
        builder.version(versionAdapter.read(jsonReader));
        break;
        }
        case "results": {
        TypeAdapter<DistanceResults> resultsAdapter = this.resultsAdapter;
        if (resultsAdapter == null) {
        resultsAdapter = (TypeAdapter<DistanceResults>) r.p(gson, DistanceResults.class);
        this.resultsAdapter = resultsAdapter;
        }
        builder.results(resultsAdapter.read(jsonReader));
        break;
        }
        case "responseCode": {
        TypeAdapter<Long> responseCodeAdapter = this.responseCodeAdapter;
        if (responseCodeAdapter == null) {
        responseCodeAdapter = (TypeAdapter<Long>) r.p(gson, Long.class);
        this.responseCodeAdapter = responseCodeAdapter;
        }
        builder.responseCode(responseCodeAdapter.read(jsonReader));
        break;
        }
        // Unknown member names are consumed with skipValue, so extra fields in the JSON do not
        // break parsing.
        default: {
        jsonReader.skipValue();
        }
        }
        }
        jsonReader.endObject();
        // Throws IllegalStateException when no responseCode was read; version and results may
        // remain null.
        return builder.build();
        }

@Override
public String toString() {
        return "TypeAdapter(" + "DistanceResponse" + ")";
        }
        }
        }
