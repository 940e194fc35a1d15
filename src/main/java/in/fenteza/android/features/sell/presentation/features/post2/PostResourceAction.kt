/*
 * Starts uploading a post resource, making sure a post exists first; in both branches the upload
 * itself runs through uploadPostResourceAction inside viewModelScope.
 */
package `in`.fenteza.android.features.sell.presentation.features.post2

import androidx.lifecycle.viewModelScope
import `in`.fenteza.android.features.sell.domain.vo.Animal
import `in`.fenteza.android.features.sell.domain.vo.PostResource
import kotlinx.coroutines.launch

internal suspend fun SellViewModel.postResourceAction(
    resource: PostResource,
    onResult: (PostResource?) -> Unit,
    type: Int,
) {
    // Without a post yet, the animal is submitted first and the upload starts afterwards
    if (post.value == null)
        // A null animal is submitted as a default Animal(), and UploadPostResourceLambda launches
        // the upload when submitAnimal invokes it.
        submitAnimal(
            animal.value ?: Animal(),
            UploadPostResourceLambda(
                this,
                resource,
                onResult,
                type,
            ),
        )
    else
        viewModelScope.launch {
            // The launched coroutine's scope is passed on to the upload and its result collector.
            uploadPostResourceAction(this, resource, onResult, type)
        }
}
