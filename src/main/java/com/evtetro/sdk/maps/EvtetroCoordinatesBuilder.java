/*
 * Checks the request inputs and builds an immutable EvtetroGetCoordinates. build() checks three
 * things in order and throws on the first that fails: the account manager's REST API key must pass
 * EvtetroUtils.isAccessTokenValid, at least one pin must have been added, and baseUrl must be set.
 */
package com.evtetro.sdk.maps;

import com.evtetro.sdk.services.account.EvtetroAccountManager;
import com.evtetro.sdk.services.api.ServicesException;
import com.evtetro.sdk.services.utils.EvtetroUtils;

import java.util.ArrayList;

/**
 * Assembles a EvtetroGetCoordinates. Every field is public, so callers fill evtetroPins and baseUrl
 * directly before calling build().
 */
public final class EvtetroCoordinatesBuilder {

    public final ArrayList evtetroPins = new ArrayList();
    public String formattedEvtetroPin;
    public String baseUrl;

    public EvtetroCoordinatesBuilder() {
    }

    public final EvtetroGetCoordinates build() {
        if (!EvtetroUtils.isAccessTokenValid(EvtetroAccountManager.getInstance().getRestAPIKey())) {
            throw new ServicesException("Using Acme Services requires setting a valid rest API key.");
        } else if (this.evtetroPins == null || this.evtetroPins.size() == 0) {
            throw new ServicesException("At least one acme id must be provided with your API request.");
        } else {
            // The pins are joined with "," as the separator to fill the single path segment.
            // formattedEvtetroPin is written before the baseUrl check, so it holds the joined
            // value even when that check throws.
            String joined = EvtetroUtils.join(",", this.evtetroPins.toArray());
            if (joined == null) {
                throw new NullPointerException("Null formattedEvtetroPin");
            }
            formattedEvtetroPin = joined;
            // The names of absent properties are appended to one message so the exception names
            // all of them; baseUrl is the only one checked.
            String missing = "";
            if (this.baseUrl == null) {
                missing = missing + " baseUrl";
            }

            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            } else {
                return new EvtetroGetCoordinates(baseUrl, formattedEvtetroPin);
            }
        }
    }

}
