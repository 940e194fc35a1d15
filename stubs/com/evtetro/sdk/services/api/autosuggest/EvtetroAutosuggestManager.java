// Stand-in for the places SDK's autosuggest call: searches the shipped places by name, address or pincode.
package com.evtetro.sdk.services.api.autosuggest;

import android.os.Handler;
import android.os.Looper;

import com.evtetro.sdk.maps.Evtetro;
import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.autosuggest.model.AutoSuggestAtlasResponse;
import com.evtetro.sdk.services.api.autosuggest.model.ELocation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class EvtetroAutosuggestManager {
    private static final int MAX_RESULTS = 10;

    private final EvtetroAutoSuggest request;

    private EvtetroAutosuggestManager(EvtetroAutoSuggest request) {
        this.request = request;
    }

    public static EvtetroAutosuggestManager newInstance(EvtetroAutoSuggest request) {
        return new EvtetroAutosuggestManager(request);
    }

    /**
     * Places whose name starts with the query come first, then those whose name or address contains it.
     * The answer comes on the main thread after the call returns, as a network answer does.
     */
    public void call(OnResponseCallback<? super AutoSuggestAtlasResponse> callback) {
        new Handler(Looper.getMainLooper()).post(() -> search(callback));
    }

    private void search(OnResponseCallback<? super AutoSuggestAtlasResponse> callback) {
        List<Evtetro.Place> places;
        try {
            places = Evtetro.getInstance().places();
        } catch (IOException e) {
            callback.onError(500, e.getMessage());
            return;
        }
        String query = request.query.trim().toLowerCase(Locale.ROOT);
        List<ELocation> first = new ArrayList<>();
        List<ELocation> rest = new ArrayList<>();
        for (Evtetro.Place place : places) {
            String name = place.name.toLowerCase(Locale.ROOT);
            if (name.startsWith(query)) {
                first.add(new ELocation(place.name, place.address, place.pin));
            } else if (name.contains(query) || place.address.toLowerCase(Locale.ROOT).contains(query)) {
                rest.add(new ELocation(place.name, place.address, place.pin));
            }
        }
        first.addAll(rest);
        callback.onSuccess(new AutoSuggestAtlasResponse(new ArrayList<>(first.subList(0, Math.min(MAX_RESULTS, first.size())))));
    }
}
