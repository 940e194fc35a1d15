/*
 * Empty interface with no members; it asks nothing of the types that implement it.
 */
package in.fenteza.android.features.onboarding.presentation.features.splash;

public interface SplashCallbacks {
}
