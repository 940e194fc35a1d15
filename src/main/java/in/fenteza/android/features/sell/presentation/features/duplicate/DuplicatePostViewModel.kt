/*
 * Loads one post, chosen by the navigation argument duplicatePostID, and publishes it for the
 * duplicate screen. Loading starts once, in init, when the view model is created. loadState first
 * becomes a loading state, then either SuccessState with the post or ClientError. post is set only
 * on success. mediaType holds the action picked in the fragment's list. toCdnUrl rewrites storage
 * URLs to CDN hosts.
 */
package `in`.fenteza.android.features.sell.presentation.features.duplicate

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.fenteza.android.core.domain.web.WebClient
import `in`.fenteza.android.core.remoteconfig.RemoteConfigManager
import `in`.fenteza.android.features.sell.domain.entities.Post
import `in`.fenteza.android.features.sell.domain.services.SellService
import `in`.fenteza.android.features.sell.domain.types.DuplicateAction
import javax.inject.Inject
import kotlinx.coroutines.launch
import `in`.fenteza.android.core.domain.utils.ClientError
import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState

@HiltViewModel
class DuplicatePostViewModel @Inject constructor(
    @JvmField val cookieManager: WebClient,
    @JvmField val remoteConfig: RemoteConfigManager,
    val sellService: SellService,
    val mApplication: Application,
    val bucketName: String,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    @JvmField
    var mediaType: DuplicateAction? = null

    /**
     * The arguments are read from the SavedStateHandle, so they are the fragment's navigation
     * arguments.
     */
    @JvmField
    val args = DuplicatePostFragmentArgs.fromSavedStateHandle(savedStateHandle)
    val post = MutableLiveData<Post>()

    /** The load of the listed post, as the screen renders it. */
    val loadState = MutableLiveData<Result<*>>()

    init {
        // viewModelScope cancels the request when the view model is cleared. Because the launch is
        // in init, a recreated view does not fetch the post again.
        viewModelScope.launch {
            loadState.value = LoadingState<Any>(true)
            try {
                val duplicate = sellService.getPost(args.duplicatePostID)
                // post is set before SuccessState, so by the time observers see success, post
                // already holds the value.
                post.value = duplicate
                loadState.value = SuccessState(duplicate)
            } catch (e: Exception) {
                // Any exception from getPost becomes a ClientError carrying its message and cause,
                // and post stays unset.
                loadState.value = ClientError<Any>(e.message, e)
            }
        }
    }

    /**
     * Rewrites storage bucket URLs to their CDN hosts; videos and images use separate hosts.
     * Returns null for an empty URL.
     */
    fun toCdnUrl(url: String): String? {
        if (url.isEmpty()) return null
        // The check is a substring test anywhere in the URL. For example, ".../clip.mp4" counts as
        // video, and so would ".mp4" appearing in a path or query.
        val isVideo = url.contains(".mp4") || url.contains(".3gp")
        return if (isVideo) {
            url.replace("media-store.example/bucket", "video-cdn.example")
                .replace("dev-bucket.example", "dev-video-cdn.example")
                .replace("uat-bucket.example", "uat-video-cdn.example")
                .replace("prod-bucket.example", "prod-video-cdn.example")
        } else {
            url.replace("media-store.example/bucket", "image-cdn.example")
                .replace("dev-bucket.example", "dev-image-cdn.example")
                .replace("uat-bucket.example", "uat-image-cdn.example")
                .replace("prod-bucket.example", "prod-image-cdn.example")
        }
    }
}
