/*
 * Converts RouteLeg values to and from JSON as a Gson TypeAdapter, covering six fields: distance,
 * duration, summary, steps, annotation and weight. write calls B with each key in that fixed order
 * and hands the value to a per-type adapter, or calls h0 when the getter returns null. read
 * switches on each incoming key and passes the decoded value to a RouteLeg.Builder, so key order
 * in the input does not matter. Adapters are looked up on first need and cached in volatile fields
 * shared by write and read; one Double adapter serves three fields, and the steps list adapter
 * comes from gson.e rather than r.p.
 */
package com.evtetro.sdk.services.api.directions.models;

import com.google.firebase.concurrent.r;
import com.google.gson.TypeAdapter;
import com.google.gson.j;
import com.google.gson.stream.b;
import com.google.gson.stream.c;

import java.io.IOException;
import java.util.List;

final class AutoValue_RouteLeg$GsonTypeAdapter extends TypeAdapter<RouteLeg> {
    /**
     * Handles the nested LegAnnotation as a whole, leaving its inner fields to whatever adapter
     * r.p returns for that class.
     */
    public volatile TypeAdapter<LegAnnotation> annotationAdapter;
    // Shared by the "distance", "duration" and "weight" fields.
    public volatile TypeAdapter<Double> doubleAdapter;
    public final j gson;
    /**
     * Adapter for the entire List<LegStep>, so conversion of each element is left to it rather
     * than done in this class.
     */
    public volatile TypeAdapter<List<LegStep>> stepsAdapter;
    public volatile TypeAdapter<String> summaryAdapter;

    public AutoValue_RouteLeg$GsonTypeAdapter(j gson2) {
        this.gson = gson2;
    }

    @Override
    public final void write(c jsonWriter, RouteLeg object) throws IOException {
        // A null leg produces only h0 with no keys, matching read's return of null when the first
        // token is 9.
        if (object == null) {
            jsonWriter.h0();
            return;
        }
        jsonWriter.d();
        jsonWriter.B("distance");
        // B is called for every key even when the value is null, so a non-null leg always passes
        // all six keys to the writer.
        if (object.distance() == null) {
            jsonWriter.h0();
        } else {
            // Copied into a local before the null check so the check and the write use the same
            // adapter; simultaneous first uses may each fetch one, and the last store is kept.
            TypeAdapter<Double> doubleAdapter2 = this.doubleAdapter;
            if (doubleAdapter2 == null) {
                doubleAdapter2 = r.p(this.gson, Double.class);
                this.doubleAdapter = doubleAdapter2;
            }
            doubleAdapter2.write(jsonWriter, object.distance());
        }
        jsonWriter.B("duration");
        if (object.duration() == null) {
            jsonWriter.h0();
        } else {
            TypeAdapter<Double> doubleAdapter3 = this.doubleAdapter;
            if (doubleAdapter3 == null) {
                doubleAdapter3 = r.p(this.gson, Double.class);
                this.doubleAdapter = doubleAdapter3;
            }
            doubleAdapter3.write(jsonWriter, object.duration());
        }
        jsonWriter.B("summary");
        if (object.summary() == null) {
            jsonWriter.h0();
        } else {
            TypeAdapter<String> summaryAdapter2 = this.summaryAdapter;
            if (summaryAdapter2 == null) {
                summaryAdapter2 = r.p(this.gson, String.class);
                this.summaryAdapter = summaryAdapter2;
            }
            summaryAdapter2.write(jsonWriter, object.summary());
        }
        jsonWriter.B("steps");
        if (object.steps() == null) {
            jsonWriter.h0();
        } else {
            TypeAdapter<List<LegStep>> stepsAdapter2 = this.stepsAdapter;
            if (stepsAdapter2 == null) {
                // Obtained through gson.e with a token built by com.google.gson.reflect.a.a from
                // LegStep, unlike the other fields; the cast to a List<LegStep> adapter is
                // unchecked.
                stepsAdapter2 = (TypeAdapter<List<LegStep>>) this.gson.e(com.google.gson.reflect.a.a(LegStep.class));
                this.stepsAdapter = stepsAdapter2;
            }
            stepsAdapter2.write(jsonWriter, object.steps());
        }
        jsonWriter.B("annotation");
        if (object.annotation() == null) {
            jsonWriter.h0();
        } else {
            TypeAdapter<LegAnnotation> annotationAdapter2 = this.annotationAdapter;
            if (annotationAdapter2 == null) {
                annotationAdapter2 = r.p(this.gson, LegAnnotation.class);
                this.annotationAdapter = annotationAdapter2;
            }
            annotationAdapter2.write(jsonWriter, object.annotation());
        }
        jsonWriter.B("weight");
        if (object.weight() == null) {
            jsonWriter.h0();
        } else {
            // weight may reuse the Double adapter already cached by distance or duration earlier
            // in this call, or by an earlier read.
            TypeAdapter<Double> doubleAdapter4 = this.doubleAdapter;
            if (doubleAdapter4 == null) {
                doubleAdapter4 = r.p(this.gson, Double.class);
                this.doubleAdapter = doubleAdapter4;
            }
            doubleAdapter4.write(jsonWriter, object.weight());
        }
        jsonWriter.y();
    }

