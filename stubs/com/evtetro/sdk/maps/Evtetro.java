// Stand-in for the maps/places SDK entry point: holds the app context and the places the app ships in res/raw/evtetro_places.tsv.
package com.evtetro.sdk.maps;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Evtetro {
    private static Evtetro instance;

    private final Context context;
    private List<Place> places;

    private Evtetro(Context context) {
        this.context = context;
    }

    public static synchronized Evtetro getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new Evtetro(context.getApplicationContext());
        }
        return instance;
    }

    /** Throws until getInstance(Context) has been called. */
    public static synchronized Evtetro getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Evtetro.getInstance(Context) must be called first");
        }
        return instance;
    }

    /** The shipped places, one a line: pin, name, address, latitude, longitude (tab separated, first line a header). */
    public synchronized List<Place> places() throws IOException {
        if (places == null) {
            int id = context.getResources().getIdentifier("evtetro_places", "raw", context.getPackageName());
            List<Place> read = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    context.getResources().openRawResource(id), StandardCharsets.UTF_8))) {
                reader.readLine();
                for (String line; (line = reader.readLine()) != null; ) {
                    String[] f = line.split("\t");
                    if (f.length == 5) {
                        read.add(new Place(f[0], f[1], f[2], Double.parseDouble(f[3]), Double.parseDouble(f[4])));
                    }
                }
            }
            places = Collections.unmodifiableList(read);
        }
        return places;
    }

    public static final class Place {
        public final String pin;
        public final String name;
        public final String address;
        public final double latitude;
        public final double longitude;

        Place(String pin, String name, String address, double latitude, double longitude) {
            this.pin = pin;
            this.name = name;
            this.address = address;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }
}
