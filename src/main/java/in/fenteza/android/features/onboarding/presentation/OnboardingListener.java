/*
 * Empty marker interface that the generated onboarding component is cast to.
 */
package in.fenteza.android.features.onboarding.presentation;

public interface OnboardingListener {
}
