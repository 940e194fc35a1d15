package in.fenteza.android.features.verification.presentation.verify;

/**
 * Has no members. The verification sheet casts its component to this type before reading the
 * analytics from it.
 */
public interface SocialMediaVerificationDestination {}
