/*
 * Declares no methods, so implementing it requires nothing further.
 */
package in.fenteza.android.core.analytics.domain.providers;

public interface AnalyticsProvider {
}
