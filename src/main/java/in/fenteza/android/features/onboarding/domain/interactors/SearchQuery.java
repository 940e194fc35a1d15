/*
 * Wraps the text typed into place search; a null query throws on construction.
 */
package in.fenteza.android.features.onboarding.domain.interactors;

public final class SearchQuery {

    public final String query;

    public SearchQuery(String query) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
    }
}
