package in.fenteza.android.features.onboarding.presentation;

/**
 * Declares no members; the component that injects the onboarding activity implements it, and injection casts the
 * component to it before using it as ActivityComponentImpl.
 */
public interface OnboardingActivityInjector {
}
