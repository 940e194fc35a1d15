package in.fenteza.android.features.onboarding.presentation.features.otp;

/**
 * Declares no members; the component that injects the auto OTP screen implements it, and injection casts the
 * component to it before using it as ActivityComponentImpl.
 */
public interface OtpNavigationDirections {
}
