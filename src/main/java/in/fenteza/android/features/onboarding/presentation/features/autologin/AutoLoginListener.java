/*
 * Marker interface with no members; HiltAutoLoginFragment casts its component to it.
 */
package in.fenteza.android.features.onboarding.presentation.features.autologin;

public interface AutoLoginListener {
}
