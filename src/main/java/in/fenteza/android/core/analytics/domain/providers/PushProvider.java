/*
 * Declares no methods; implementing it requires no code at all.
 */
package in.fenteza.android.core.analytics.domain.providers;

public interface PushProvider {
}
