/*
 * Lists two social media values; @Keep keeps the enum and its constants from being removed or
 * renamed by code shrinking.
 */
package `in`.fenteza.android.features.verification.domain.types

import androidx.annotation.Keep

@Keep
enum class SocialMedia {
    GOOGLE,
    FACEBOOK
}
