/*
 * Empty interface with no members, so implementers take on no methods.
 */
package in.fenteza.android.features.onboarding.presentation.features.phone;

public interface PhoneFragmentCallbacks {
}
