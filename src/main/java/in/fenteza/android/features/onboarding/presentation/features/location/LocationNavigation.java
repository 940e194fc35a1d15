package in.fenteza.android.features.onboarding.presentation.features.location;

/**
 * Declares no members, so implementing it adds no methods.
 */
public interface LocationNavigation {
}
