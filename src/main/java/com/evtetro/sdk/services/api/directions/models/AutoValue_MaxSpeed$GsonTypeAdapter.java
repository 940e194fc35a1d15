/*
 * Converts MaxSpeed values to and from JSON as a Gson TypeAdapter. write calls B with the four
 * keys speed, unit, unknown and none, always in that order, and calls h0 in place of a value
 * adapter when a getter returns null. read walks the object's keys in whatever order they arrive
 * and passes matching values to a MaxSpeed.Builder. Per-type value adapters are fetched on first
 * use and cached in volatile fields that write and read share, so whichever direction runs first
 * fills the cache for the other.
 */
package com.evtetro.sdk.services.api.directions.models;

import com.google.firebase.concurrent.r;
import com.google.gson.TypeAdapter;
import com.google.gson.j;
import com.google.gson.stream.b;
import com.google.gson.stream.c;

import java.io.IOException;

final class AutoValue_MaxSpeed$GsonTypeAdapter extends TypeAdapter<MaxSpeed> {
    // Shared by the "unknown" and "none" fields.
    public volatile TypeAdapter<Boolean> booleanAdapter;
    /**
     * The j instance handed to r.p for every value adapter; it is set once in the constructor and
     * never replaced.
     */
    public final j gson;
    public volatile TypeAdapter<Integer> speedAdapter;
    public volatile TypeAdapter<String> unitAdapter;

    public AutoValue_MaxSpeed$GsonTypeAdapter(j gson2) {
        this.gson = gson2;
    }

    @Override
    public final void write(c jsonWriter, MaxSpeed object) throws IOException {
        // A null MaxSpeed gets h0 and no keys at all, which read mirrors by returning null when it
        // meets token 9 where an object would start.
        if (object == null) {
            jsonWriter.h0();
            return;
        }
        jsonWriter.d();
        jsonWriter.B("speed");
        // B is called for every key even when the value is null, so each non-null MaxSpeed passes
        // all four keys to the writer.
        if (object.speed() == null) {
            jsonWriter.h0();
        } else {
            // The field is read once into a local so the null check and the write use the same
            // adapter; two threads arriving first at once may each fetch one, and the last store
            // is kept.
            TypeAdapter<Integer> speedAdapter2 = this.speedAdapter;
            if (speedAdapter2 == null) {
                speedAdapter2 = r.p(this.gson, Integer.class);
                this.speedAdapter = speedAdapter2;
            }
            speedAdapter2.write(jsonWriter, object.speed());
        }
        jsonWriter.B("unit");
        if (object.unit() == null) {
            jsonWriter.h0();
        } else {
            TypeAdapter<String> unitAdapter2 = this.unitAdapter;
            if (unitAdapter2 == null) {
                unitAdapter2 = r.p(this.gson, String.class);
                this.unitAdapter = unitAdapter2;
            }
            unitAdapter2.write(jsonWriter, object.unit());
        }
        jsonWriter.B("unknown");
        if (object.unknown() == null) {
            jsonWriter.h0();
        } else {
            TypeAdapter<Boolean> booleanAdapter2 = this.booleanAdapter;
            if (booleanAdapter2 == null) {
                booleanAdapter2 = r.p(this.gson, Boolean.class);
                this.booleanAdapter = booleanAdapter2;
            }
            booleanAdapter2.write(jsonWriter, object.unknown());
        }
        jsonWriter.B("none");
        if (object.none() == null) {
            jsonWriter.h0();
        } else {
            // "unknown" and "none" reuse the one Boolean adapter, so whichever field is reached
            // first fills the cache for both and for read.
            TypeAdapter<Boolean> booleanAdapter3 = this.booleanAdapter;
            if (booleanAdapter3 == null) {
                booleanAdapter3 = r.p(this.gson, Boolean.class);
                this.booleanAdapter = booleanAdapter3;
            }
            booleanAdapter3.write(jsonWriter, object.none());
        }
        jsonWriter.y();
    }

    @Override
    public final MaxSpeed read(b jsonReader) throws IOException {
        // 9 is the reader's token for a JSON null
        if (jsonReader.F0() == 9) {
            jsonReader.B0();
            return null;
        }
        jsonReader.c();
        MaxSpeed.Builder builder0 = MaxSpeed.builder();
        while (jsonReader.k0()) {
            String s = jsonReader.z0();
            // A key whose value is token 9 is consumed with B0 and its setter is not called, so
            // {"speed":null,"unit":"km/h"} sets only unit.
            if (jsonReader.F0() == 9) {
                jsonReader.B0();
            } else {
                // Makes a null key fail here with NullPointerException, before any string
                // comparison.
                s.getClass();
                // Keys match exactly and case-sensitively; a repeated key such as
                // {"speed":30,"speed":50} calls the setter twice, in arrival order.
                if ("speed".equals(s)) {
                    TypeAdapter<Integer> speedAdapter2 = this.speedAdapter;
                    if (speedAdapter2 == null) {
                        speedAdapter2 = r.p(this.gson, Integer.class);
                        this.speedAdapter = speedAdapter2;
                    }
                    builder0.speed(speedAdapter2.read(jsonReader));
                } else if ("unit".equals(s)) {
                    TypeAdapter<String> unitAdapter2 = this.unitAdapter;
                    if (unitAdapter2 == null) {
                        unitAdapter2 = r.p(this.gson, String.class);
                        this.unitAdapter = unitAdapter2;
                    }
                    builder0.unit(unitAdapter2.read(jsonReader));
                } else if ("unknown".equals(s)) {
                    TypeAdapter<Boolean> booleanAdapter2 = this.booleanAdapter;
                    if (booleanAdapter2 == null) {
                        booleanAdapter2 = r.p(this.gson, Boolean.class);
                        this.booleanAdapter = booleanAdapter2;
                    }
                    builder0.unknown(booleanAdapter2.read(jsonReader));
                } else if ("none".equals(s)) {
                    TypeAdapter<Boolean> booleanAdapter3 = this.booleanAdapter;
                    if (booleanAdapter3 == null) {
                        booleanAdapter3 = r.p(this.gson, Boolean.class);
                        this.booleanAdapter = booleanAdapter3;
                    }
                    builder0.none(booleanAdapter3.read(jsonReader));
                } else {
                    // Any other key, such as "extra" in {"speed":50,"extra":1}, goes to L0 and
                    // leaves the builder untouched.
                    jsonReader.L0();
                }
            }
        }
        jsonReader.y();
        return builder0.build();
    }

    @Override  // com.google.gson.TypeAdapter
    public final String toString() {
        // Fixed label naming only the target type, not any field values.
        return "TypeAdapter(MaxSpeed)";
    }
}
