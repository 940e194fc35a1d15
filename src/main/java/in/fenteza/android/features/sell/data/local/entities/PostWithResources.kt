package `in`.fenteza.android.features.sell.data.local.entities

/**
 * A post row with the resource rows stored for it; post is null when no row has the id.
 */
data class PostWithResources(
    val post: PostEntity?,
    val resources: List<ResourceEntity>?
)
