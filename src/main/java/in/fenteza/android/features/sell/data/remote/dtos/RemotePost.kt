package `in`.fenteza.android.features.sell.data.remote.dtos

import com.google.gson.annotations.SerializedName
import `in`.fenteza.android.features.sell.data.local.entities.PostEntity
import `in`.fenteza.android.features.sell.domain.entities.Post
import `in`.fenteza.android.features.sell.domain.types.PostStatus
import `in`.fenteza.android.features.sell.domain.types.toAnimalAgeGroup
import `in`.fenteza.android.features.sell.domain.types.toGender
import `in`.fenteza.android.features.sell.domain.vo.Animal
import `in`.fenteza.android.features.sell.domain.vo.PostRejection
import `in`.fenteza.android.features.sell.domain.vo.PostResource
import `in`.fenteza.android.features.sell.domain.vo.Seller
import java.util.UUID

/**
 * Several names differ from their JSON keys: _id maps to postId, breed to otherAnimalType,
 * isNegotiable to priceIsNegotiable and description to comments.
 */
data class RemotePost(
    @SerializedName(value = "_id") val postId: String,
    @SerializedName(value = "uuid") val uuid: String,
    @SerializedName(value = "state") val state: String = PostStatus.DRAFTED.toString(),
    @SerializedName(value = "animalType") val animalType: String? = null,
    @SerializedName(value = "gender") val gender: String? = null,
    @SerializedName(value = "breed") val otherAnimalType: String? = null,
    @SerializedName(value = "lactation") val lactation: Int? = null,
    @SerializedName(value = "currentMilk") val currentMilk: Int? = null,
    @SerializedName(value = "highestMilk") val highestMilk: Int? = null,
    @SerializedName(value = "price") val price: Int? = null,
    @SerializedName(value = "isNegotiable") val priceIsNegotiable: Boolean = true,

    @SerializedName(value = "hasDelivered") val hasDelivered: Boolean? = null,
    @SerializedName(value = "deliveredBefore") val deliveredBefore: Double? = null,

    @SerializedName(value = "isPregnant") val isPregnant: Boolean? = null,
    @SerializedName(value = "pregnancyMonth") val pregnancyMonth: Int? = null,
    @SerializedName(value = "calf") val calf: String? = null,

    @SerializedName(value = "description") val comments: String? = null,
    @SerializedName(value = "resources") val resources: List<RemotePostResource> = emptyList(),
    @SerializedName(value = "locationName") val locationName: String? = null,
    @SerializedName(value = "district") val district: String? = null,
    @SerializedName(value = "rejections") val rejections: List<PostRejection>? = null,
    @SerializedName(value = "paymentRequired") val paymentRequired: Boolean = false,
    @SerializedName(value = "publishedOn") val publishedOn: String
) {
    // sourcePage and platform are fixed values that Gson writes into the JSON whenever a
    // RemotePost is serialized.
    @SerializedName(value = "sourcePage")
    private val sourcePage = "NATIVE"

    @SerializedName(value = "platform")
    private val platform = "ANDROID"

    // Arguments follow PostEntity's constructor order; null rejections become an empty list, and
    // the two false arguments are set here whatever the server sent.
    fun toEntity(): PostEntity = PostEntity(
        postId,
        uuid,
        PostStatus.valueOf(state),
        animalType,
        gender,
        otherAnimalType,
        lactation,
        currentMilk,
        highestMilk,
        price,
        priceIsNegotiable,
        hasDelivered,
        deliveredBefore,
        isPregnant,
        pregnancyMonth,
        calf,
        comments,
        locationName,
        district,
        rejections ?: emptyList<PostRejection>(),
        false,
        false,
        publishedOn
    )

    // Builds the Animal from the flat fields, then wraps it with the seller location and the
    // resources passed in.
    fun toDomain(domainResources: List<PostResource>): Post {
        val type = com.google.gson.stream.a.h(animalType)
        val breed = com.google.gson.stream.a.g(otherAnimalType)
        val animalGender = gender.toGender()
        val animal = Animal(
            type,
            animalGender,
            breed,
            lactation,
            currentMilk,
            highestMilk,
            price,
            priceIsNegotiable,
            hasDelivered,
            deliveredBefore,
            isPregnant,
            pregnancyMonth,
            calf.toAnimalAgeGroup(),
            comments
        )
        // UUID.fromString throws on a malformed uuid, and rejections pass through unchanged, so
        // unlike in toEntity they can stay null here.
        return Post(
            postId = postId,
            uuid = UUID.fromString(uuid),
            state = PostStatus.valueOf(state),
            animal = animal,
            seller = Seller(locationName, district),
            resources = domainResources,
            rejections = rejections,
            paymentRequired = paymentRequired,
            publishedOn = publishedOn
        )
    }
}
