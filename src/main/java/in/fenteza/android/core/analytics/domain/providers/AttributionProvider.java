/*
 * Declares no methods; it serves only as a type to implement.
 */
package in.fenteza.android.core.analytics.domain.providers;

public interface AttributionProvider {
}
