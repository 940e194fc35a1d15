/*
 * Converts RouteOptions objects to and from JSON through Gson's streaming TypeAdapter API. write
 * emits every property under a fixed key in a fixed order, choosing a per-type adapter for each
 * non-null value. read walks the incoming names in any order and feeds each recognised value into
 * a RouteOptions.Builder, returning builder.build(). Adapters for String, Boolean, Integer,
 * WalkingOptions and the coordinates value are requested on first need, using the shared gson
 * instance, then cached in volatile fields so one adapter serves many properties and many calls.
 * Several keys differ from the accessor names, such as "uuid" for requestUuid and "waypoints" for
 * waypointIndices, so both methods must spell each key identically for a written value to reach
 * its setter again on read.
 */
package com.evtetro.sdk.services.api.directions.models;

import com.google.firebase.concurrent.r;
import com.google.gson.TypeAdapter;
import com.google.gson.j;
import com.google.gson.stream.c;
import com.evtetro.sdk.services.api.directions.WalkingOptions;

import java.util.List;

/**
 * Besides gson, the only mutable state is the set of adapter caches, which the shown methods
 * assign only while they are null, so one instance can serve repeated write and read calls.
 */
final class AutoValue_RouteOptions$GsonTypeAdapter extends TypeAdapter {
    /**
     * Shared by every String-typed property in both directions, for example baseUrl, radiuses,
     * bearings and uuid. It starts null and is filled the first time any of them has a non-null
     * value. Because it is volatile, a thread that sees it set sees the stored adapter; two
     * threads that both see null each request one, and the later store stays.
     */
    public volatile TypeAdapter stringAdapter;
    /**
     * Used only for coordinates, the one property whose read result is cast to List rather than to
     * a single value; it is obtained through gson.e(...), not through the r.p call that fills the
     * other caches.
     */
    public volatile TypeAdapter stringListAdapter;
    /**
     * Serves the flags such as alternatives, steps, isSort and routeRefresh, each written and read
     * as a nullable Boolean object rather than a primitive, so null, true and false are three
     * distinct cases.
     */
    public volatile TypeAdapter booleanAdapter;
    /**
     * Holds the adapter for the nested walkingOptions value, so the shape of that nested object is
     * left to this adapter rather than written key by key here.
     */
    public volatile TypeAdapter walkingOptionsAdapter;
    /**
     * Serves only routeType, the sole Integer property in this mapping.
     */
    public volatile TypeAdapter integerAdapter;
    /**
     * Passed to every lazy adapter lookup and fixed at construction, so the caches are tied to
     * this one instance for the adapter's whole life.
     */
    public final j gson;

    /**
     * Only stores gson and performs no adapter lookups, so construction is cheap and a property
     * type that never carries a value never has its adapter requested.
     */
    public AutoValue_RouteOptions$GsonTypeAdapter(j gson) {
        this.gson = gson;
    }

