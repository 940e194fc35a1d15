package in.fenteza.android.features.onboarding.presentation.features.location;

/**
 * Declares no members; the component that injects the manual location screen implements it, and injection casts the
 * component to it before using it as ActivityComponentImpl.
 */
public interface LocationFragmentDirections {
}
