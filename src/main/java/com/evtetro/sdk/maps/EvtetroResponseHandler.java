/*
 * Serves as the Retrofit callback for two kinds of request and also relays CoordinatesCallback
 * calls, choosing what to do by type. For type 0, a good response gives its first coordinate
 * result, which is cached under its uppercased pin and reported alone; every other outcome reports
 * onFailure. For other types, a styles response is stored as JSON in private SharedPreferences and
 * handed to the holder's initStyles. After a network failure, styles saved earlier are used in its
 * place.
 */
package com.evtetro.sdk.maps;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EvtetroResponseHandler implements Callback, CoordinatesCallback {
    // 0 handles a coordinate lookup, any other value handles the style list
    public final int type;
    /**
     * Both fields are untyped, and each branch casts them to what its type needs, so a mismatch
     * throws ClassCastException only when a callback arrives.
     */
    public Object holder, listener;

    /**
     * The no-argument form sets type 2, so the style branches apply, and it leaves holder and
     * listener null.
     */
    public EvtetroResponseHandler() {
        super();
        this.type = 2;
    }

    public EvtetroResponseHandler(int type, Object holder, Object listener) {
        this.type = type;
        this.holder = holder;
        this.listener = listener;
    }

    public EvtetroResponseHandler(BaseEvtetroHelper holder, CoordinatesCallback listener, int type) {
        this.type = type;
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // For type 0, holder must be a CoordinateCache. For any other type, holder must be a
        // EvtetroStylesHelper.
        switch (this.type) {
            case 0 -> {
                if (response.a.d == 200 && response.b != null) {
                    List<CoordinateResult> results = ((CoordinateResponse) response.b).getResults();
                    // Only the first element is examined and any later results are ignored; a null
                    // first element counts as failure.
                    if (results != null && results.size() > 0 && results.get(0) != null) {
                        CoordinateResult result = results.get(0);
                        if (result.getEvtetroPin() != null && result.getLongitude() != null && result.getLatitude() != null) {
                            CoordinateCache coordinateCache = (CoordinateCache) holder;
                            coordinateCache.cache.put(result.getEvtetroPin().toUpperCase(), result);
                            // The one result is wrapped in a new list because
                            // CoordinatesCallback.onSuccess takes a List.
                            List list2 = new ArrayList();
                            list2.add(result);
                            CoordinatesCallback c = (CoordinatesCallback) listener;
                            if (c != null) {
                                c.onSuccess(list2);
                            }
                        } else {
                            CoordinatesCallback c = (CoordinatesCallback) listener;
                            if (c != null) {
                                c.onFailure();
                            }
                        }
                    } else {
                        CoordinatesCallback c = (CoordinatesCallback) listener;
                        if (c != null) {
                            c.onFailure();
                        }
                    }
                } else {
                    CoordinatesCallback c = (CoordinatesCallback) listener;
                    if (c != null) {
                        c.onFailure();
                    }
                }
            }
            default -> {
                int code = response.a.d;
                // Only 200 leads to saving and initStyles; every other value of response.a.d
                // reaches the same listener call without touching the helper.
                if (code == 200) {
                    GetStylesResponse stylesResponse = (GetStylesResponse) response.b;
                    EvtetroStylesHelper helper = (EvtetroStylesHelper) holder;
                    StylePreferenceHelper preferenceHelper = helper.preferenceHelper;
                    if (stylesResponse != null) {
                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background; a null body skips the save but still reaches initStyles.
                        SharedPreferences.Editor editor = preferenceHelper.context.getSharedPreferences("com.evtetro.sdk.maps_evtetro_style", Context.MODE_PRIVATE).edit();
                        editor.putString("com.evtetro.sdk.maps.key_evtetro_style_list", new com.google.gson.Gson().toJson(stylesResponse));
                        editor.apply();
                    }
                    helper.initStyles(stylesResponse);
                    android.support.v4.media.b.y(listener);
                } else if (code == 7 || code == 8 || code == 9 || code == 101 || code == 102 || code == 103) {
                    android.support.v4.media.b.y(listener);
                } else {
                    android.support.v4.media.b.y(listener);
                }
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        switch (this.type) {
            case 0 -> {
                CoordinatesCallback c = (CoordinatesCallback) listener;
                if (c != null) {
                    c.onFailure();
                }
            }
            default -> {
                throwable.printStackTrace();
                EvtetroStylesHelper helper = (EvtetroStylesHelper) holder;
                StylePreferenceHelper preferenceHelper = helper.preferenceHelper;
                // If an earlier successful response left saved styles, they initialise the helper,
                // so a failed fetch can still set up styles.
                if (preferenceHelper.getSavedStyles() == null) {
                    android.support.v4.media.b.y(listener);
                } else {
                    helper.initStyles(preferenceHelper.getSavedStyles());
                    android.support.v4.media.b.y(listener);
                }
            }
        }
    }

    @Override
    public void onSuccess(List<CoordinateResult> response) {
        // Both branches cast listener to CoordinatesCallback without a null check, so listener
        // must be a non-null CoordinatesCallback whatever the type. This is what lets the handler
        // be passed to CoordinatesResponseCallback.
        switch (this.type) {
            case 0 -> {
                CoordinatesCallback c = (CoordinatesCallback) listener;
                c.onSuccess(response);
            }
            default -> {
                CoordinatesCallback c = (CoordinatesCallback) listener;
                c.onSuccess(response);
            }
        }
    }

    @Override
    public void onFailure() {
        // Follows onSuccess: the failure goes to listener under the same precondition.
        switch (this.type) {
            case 0 -> {
                CoordinatesCallback c = (CoordinatesCallback) listener;
                c.onFailure();
            }
            default -> {
                CoordinatesCallback c = (CoordinatesCallback) listener;
                c.onFailure();
            }
        }
    }
}
