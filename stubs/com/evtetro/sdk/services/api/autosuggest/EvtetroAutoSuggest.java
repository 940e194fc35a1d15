// Stand-in for the places SDK's autosuggest request: the text to search for.
package com.evtetro.sdk.services.api.autosuggest;

public final class EvtetroAutoSuggest {
    final String query;

    private EvtetroAutoSuggest(String query) {
        this.query = query;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String query;

        public Builder query(String query) {
            this.query = query;
            return this;
        }

        public EvtetroAutoSuggest build() {
            if (query == null) {
                throw new IllegalStateException("Missing required property: query");
            }
            return new EvtetroAutoSuggest(query);
        }
    }
}
