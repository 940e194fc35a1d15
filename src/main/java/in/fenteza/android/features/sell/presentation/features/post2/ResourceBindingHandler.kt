/*
 * Routes fragment events by kind. Kind 0 handles a permission result that is tracked as LOCATION.
 * Kind 1 drives the loading dialog from a Result. Kind 2 shows the first post rejection on the
 * matching field. Kinds 3 and 4 bind the two photo slots, and the remaining kinds either remove a
 * resource by path or bind the video slot. bindResourcePreview uses the same kind to choose which
 * slot to draw, so one instance always targets one slot.
 */
package `in`.fenteza.android.features.sell.presentation.features.post2

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import coil.load
import `in`.fenteza.android.R
import `in`.fenteza.android.core.analytics.data.PermissionTracker
import `in`.fenteza.android.core.domain.utils.ApiError
import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.features.sell.analytics.SellAnalyticsTracker
import `in`.fenteza.android.features.sell.domain.types.RejectedReasonTag
import `in`.fenteza.android.features.sell.domain.vo.PostRejection
import `in`.fenteza.android.features.sell.domain.vo.PostResource
import kotlinx.coroutines.launch
import java.io.File

/**
 * One instance exists per kind; the fragment supplies the view bindings, view model, tracker and
 * loading dialog that the branches work on.
 */
