package `in`.fenteza.android.features.sell.data.services

import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.features.sell.domain.entities.Post
import `in`.fenteza.android.features.sell.domain.vo.Animal
import `in`.fenteza.android.features.sell.data.local.entities.toDomain
import kotlinx.coroutines.flow.FlowCollector

/**
 * Saves the animal details of a post and emits the resulting post.
 * When online and syncing, the form is sent to the server and the returned post is stored;
 * otherwise the details are written locally and the post is rebuilt from the database.
 */
suspend fun SavePostFlowLambda(
    collector: FlowCollector<Any?>,
    scope: kotlinx.coroutines.CoroutineDispatcher,
    service: PostRepository,
    shouldSync: Boolean,
    animal: Animal,
    postId: String
) {
    com.facebook.internal.l.a(scope)
    val post: Post
    val isOnline = service.networkUtils.isNetworkAvailable()
    // The server is used only when online and syncing is requested; otherwise the write stays
    // local.
    if (isOnline && shouldSync) {
        val payload = service.gson.toJsonTree(animal, Animal::class.java).asJsonObject

        val gender = animal.gender?.toString()

        // Gender is added only when serialisation left it out, so an existing value is kept.
        val hasGender = payload.has("gender")
        if (!hasGender && gender != null) {
            payload.addProperty("gender", gender)
        }
        // This save never marks the form as submitted.
        payload.addProperty("isFormSubmitted", java.lang.Boolean.FALSE)

        val remote = service.remoteSource.updatePost(postId, payload)

        val remotePost = remote.post.toEntity()
        // The server's post is stored first so the local table mirrors the remote result.
        service.postDao.insert(remotePost)

        // Resources always come from the local table, on both paths.
        val localResources = service.resourceDao.findByPostId(postId)
        val postResources = localResources.map { it.toPostResource() }

        post = remote.post.toDomain(postResources)
    } else {
        service.postDao.updateAnimal(
            animal.animalType?.toString(),
            animal.calfGender?.toString(),
            animal.cattleType?.toString(),
            animal.comments,
            animal.currentMilk,
            animal.deliveredBefore,
            animal.gender?.toString(),
            animal.hasDelivered,
            animal.highestMilk,
            animal.isPregnant,
            animal.lactation,
            animal.pregnancyMonth,
            animal.price,
            animal.priceIsNegotiable,
            postId
        )

        val localResources = service.resourceDao.findByPostId(postId)
        val postResources = localResources.map { it.toPostResource() }

        // Throws NullPointerException when no row exists for postId. The animal is rebuilt from
        // the stored row, so the emitted post shows what the database holds.
        post = service.postDao.findByPostId(postId)!!.toDomain(postResources)
    }
    // There is one success emission; any exception above propagates with nothing emitted.
    collector.emit(SuccessState(post))
}
