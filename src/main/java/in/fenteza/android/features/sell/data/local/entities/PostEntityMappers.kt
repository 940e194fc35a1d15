package `in`.fenteza.android.features.sell.data.local.entities

import `in`.fenteza.android.features.sell.domain.entities.Post
import `in`.fenteza.android.features.sell.domain.types.toAnimalAgeGroup
import `in`.fenteza.android.features.sell.domain.types.toAnimalType
import `in`.fenteza.android.features.sell.domain.types.toCattleType
import `in`.fenteza.android.features.sell.domain.types.toGender
import `in`.fenteza.android.features.sell.domain.vo.Animal
import `in`.fenteza.android.features.sell.domain.vo.PostResource
import `in`.fenteza.android.features.sell.domain.vo.Seller
import java.util.UUID

/**
 * The stored post as the app's Post, with the given resources.
 */
@Suppress("UNCHECKED_CAST")
fun PostEntity.toDomain(resources: List<PostResource>): Post = Post(
    postId = postId,
    uuid = UUID.fromString(uuid),
    state = state,
    animal = Animal(
        animalType.toCattleType(),
        gender.toGender(),
        otherAnimalType.toAnimalType(),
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
    ),
    seller = Seller(locationName, district),
    resources = resources,
    rejections = rejections as List<`in`.fenteza.android.features.sell.domain.vo.PostRejection>,
    submittedByUser = submittedByUser,
    paymentRequired = paymentRequired,
    publishedOn = publishedOn
)

/**
 * The post as a row of the post table.
 */
fun Post.toEntity(): PostEntity = PostEntity(
    postId ?: "",
    uuid.toString(),
    state,
    animal.cattleType?.toString(),
    animal.gender?.toString(),
    animal.animalType?.toString(),
    animal.lactation,
    animal.currentMilk,
    animal.highestMilk,
    animal.price,
    animal.priceIsNegotiable,
    animal.hasDelivered,
    animal.deliveredBefore,
    animal.isPregnant,
    animal.pregnancyMonth,
    animal.calfGender?.toString(),
    animal.comments,
    seller.locationName,
    seller.district,
    rejections ?: emptyList<Any>(),
    submittedByUser,
    paymentRequired,
    publishedOn
)
