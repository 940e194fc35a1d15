package `in`.fenteza.android.features.sell.data.services

import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.features.sell.domain.entities.Post
import `in`.fenteza.android.features.sell.domain.vo.Animal
import `in`.fenteza.android.features.sell.domain.vo.Seller
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

/**
 * Saves the animal details of a post and emits the resulting post.
 * When online and syncing, the form is sent to the server and the returned post is stored;
 * otherwise the details are written locally and the post is rebuilt from the database.
 */
suspend fun SavePostFlowLambda(
    collector: FlowCollector<Any?>,
    scope: kotlinx.coroutines.u,
    service: PostRepository,
    shouldSync: Boolean,
    animal: Animal,
    postId: String
) {
    com.facebook.internal.l.a(scope)
    val post: Post
    val isOnline = service.networkUtils.isOnline()
    // The server is used only when online and syncing is requested; otherwise the write stays
    // local.
    if (isOnline && shouldSync) {
        val payload = service.gson.toJsonTree(animal, Animal::class.java).asJsonObject

        val gender = animal.gender.toString()

        // Gender is added only when serialisation left it out, so an existing value is kept.
        val hasGender = payload.has("gender")
        if (!hasGender) {
            payload.addProperty("gender", gender)
        }
        // This save never marks the form as submitted.
        payload.addProperty("isFormSubmitted", java.lang.Boolean.FALSE)

        val remote = service.remoteSource.postForm(postId, payload)

        val remotePost = remote.post.toEntity()
        // The server's post is stored first so the local table mirrors the remote result.
        service.postDao.insert(remotePost)

        // Resources always come from the local table, on both paths.
        val localResources = service.resourceDao.findByPostId(postId)
        val postResources = service.toPostResources(localResources)

        post = remote.post.toPost(postResources)
    } else {
        service.postDao.updateAnimal(
            animal.animalType.toString(),
            animal.calfGender.toString(),
            animal.animalType.toString(),
            animal.comments,
            animal.currentMilk,
            animal.deliveredBefore,
            animal.gender.toString(),
            animal.hasDelivered,
            animal.highestMilk,
            animal.isPregnant,
            animal.pregnancyMonth,
            animal.price,
            animal.lactation,
            animal.isPriceNegotiable,
            postId
        )

        val localResources = service.resourceDao.findByPostId(postId)
        val postResources = service.toPostResources(localResources)

        // Throws NullPointerException when no row exists for postId.
        val savedPost = service.postDao.findByPostId(postId)!!

        // Throws IllegalArgumentException if the stored uuid is malformed.
        val uuid = UUID.fromString(savedPost.uuid)
        val typeText = savedPost.typeText
        // The animal is rebuilt from the stored row, so the emitted post shows what the database
        // holds.
        val savedAnimal = Animal(
            com.google.gson.stream.a.h(typeText),
            com.google.zxing.d.g(savedPost.calfGenderText),
            com.google.gson.stream.a.g(typeText),
            savedPost.currentMilk,
            savedPost.highestMilk,
            savedPost.pregnancyMonth,
            savedPost.price,
            savedPost.isPriceNegotiable,
            savedPost.hasDelivered,
            savedPost.deliveredBefore,
            savedPost.isPregnant,
            savedPost.lactation,
            com.google.zxing.d.h(savedPost.conditionText),
            savedPost.comments
        )
        post = Post(
            postId = postId,
            uuid = uuid,
            state = savedPost.state,
            animal = savedAnimal,
            seller = Seller(
                district = savedPost.district,
                location = savedPost.locationName
            ),
            resources = postResources,
            rejections = savedPost.rejections,
            submittedByUser = savedPost.submittedByUser,
            paymentRequired = savedPost.paymentRequired,
            publishedOn = savedPost.publishedOn
        )
    }
    // There is one success emission; any exception above propagates with nothing emitted.
    collector.emit(SuccessState(post))
}
