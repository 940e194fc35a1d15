// Stand-in for the places SDK's autosuggest answer: the places found.
package com.evtetro.sdk.services.api.autosuggest.model;

import java.util.List;

public final class AutoSuggestAtlasResponse {
    private final List<ELocation> suggestedLocations;

    public AutoSuggestAtlasResponse(List<ELocation> suggestedLocations) {
        this.suggestedLocations = suggestedLocations;
    }

    public List<ELocation> getSuggestedLocations() {
        return suggestedLocations;
    }
}
