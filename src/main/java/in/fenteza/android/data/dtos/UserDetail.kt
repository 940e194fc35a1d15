/*
 * Holds one user's profile, location and referral details as read-only, non-null values; being a
 * data class, it compares and copies by all seventeen properties.
 */
package `in`.fenteza.android.data.dtos

data class UserDetail(
    val createdAt: String,
    val description: String,
    val district: String,
    val id: Long,
    val locationLat: Double,
    val locationLng: Double,
    val locationName: String,
    val name: String,
    val nameEn: String,
    val phone: Long,
    val profileImage: String,
    val referralCode: String,
    val referralLink: String,
    val slug: String,
    val slugId: String,
    val status: String,
    val updatedAt: String
)
