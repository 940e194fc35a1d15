package `in`.fenteza.android.core.data.remote.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import `in`.fenteza.android.core.domain.vo.Address
import `in`.fenteza.android.core.domain.vo.Coordinates
import `in`.fenteza.android.core.domain.vo.PhoneNumber

@Keep
data class User(
    @SerializedName("id")
    val id: Long,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("slugId")
    val slugId: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("nameEn")
    val nameEn: String?,
    @SerializedName("phone")
    val phoneNo: Long,
    @SerializedName("description")
    val description: String?,
    @SerializedName("district")
    val district: String?,
    @SerializedName("locationLat")
    val locationLat: Double?,
    @SerializedName("locationLng")
    val locationLng: Double?,
    @SerializedName("locationName")
    val locationName: String?,
    @SerializedName("profileImage")
    val profileImage: String?,
    @SerializedName("verified")
    val verified: List<String>?,
    @SerializedName("referralCode")
    val referralCode: String,
    @SerializedName("referralLink")
    val referralLink: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedAt")
    val updatedAt: String?,
) {
    /**
     * The domain entity shares the simple name User with this DTO, so it is written fully
     * qualified to avoid the clash.
     */
    fun toDomain() = `in`.fenteza.android.core.domain.entities.User(
        id = id,
        slug = slug,
        slugId = slugId,
        status = status,
        name = name,
        nameEn = nameEn,
        phone = PhoneNumber(phoneNo),
        description = description,
        address = if (locationName != null && district != null && locationLat != null && locationLng != null) {
            // The null check smart-casts the four fields to non-null here. For example, name
            // "Kochi", district "Ernakulam", lat 9.93 and lng 76.26 give an Address whose
            // coordinates are built from lng and lat.
            Address(
                locationName = locationName,
                district = district,
                coordinates = Coordinates(
                    longitude = locationLng,
                    latitude = locationLat
                )
            )
        } else {
            // If any one of the four fields is missing, such as a null district with valid
            // coordinates, there is no address at all rather than a partly filled one.
            null
        },
        profileImageUrl = profileImage,
        verified = verified ?: listOf(),
        referralCode = referralCode,
        referralLink = referralLink,
        createdAt = createdAt,
        updatedAt = updatedAt
    )
}
