package in.fenteza.android.features.onboarding.presentation.features.name;

/**
 * Declares no members; the component that injects the name screen implements it, and injection casts the
 * component to it before using it as ActivityComponentImpl.
 */
public interface NameFragmentDirections {
}
