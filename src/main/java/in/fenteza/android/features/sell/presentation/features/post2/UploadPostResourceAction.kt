package `in`.fenteza.android.features.sell.presentation.features.post2

import `in`.fenteza.android.features.sell.domain.vo.Animal
import `in`.fenteza.android.features.sell.domain.vo.PostResource
import kotlinx.coroutines.CoroutineScope

internal suspend fun SellViewModel.uploadPostResourceAction(
    scope: CoroutineScope,
    resource: PostResource,
    onResult: (Animal) -> Unit,
    type: Int,
) {
    // Throws NullPointerException when title is null, before savePost is ever called.
    val results = sellService.savePost(title!!, resource)
    io.sentry.transport.b.r(results, UploadResultCollector(scope, this, onResult, type))
}