    /**
     * Emits every property on each call, set or not. For each one the key goes to B first, then
     * either h0 for a null value or the cached adapter for a non-null one, so the B calls always
     * come in the same sequence from one object to the next.
     */
    @Override
    public final void write(c jsonWriter, Object o) {
        // The cast runs before the null check; casting null succeeds in Java, so a null argument
        // still reaches the branch below, while an argument of any other class throws
        // ClassCastException here.
        RouteOptions object = (RouteOptions) o;
        // A null object gets a single h0 call and nothing else, the same call each property uses
        // when only its own value is null.
        if (object == null) {
            jsonWriter.h0();
            return;
        }
        // d() comes before the first key and y() after the last; a new property belongs between
        // them, as another B call followed by the same null-or-adapter choice.
        jsonWriter.d();
        jsonWriter.B("baseUrl");
        // Each accessor is called twice, once for the test and once for the value, so this relies
        // on both calls returning the same result.
        if (object.baseUrl() == null) {
            jsonWriter.h0();
        } else {
            // The volatile field is read into a local once, so the null test and the write use the
            // same adapter even if another thread stores one meanwhile; the first non-null String
            // of any property fills the cache for all the others.
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
                stringAdapter = r.p(gson,String.class);
                this.stringAdapter = stringAdapter;
            }
            stringAdapter.write(jsonWriter, object.baseUrl());
        }
        // Properties are written in this fixed sequence, which is unrelated to the order of read's
        // case labels; read matches by name, so the two orders can change independently.
        jsonWriter.B("deviceID");
        if (object.deviceID() == null) {
            jsonWriter.h0();
        } else {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
                stringAdapter = r.p(gson,String.class);
                this.stringAdapter = stringAdapter;
            }
            stringAdapter.write(jsonWriter, object.deviceID());
        }
        jsonWriter.B("user");
        if (object.user() == null) {
            jsonWriter.h0();
        } else {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
                stringAdapter = r.p(gson,String.class);
                this.stringAdapter = stringAdapter;
            }
            stringAdapter.write(jsonWriter, object.user());
        }
        jsonWriter.B("profile");
        if (object.profile() == null) {
            jsonWriter.h0();
        } else {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
                stringAdapter = r.p(gson,String.class);
                this.stringAdapter = stringAdapter;
            }
            stringAdapter.write(jsonWriter, object.profile());
        }
        jsonWriter.B("resource");
        if (object.resource() == null) {
            jsonWriter.h0();
        } else {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
                stringAdapter = r.p(gson,String.class);
                this.stringAdapter = stringAdapter;
            }
            stringAdapter.write(jsonWriter, object.resource());
        }
        // coordinates is the only property written through stringListAdapter; switching it to
        // stringAdapter would no longer agree with the List cast read applies to this key.
        jsonWriter.B("coordinates");
        if (object.coordinates() == null) {
            jsonWriter.h0();
        } else {
            TypeAdapter stringListAdapter = this.stringListAdapter;
            if (stringListAdapter == null) {
                stringListAdapter = gson.e(com.google.gson.reflect.a.a(String.class));
                this.stringListAdapter = stringListAdapter;
            }
            stringListAdapter.write(jsonWriter, object.coordinates());
        }
        // A Boolean false is non-null, so it still goes through booleanAdapter; only a null
        // Boolean takes the h0 branch.
        jsonWriter.B("alternatives");
        if (object.alternatives() == null) {
            jsonWriter.h0();
        } else {
            TypeAdapter booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = r.p(gson,Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.alternatives());
        }
        jsonWriter.B("language");
        if (object.language() == null) {
            jsonWriter.h0();
        } else {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
                stringAdapter = r.p(gson,String.class);
                this.stringAdapter = stringAdapter;
            }
            stringAdapter.write(jsonWriter, object.language());
        }
        // radiuses and bearings are passed to stringAdapter as one String each; nothing here
        // splits or joins them.
        jsonWriter.B("radiuses");
        if (object.radiuses() == null) {
            jsonWriter.h0();
        } else {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
                stringAdapter = r.p(gson,String.class);
                this.stringAdapter = stringAdapter;
            }
            stringAdapter.write(jsonWriter, object.radiuses());
        }
        jsonWriter.B("bearings");
        if (object.bearings() == null) {
            jsonWriter.h0();
        } else {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
                stringAdapter = r.p(gson,String.class);
                this.stringAdapter = stringAdapter;
            }
            stringAdapter.write(jsonWriter, object.bearings());
        }
        // The key is all lower case although the accessor is lessVerbose(); read's case label uses
        // the same lower-case spelling, so changing either side alone stops the value reaching
        // builder.lessVerbose.
        jsonWriter.B("lessverbose");
        if (object.lessVerbose() == null) {
            jsonWriter.h0();
        } else {
            TypeAdapter booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = r.p(gson,Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.lessVerbose());
        }
        jsonWriter.B("geometries");
        if (object.geometries() == null) {
            jsonWriter.h0();
        } else {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
                stringAdapter = r.p(gson,String.class);
                this.stringAdapter = stringAdapter;
            }
            stringAdapter.write(jsonWriter, object.geometries());
        }
        jsonWriter.B("overview");
        if (object.overview() == null) {
            jsonWriter.h0();
        } else {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
                stringAdapter = r.p(gson,String.class);
                this.stringAdapter = stringAdapter;
            }
            stringAdapter.write(jsonWriter, object.overview());
        }
        jsonWriter.B("steps");
        if (object.steps() == null) {
            jsonWriter.h0();
        } else {
            TypeAdapter booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = r.p(gson,Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.steps());
        }
        jsonWriter.B("annotations");
        if (object.annotations() == null) {
            jsonWriter.h0();
        } else {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
                stringAdapter = r.p(gson,String.class);
                this.stringAdapter = stringAdapter;
            }
            stringAdapter.write(jsonWriter, object.annotations());
        }
        // exclude, like annotations and geometries before it, is one String value rather than a
        // list.
        jsonWriter.B("exclude");
        if (object.exclude() == null) {
            jsonWriter.h0();
        } else {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
                stringAdapter = r.p(gson,String.class);
                this.stringAdapter = stringAdapter;
            }
            stringAdapter.write(jsonWriter, object.exclude());
        }
        jsonWriter.B("continueStraight");
        if (object.continueStraight() == null) {
            jsonWriter.h0();
        } else {
            TypeAdapter booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = r.p(gson,Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.continueStraight());
        }
        // Keys from here mix snake_case (banner_instructions, skip_waypoints, access_token) with
        // the camelCase used earlier; the spelling is chosen per key and read's case labels copy
        // it exactly.
        jsonWriter.B("banner_instructions");
        if (object.bannerInstructions() == null) {
            jsonWriter.h0();
        } else {
            TypeAdapter booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = r.p(gson,Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.bannerInstructions());
        }
        jsonWriter.B("skip_waypoints");
        if (object.skipWaypoints() == null) {
            jsonWriter.h0();
        } else {
            TypeAdapter booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = r.p(gson,Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.skipWaypoints());
        }
        // accessToken is emitted whenever it is non-null, in the same output as every other
        // option; nothing here leaves it out.
        jsonWriter.B("access_token");
        if (object.accessToken() == null) {
            jsonWriter.h0();
        } else {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
                stringAdapter = r.p(gson,String.class);
                this.stringAdapter = stringAdapter;
            }
            stringAdapter.write(jsonWriter, object.accessToken());
        }
        // Written under "uuid" although the accessor is requestUuid(); read's "uuid" case sends
        // the value back to builder.requestUuid.
        jsonWriter.B("uuid");
        if (object.requestUuid() == null) {
            jsonWriter.h0();
        } else {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
                stringAdapter = r.p(gson,String.class);
                this.stringAdapter = stringAdapter;
            }
            stringAdapter.write(jsonWriter, object.requestUuid());
        }
        jsonWriter.B("sessionId");
        if (object.sessionId() == null) {
            jsonWriter.h0();
        } else {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
                stringAdapter = r.p(gson,String.class);
                this.stringAdapter = stringAdapter;
            }
            stringAdapter.write(jsonWriter, object.sessionId());
        }
        jsonWriter.B("approaches");
        if (object.approaches() == null) {
            jsonWriter.h0();
        } else {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
                stringAdapter = r.p(gson,String.class);
                this.stringAdapter = stringAdapter;
            }
            stringAdapter.write(jsonWriter, object.approaches());
        }
        // Written under "waypoints" from waypointIndices(); this key name and the accessor name
        // differ, and read reverses the mapping.
        jsonWriter.B("waypoints");
        if (object.waypointIndices() == null) {
            jsonWriter.h0();
        } else {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
                stringAdapter = r.p(gson,String.class);
                this.stringAdapter = stringAdapter;
            }
            stringAdapter.write(jsonWriter, object.waypointIndices());
        }
        jsonWriter.B("waypoint_names");
        if (object.waypointNames() == null) {
            jsonWriter.h0();
        } else {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
                stringAdapter = r.p(gson,String.class);
                this.stringAdapter = stringAdapter;
            }
            stringAdapter.write(jsonWriter, object.waypointNames());
        }
        jsonWriter.B("waypoint_targets");
        if (object.waypointTargets() == null) {
            jsonWriter.h0();
        } else {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
                stringAdapter = r.p(gson,String.class);
                this.stringAdapter = stringAdapter;
            }
            stringAdapter.write(jsonWriter, object.waypointTargets());
        }
        // walkingOptions is the one nested object; its content comes from walkingOptionsAdapter,
        // while a null value gets h0 just like a scalar.
        jsonWriter.B("walkingOptions");
        if (object.walkingOptions() == null) {
            jsonWriter.h0();
        } else {
            TypeAdapter walkingOptionsAdapter = this.walkingOptionsAdapter;
            if (walkingOptionsAdapter == null) {
                walkingOptionsAdapter = r.p(gson,WalkingOptions.class);
                this.walkingOptionsAdapter = walkingOptionsAdapter;
            }
            walkingOptionsAdapter.write(jsonWriter, object.walkingOptions());
        }
        // routeType is the only Integer property; a value of 0 is non-null, so it goes through
        // integerAdapter, not h0.
        jsonWriter.B("routeType");
        if (object.routeType() == null) {
            jsonWriter.h0();
        } else {
            TypeAdapter integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                integerAdapter = r.p(gson,Integer.class);
                this.integerAdapter = integerAdapter;
            }
            integerAdapter.write(jsonWriter, object.routeType());
        }
        jsonWriter.B("isSort");
        if (object.isSort() == null) {
            jsonWriter.h0();
        } else {
            TypeAdapter booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = r.p(gson,Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.isSort());
        }
        // routeRefresh is the last key written and y() follows directly, so a property added after
        // it must still go above that call.
        jsonWriter.B("routeRefresh");
        if (object.routeRefresh() == null) {
            jsonWriter.h0();
        } else {
            TypeAdapter booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = r.p(gson,Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.routeRefresh());
        }
        jsonWriter.y();
    }

    /**
     * A top-level value caught by the 9 check yields null. Otherwise c() is called, a new builder
     * is made, and the loop routes each name/value pair by name to one builder setter. y() is
     * called after the loop, and builder.build() gives the result.
     */
    @Override
    public final Object read(com.google.gson.stream.b jsonReader) {
        // 9 is the reader's NULL token
        if (jsonReader.F0() == 9) {
            // On this path only B0 is called before returning null; no builder is created and no
            // adapter is touched.
            jsonReader.B0();
            return null;
        }
        jsonReader.c();
        // Each call gets a fresh builder, so keys absent from the JSON leave their setter uncalled
        // and those properties keep whatever the builder starts with.
        RouteOptions.Builder builder = RouteOptions.builder();
        // Each pass calls z0 for the name, then either runs one matching case, which ends in
        // continue, or reaches L0 for a name no case knows.
        while (jsonReader.k0()) {
            String _name = jsonReader.z0();
            // The same 9 check as at the top, applied per property: B0 is called and the setter is
            // skipped, so {"steps": null} leaves steps as the builder had it rather than calling
            // steps(null).
            if (jsonReader.F0() == 9) {
                jsonReader.B0();
                continue;
            }
            // The switch compares exact strings, so matching is case-sensitive: "lessVerbose" with
            // a capital V matches no label here and reaches L0.
            switch (_name) {
                // The lower-case key that write emits maps back to builder.lessVerbose.
                case "lessverbose": {
                    TypeAdapter booleanAdapter = this.booleanAdapter;
                    if (booleanAdapter == null) {
                        booleanAdapter = r.p(gson,Boolean.class);
                        this.booleanAdapter = booleanAdapter;
                    }
                    // The cast expects booleanAdapter to return a Boolean; any other type throws
                    // ClassCastException before the builder is called.
                    builder.lessVerbose((Boolean) booleanAdapter.read(jsonReader));
                    // continue skips the L0 call below; a case without it would fall through into
                    // the next case label's block.
                    continue;
                }
                // The nested value is cast to WalkingOptions and handed to the builder whole, as
                // write produced it through the same cached adapter.
                case "walkingOptions": {
                    TypeAdapter walkingOptionsAdapter = this.walkingOptionsAdapter;
                    if (walkingOptionsAdapter == null) {
                        walkingOptionsAdapter = r.p(gson,WalkingOptions.class);
                        this.walkingOptionsAdapter = walkingOptionsAdapter;
                    }
                    builder.walkingOptions((WalkingOptions) walkingOptionsAdapter.read(jsonReader));
                    continue;
                }
                case "approaches": {
                    TypeAdapter stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = r.p(gson,String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    builder.approaches((String) stringAdapter.read(jsonReader));
                    continue;
                }
                case "continueStraight": {
                    TypeAdapter booleanAdapter = this.booleanAdapter;
                    if (booleanAdapter == null) {
                        booleanAdapter = r.p(gson,Boolean.class);
                        this.booleanAdapter = booleanAdapter;
                    }
                    builder.continueStraight((Boolean) booleanAdapter.read(jsonReader));
                    continue;
                }
                // The "uuid" key feeds requestUuid, reversing the name change in write.
                case "uuid": {
                    TypeAdapter stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = r.p(gson,String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    builder.requestUuid((String) stringAdapter.read(jsonReader));
                    continue;
                }
                case "baseUrl": {
                    TypeAdapter stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = r.p(gson,String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    builder.baseUrl((String) stringAdapter.read(jsonReader));
                    continue;
                }
                case "user": {
                    TypeAdapter stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = r.p(gson,String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    builder.user((String) stringAdapter.read(jsonReader));
                    continue;
                }
                case "deviceID": {
                    TypeAdapter stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = r.p(gson,String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    builder.deviceID((String) stringAdapter.read(jsonReader));
                    continue;
                }
                case "alternatives": {
                    TypeAdapter booleanAdapter = this.booleanAdapter;
                    if (booleanAdapter == null) {
                        booleanAdapter = r.p(gson,Boolean.class);
                        this.booleanAdapter = booleanAdapter;
                    }
                    builder.alternatives((Boolean) booleanAdapter.read(jsonReader));
                    continue;
                }
                case "steps": {
                    TypeAdapter booleanAdapter = this.booleanAdapter;
                    if (booleanAdapter == null) {
                        booleanAdapter = r.p(gson,Boolean.class);
                        this.booleanAdapter = booleanAdapter;
                    }
                    builder.steps((Boolean) booleanAdapter.read(jsonReader));
                    continue;
                }
                case "overview": {
                    TypeAdapter stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = r.p(gson,String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    builder.overview((String) stringAdapter.read(jsonReader));
                    continue;
                }
                case "isSort": {
                    TypeAdapter booleanAdapter = this.booleanAdapter;
                    if (booleanAdapter == null) {
                        booleanAdapter = r.p(gson,Boolean.class);
                        this.booleanAdapter = booleanAdapter;
                    }
                    builder.isSort((Boolean) booleanAdapter.read(jsonReader));
                    continue;
                }
                case "waypoint_names": {
                    TypeAdapter stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = r.p(gson,String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    builder.waypointNames((String) stringAdapter.read(jsonReader));
                    continue;
                }
                case "annotations": {
                    TypeAdapter stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = r.p(gson,String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    builder.annotations((String) stringAdapter.read(jsonReader));
                    continue;
                }
                case "language": {
                    TypeAdapter stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = r.p(gson,String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    builder.language((String) stringAdapter.read(jsonReader));
                    continue;
                }
                // The key "waypoints" feeds waypointIndices: {"waypoints":"0;2"} reaches this case
                // and calls builder.waypointIndices with the String that stringAdapter reads, here
                // "0;2".
                case "waypoints": {
                    TypeAdapter stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = r.p(gson,String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    builder.waypointIndices((String) stringAdapter.read(jsonReader));
                    continue;
                }
                case "sessionId": {
                    TypeAdapter stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = r.p(gson,String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    builder.sessionId((String) stringAdapter.read(jsonReader));
                    continue;
                }
                case "skip_waypoints": {
                    TypeAdapter booleanAdapter = this.booleanAdapter;
                    if (booleanAdapter == null) {
                        booleanAdapter = r.p(gson,Boolean.class);
                        this.booleanAdapter = booleanAdapter;
                    }
                    builder.skipWaypoints((Boolean) booleanAdapter.read(jsonReader));
                    continue;
                }
                case "access_token": {
                    TypeAdapter stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = r.p(gson,String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    builder.accessToken((String) stringAdapter.read(jsonReader));
                    continue;
                }
                case "exclude": {
                    TypeAdapter stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = r.p(gson,String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    builder.exclude((String) stringAdapter.read(jsonReader));
                    continue;
                }
                // The snake_case key maps to the camelCase setter bannerInstructions, matching the
                // spelling write uses.
                case "banner_instructions": {
                    TypeAdapter booleanAdapter = this.booleanAdapter;
                    if (booleanAdapter == null) {
                        booleanAdapter = r.p(gson,Boolean.class);
                        this.booleanAdapter = booleanAdapter;
                    }
                    builder.bannerInstructions((Boolean) booleanAdapter.read(jsonReader));
                    continue;
                }
                // The only case using stringListAdapter; its result is cast to raw List, so the
                // element types are not checked here.
                case "coordinates": {
                    TypeAdapter stringListAdapter = this.stringListAdapter;
                    if (stringListAdapter == null) {
                        stringListAdapter = gson.e(com.google.gson.reflect.a.a(String.class));
                        this.stringListAdapter = stringListAdapter;
                    }
                    builder.coordinates((List) stringListAdapter.read(jsonReader));
                    continue;
                }
                case "waypoint_targets": {
                    TypeAdapter stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = r.p(gson,String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    builder.waypointTargets((String) stringAdapter.read(jsonReader));
                    continue;
                }
                case "profile": {
                    TypeAdapter stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = r.p(gson,String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    builder.profile((String) stringAdapter.read(jsonReader));
                    continue;
                }
                case "routeRefresh": {
                    TypeAdapter booleanAdapter = this.booleanAdapter;
                    if (booleanAdapter == null) {
                        booleanAdapter = r.p(gson,Boolean.class);
                        this.booleanAdapter = booleanAdapter;
                    }
                    builder.routeRefresh((Boolean) booleanAdapter.read(jsonReader));
                    continue;
                }
                // routeType is read through integerAdapter and cast to Integer, so a routeType of
                // 2 reaches builder.routeType as an Integer object, not an int.
                case "routeType": {
                    TypeAdapter integerAdapter = this.integerAdapter;
                    if (integerAdapter == null) {
                        integerAdapter = r.p(gson,Integer.class);
                        this.integerAdapter = integerAdapter;
                    }
                    builder.routeType((Integer) integerAdapter.read(jsonReader));
                    continue;
                }
                case "geometries": {
                    TypeAdapter stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = r.p(gson,String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    builder.geometries((String) stringAdapter.read(jsonReader));
                    continue;
                }
                case "resource": {
                    TypeAdapter stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = r.p(gson,String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    builder.resource((String) stringAdapter.read(jsonReader));
                    continue;
                }
                case "bearings": {
                    TypeAdapter stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = r.p(gson,String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    builder.bearings((String) stringAdapter.read(jsonReader));
                    continue;
                }
                case "radiuses": {
                    TypeAdapter stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = r.p(gson,String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    builder.radiuses((String) stringAdapter.read(jsonReader));
                    continue;
                }
            }
            // Reached only when _name matched no case, because every case ends in continue;
            // unknown names never touch the builder and are handed to L0 instead.
            jsonReader.L0();
        }
        // y() comes after the loop, pairing with the c() before it, and build() runs last so it
        // sees every value set during the loop.
        jsonReader.y();
        return builder.build();
    }

    @Override
    public final String toString() {
        // A fixed label naming only the adapted type; it carries no option values, so printing the
        // adapter never shows fields such as access_token.
        return "TypeAdapter(RouteOptions)";
    }
}
