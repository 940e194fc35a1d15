package in.fenteza.android.features.nowebview.di;

import in.fenteza.android.core.analytics.domain.AnalyticsService;

/**
 * Holds the analytics service that is injected into the no-web-view fragment.
 */
public final class NoWebViewDependencies {

    /**
     * Filled from noWebViewDependenciesProvider in NoWebViewFragmentBase.injectFragment and stored
     * as the fragment's tracker.
     */
    public final AnalyticsService analytics ;

    public NoWebViewDependencies(AnalyticsService analytics){
        this.analytics = analytics ;
    }

}