class ResourceBindingHandler(val fragment: SellFragment, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(event: Any?) {
        when (kind) {
            0 -> {
                // The event must be a non-null Boolean here; any other value makes the cast throw.
                val isGranted: Boolean = event as Boolean
                val permissionTracker = (fragment.tracker as SellAnalyticsTracker).eventLogger as PermissionTracker
                // The analytics event is sent only while the permission tracker reports
                // isBackgrounded, but the grant handling below runs either way.
                if (permissionTracker.isBackgrounded) {
                    val eventName = if (isGranted) "ALLOW" else "DENIED"
                    val properties = org.json.JSONObject().put("TYPE", "LOCATION")
                    // The property key comes from r.c(2); the value is the literal SellFragment.
                    properties.put(com.google.firebase.concurrent.r.c(2), "SellFragment")
                    permissionTracker.tracker.trackEvent(eventName, "PERMISSION", "GLOBAL", properties)
                }
                if (isGranted) {
                    // A grant starts LocationCheckCoroutine on the fragment's lifecycle scope, so
                    // it is cancelled when that lifecycle is destroyed; a denial skips location
                    // and revalidates the form at once.
                    fragment.lifecycleScope.launch(block = LocationCheckCoroutine(fragment))
                } else {
                    fragment.validateFields()
                }
            }
            1 -> {
                // A null event or any other Result subtype falls to the empty branch and leaves
                // the dialog as it is.
                when (val result = event as Result<*>?) {
                    is LoadingState<*> -> {
                        // The dialog follows the loading flag both ways, while success and error
                        // both close it and then rerun validateFields.
                        fragment.loadingDialog.setShowing(result.isLoading)
                    }
                    is ApiError<*> -> {
                        fragment.loadingDialog.setShowing(false)
                        fragment.validateFields()
                    }
                    is SuccessState<*> -> {
                        fragment.loadingDialog.setShowing(false)
                        fragment.validateFields()
                    }
                    else -> {}
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val rejections = event as List<PostRejection>
                // Only the first rejection is shown; an empty list shows nothing, and any error
                // text set earlier is not cleared here.
                val rejection = rejections.firstOrNull()
                if (rejection != null) {
                    // The tag picks where the reason appears: WRONG_PRICE on the price field, the
                    // photo tags in the resources field's image error, and the remaining listed
                    // tags in the main error banner; unlisted tags are ignored.
                    when (rejection.tag) {
                        RejectedReasonTag.WRONG_PRICE -> {
                            com.facebook.appevents.codeless.i.u(fragment.mBinding.priceField, rejection.reason)
                        }
                        RejectedReasonTag.SITTING_ANIMAL,
                        RejectedReasonTag.WRONG_PHOTO,
                        RejectedReasonTag.SCREENSHOT_PHOTOS,
                        RejectedReasonTag.UNCLEAR_PHOTOS,
                        RejectedReasonTag.PHOTO -> {
                            val resourcesField = fragment.mBinding.resourcesField
                            val text = rejection.reason
                            com.facebook.appevents.cloudbridge.d.u0(resourcesField)
                            com.facebook.appevents.cloudbridge.d.v0(resourcesField)
                            val imageError = resourcesField.imageError
                            imageError.visibility = View.VISIBLE
                            imageError.text = text
                        }
                        RejectedReasonTag.NA,
                        RejectedReasonTag.DUPLICATE,
                        RejectedReasonTag.SOLD,
                        RejectedReasonTag.NOT_SELLING,
                        RejectedReasonTag.FRAUDSTER,
                        RejectedReasonTag.CONTACT,
                        RejectedReasonTag.INCORRECT_INFO,
                        RejectedReasonTag.MISMATCH_INFO,
                        RejectedReasonTag.STREET_ANIMAL,
                        RejectedReasonTag.MULTIPLE,
                        RejectedReasonTag.OTHER -> {
                            fragment.mBinding.mainError.text = rejection.reason
                            fragment.mBinding.mainError.visibility = View.VISIBLE
                        }
                        else -> {}
                    }
                }
            }
            3 -> {
                // Kinds 3 and 4 expect a PostResource or null; any other type makes the cast
                // throw.
                bindResourcePreview(event as PostResource?)
            }
            4 -> {
                bindResourcePreview(event as PostResource?)
            }
            else -> {
                // The remove buttons hand in the path their slot shows (kinds 7, 5 and 6 for
                // photo 1, photo 2 and the video); the slot is emptied with the resource.
                if (event is String) {
                    // The path is removed from the view model first; then kind 7 clears
                    // animalImages, kind 5 clears uploadState, and every other kind reaching here
                    // clears videos.
                    fragment.viewModel.removeResource(event)
                    when (kind) {
                        7 -> fragment.viewModel.animalImages.value = null
                        5 -> fragment.viewModel.uploadState.value = null
                        else -> fragment.viewModel.videos.value = null
                    }
                } else {
                    // A non-String event is bound through bindResourcePreview, whose else branch
                    // draws the video slot for every kind but 3 and 4.
                    bindResourcePreview(event as PostResource?)
                }
            }
        }
    }

    /**
     * Renders one slot from a resource; a null resource or a null path shows the pick button and a
     * placeholder drawable instead of the remove button.
     */
    fun bindResourcePreview(resource: PostResource?) {
        when (kind) {
            3 -> {
                val resourcesField = fragment.mBinding.resourcesField
                // The local temp file wins over the remote URL: a resource with tempFilePath
                // /x.jpg and any remoteUrl shows the file, while one with only an https remoteUrl
                // loads that URL.
                val tempFilePath: String? = resource?.tempFilePath ?: resource?.remoteUrl
                val image1Preview = resourcesField.image1Preview
                // Skip reloading when the preview already shows this file.
                if (image1Preview.tag == null || image1Preview.tag != tempFilePath) {
                    val image1PickBtn = resourcesField.image1PickBtn
                    // The pick and remove buttons are kept opposite, so remove is visible exactly
                    // when pick is gone.
                    image1PickBtn.visibility = if (tempFilePath == null) View.VISIBLE else View.GONE
                    resourcesField.removeImage1Btn.visibility = if (image1PickBtn.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    // The tag records the path now shown, so a repeat with the same path is
                    // skipped; a null tag always reloads, which redraws the placeholder even for a
                    // null path.
                    image1Preview.tag = tempFilePath
                    if (tempFilePath == null) {
                        val drawable = ContextCompat.getDrawable(com.evtetro.sdk.maps.g.n(resourcesField), R.drawable.ic_cow_front)
                        image1Preview.load(drawable)
                    } else if (tempFilePath.startsWith("https")) {
                        image1Preview.load(tempFilePath)
                    } else {
                        image1Preview.load(File(tempFilePath))
                    }
                }
            }
            // Same rules as the first photo slot, using image2 views and the side-view
            // placeholder.
            4 -> {
                val resourcesField = fragment.mBinding.resourcesField
                val tempFilePath: String? = resource?.tempFilePath ?: resource?.remoteUrl
                val image2Preview = resourcesField.image2Preview
                // Skip reloading when the preview already shows this file.
                if (image2Preview.tag == null || image2Preview.tag != tempFilePath) {
                    val image2PickBtn = resourcesField.image2PickBtn
                    image2PickBtn.visibility = if (tempFilePath == null) View.VISIBLE else View.GONE
                    resourcesField.removeImage2Btn.visibility = if (image2PickBtn.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    image2Preview.tag = tempFilePath
                    if (tempFilePath == null) {
                        val drawable = ContextCompat.getDrawable(com.evtetro.sdk.maps.g.n(resourcesField), R.drawable.ic_cow_side)
                        image2Preview.load(drawable)
                    } else if (tempFilePath.startsWith("https")) {
                        image2Preview.load(tempFilePath)
                    } else {
                        image2Preview.load(File(tempFilePath))
                    }
                }
            }
            else -> {
                // The video slot has no tag check, so every call resets the buttons and redraws
                // the preview, decoding a frame again for a non-null path.
                val resourcesField = fragment.mBinding.resourcesField
                val tempFilePath: String? = resource?.tempFilePath ?: resource?.remoteUrl
                val videoPickBtn = resourcesField.videoPickBtn
                videoPickBtn.visibility = if (tempFilePath == null) View.VISIBLE else View.GONE
                resourcesField.removeVideoBtn.visibility = if (videoPickBtn.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                val videoPreview = resourcesField.videoPreview
                videoPreview.tag = tempFilePath
                if (tempFilePath == null) {
                    videoPreview.setImageDrawable(ContextCompat.getDrawable(com.evtetro.sdk.maps.g.n(resourcesField), R.drawable.baseline_videocam_24))
                } else {
                    // The path is parsed as a Uri and read by MediaMetadataRetriever; frameAtTime
                    // takes a frame without a chosen time, and that bitmap is loaded into the
                    // preview.
                    val uri = Uri.parse(tempFilePath)
                    val retriever = MediaMetadataRetriever()
                    try {
                        retriever.setDataSource(videoPreview.context, uri)
                        val frame = retriever.frameAtTime
                        videoPreview.load(frame)
                    } catch (e: Exception) {
                        // A video whose frame can't be read keeps the current preview.
                    } finally {
                        // release runs in finally, so the retriever is freed whether the frame
                        // read succeeds or throws.
                        retriever.release()
                    }
                }
            }
        }
    }
}
