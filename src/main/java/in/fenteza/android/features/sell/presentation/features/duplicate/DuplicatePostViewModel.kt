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

@HiltViewModel
class DuplicatePostViewModel @Inject constructor(
    private val mFentezaCookieManager: WebClient,
    private val mFentezaRemoteConfig: RemoteConfigManager,
    private val mSellService: SellService,
    private val application: Application?,
    private val mBucketName: String,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private lateinit var kind: DuplicateAction

    /**
     * Read from SavedStateHandle, so the arguments survive process recreation.
     */
    val args = DuplicatePostFragmentArgs.fromSavedStateHandle(savedStateHandle)
    val post = MutableLiveData<Post>()

    init {
        // Runs once per ViewModel, so rotations reuse the result; post holds no value until the
        // call returns.
        viewModelScope.launch {
            post.value = mSellService.getPost(args.duplicatePostID)
        }
    }

    /**
     * Rewrites storage bucket URLs to their CDN hosts; videos and images use separate hosts.
     * Returns null for an empty URL.
     */
    private fun toCdnUrl(url: String): String? {
        if (url.isEmpty()) return null
        // Matches anywhere in the string, so a ".mp4" inside a query string also counts as video.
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
