package `in`.fenteza.android.features.verification.domain.types

/**
 * The account's state as the user endpoint names it; the verification sheet reacts to it by
 * ordinal (UNVERIFIED shows the social buttons, VERIFIED closes the sheet).
 */
enum class VerificationStatus {
    BLOCKED,
    UNVERIFIED,
    VERIFIED
}
