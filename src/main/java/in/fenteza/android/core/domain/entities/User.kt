/*
 * Holds a user record that Gson reads from JSON under the key names given, and merges two such
 * records. In merge, the receiver wins field by field, and the argument only fills in fields the
 * receiver leaves null.
 */
package `in`.fenteza.android.core.domain.entities

import com.google.gson.annotations.SerializedName
import `in`.fenteza.android.core.domain.vo.Address
import `in`.fenteza.android.core.domain.vo.PhoneNumber

/**
 * Every field is nullable, so a record with any subset of the keys can still be represented.
 */
data class User(
	@SerializedName("id") val id: Long? = null,

	@SerializedName("slug") val slug: String? = null,

	@SerializedName("slugId") val slugId: String? = null,

	@SerializedName("status") val status: String? = null,

	@SerializedName("name") val name: String? = null,

	@SerializedName("nameEn") val nameEn: String? = null,

	@SerializedName("phone") val phone: PhoneNumber? = null,

	@SerializedName("description") val description: String? = null,

	@SerializedName("address") val address: Address? = null,

	@SerializedName("profileImageUrl") val profileImageUrl: String? = null,

	@SerializedName("verified") val verified: List<String>? = null,

	@SerializedName("referralCode") val referralCode: String? = null,

	@SerializedName("referralLink") val referralLink: String? = null,

	@SerializedName("createdAt") val createdAt: String? = null,

	@SerializedName("updatedAt") val updatedAt: String? = null,
) {
	/**
	 * id, slug and phone come only from this, so a null there stays null even when user has a
	 * value.
	 */
	fun merge(user: User): User {
		// verified is null whenever this.verified is null. Otherwise user's list comes first, and
		// distinct keeps first occurrences, so this = [a] and user = [b, a] give [b, a].
		return User(
			id = this.id,
			slug = this.slug,
			slugId = this.slugId ?: user.slugId,
			status = this.status ?: user.status,
			name = this.name ?: user.name,
			nameEn = this.nameEn ?: user.nameEn,
			phone = this.phone,
			description = this.description ?: user.description,
			address = this.address ?: user.address,
			profileImageUrl = this.profileImageUrl ?: user.profileImageUrl,
			verified = this.verified?.let { ((user.verified ?: emptyList()) + it).distinct() },
			referralCode = this.referralCode ?: user.referralCode,
			referralLink = this.referralLink ?: user.referralLink,
			createdAt = this.createdAt ?: user.createdAt,
			updatedAt = this.updatedAt ?: user.updatedAt
		)
	}
}