    @Override
    public final RouteLeg read(b jsonReader) throws IOException {
        // 9 is the reader's token for a JSON null
        if (jsonReader.F0() == 9) {
            jsonReader.B0();
            return null;
        }
        jsonReader.c();
        RouteLeg.Builder builder0 = RouteLeg.builder();
        while (jsonReader.k0()) {
            String s = jsonReader.z0();
            // A key whose value is token 9 is consumed with B0 and no case runs, so
            // {"distance":12.5,"summary":null} sets only distance.
            if (jsonReader.F0() == 9) {
                jsonReader.B0();
            } else {
                // Makes a null key fail here with NullPointerException, before the switch.
                s.getClass();
                // Labels match keys exactly and case-sensitively; each case ends in continue,
                // going straight back to the k0 loop test with no fall-through.
                switch (s) {
                    case "annotation": {
                        TypeAdapter<LegAnnotation> annotationAdapter2 = this.annotationAdapter;
                        if (annotationAdapter2 == null) {
                            annotationAdapter2 = r.p(this.gson, LegAnnotation.class);
                            this.annotationAdapter = annotationAdapter2;
                        }
                        builder0.annotation(annotationAdapter2.read(jsonReader));
                        continue;
                    }
                    case "distance": {
                        TypeAdapter<Double> doubleAdapter2 = this.doubleAdapter;
                        if (doubleAdapter2 == null) {
                            doubleAdapter2 = r.p(this.gson, Double.class);
                            this.doubleAdapter = doubleAdapter2;
                        }
                        builder0.distance(doubleAdapter2.read(jsonReader));
                        continue;
                    }
                    case "duration": {
                        TypeAdapter<Double> doubleAdapter3 = this.doubleAdapter;
                        if (doubleAdapter3 == null) {
                            doubleAdapter3 = r.p(this.gson, Double.class);
                            this.doubleAdapter = doubleAdapter3;
                        }
                        builder0.duration(doubleAdapter3.read(jsonReader));
                        continue;
                    }
                    case "steps": {
                        // Same lazy lookup as in write, so whichever of write or read first needs
                        // the list adapter stores it for the other.
                        TypeAdapter<List<LegStep>> stepAdapter2 = this.stepsAdapter;
                        if (stepAdapter2 == null) {
                            stepAdapter2 = (TypeAdapter<List<LegStep>>) this.gson.e(com.google.gson.reflect.a.a(LegStep.class));
                            this.stepsAdapter = stepAdapter2;
                        }
                        builder0.steps(stepAdapter2.read(jsonReader));
                        continue;
                    }
                    case "summary": {
                        TypeAdapter<String> summaryAdapter2 = this.summaryAdapter;
                        if (summaryAdapter2 == null) {
                            summaryAdapter2 = r.p(this.gson, String.class);
                            this.summaryAdapter = summaryAdapter2;
                        }
                        builder0.summary(summaryAdapter2.read(jsonReader));
                        continue;
                    }
                    case "weight": {
                        TypeAdapter<Double> doubleAdapter4 = this.doubleAdapter;
                        if (doubleAdapter4 == null) {
                            doubleAdapter4 = r.p(this.gson, Double.class);
                            this.doubleAdapter = doubleAdapter4;
                        }
                        builder0.weight(doubleAdapter4.read(jsonReader));
                        continue;
                    }
                    default: {
                        // Unrecognised keys such as "geometry" go to L0 and are not recorded; a
                        // repeated known key calls its setter again, in arrival order.
                        jsonReader.L0();
                        continue;
                    }
                }
            }
        }
        // Reached once k0 returns false; fields whose keys were absent or null were never passed
        // to the builder before build.
        jsonReader.y();
        return builder0.build();
    }

    @Override  // com.google.gson.TypeAdapter
    public final String toString() {
        // Fixed label naming only the target type, not any field values.
        return "TypeAdapter(RouteLeg)";
    }
}
