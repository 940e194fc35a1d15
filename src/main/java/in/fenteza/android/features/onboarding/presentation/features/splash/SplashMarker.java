/*
 * Declares an empty interface with no members, so implementing it adds no behavior.
 */
package in.fenteza.android.features.onboarding.presentation.features.splash;

public interface SplashMarker {
}
