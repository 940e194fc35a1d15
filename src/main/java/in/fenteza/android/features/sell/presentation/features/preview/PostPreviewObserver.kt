/*
 * Applies values from the preview screen's observed streams to its fragment. With index 0 it
 * reacts to the save operation's Result: it finishes the activity with the post id and a payment
 * flag, shows a saved dialog on network failure, or reports API errors. With any other index it
 * treats the value as a Post and renders it. Rendering picks an image for the first resource, from
 * a video frame, a remote URL or a local file, then fills the card's text. Each branch casts
 * without checking, so the index must match the kind of value delivered.
 */
package `in`.fenteza.android.features.sell.presentation.features.preview

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.View
import android.widget.Toast
import coil.load
import `in`.fenteza.android.R
import `in`.fenteza.android.core.domain.utils.ApiError
import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.NetworkError
import `in`.fenteza.android.core.domain.utils.ServerError
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.features.sell.domain.entities.Post
import `in`.fenteza.android.features.sell.domain.types.AnimalAgeGroup
import `in`.fenteza.android.features.sell.domain.types.CattleType
import `in`.fenteza.android.features.sell.domain.types.Gender
import `in`.fenteza.android.features.sell.presentation.features.confirmation.PostSavedDialogFragment
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import java.io.File

/**
 * Shared callback for the preview screen: index 0 handles the save state,
 * any other index renders the previewed post.
 */
class PostPreviewObserver(
    private val fragment: PostPreviewFragment,
    private val index: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            // A null or non-Result value makes this cast throw.
            0 -> when (val state = value as Result<*>) {
                is LoadingState<*> -> fragment.lazyInit.value.setShowing(state.isLoading)
                is SuccessState<*> -> {
                    // Uploads are scheduled both on success and on a network error.
                    PostPreviewFragment.scheduleUploads(fragment)
                    with(fragment.requireActivity()) {
                        setResult(Activity.RESULT_OK, Intent().apply {
                            // The id comes from previewState, so it is null if the preview never
                            // loaded.
                            putExtra("POST_ID", fragment.viewModel.previewState.value?.postId)
                            // The success data must be a Pair whose second value is a Boolean, or
                            // these casts throw.
                            putExtra("PAYMENT_REQUIRED", (state.data as Pair<*, *>).second as Boolean)
                        })
                        // The activity finishes only after its result is set, so the caller
                        // receives RESULT_OK with both extras.
                        finish()
                    }
                }
                is NetworkError<*> -> {
                    PostPreviewFragment.scheduleUploads(fragment)
                    // The dialog is shown with a null callback.
                    PostSavedDialogFragment().showWithCallback(fragment.childFragmentManager, null)
                }
                is ApiError<*> -> when {
                    (state as? ServerError<*>)?.code == 404 -> {
                        // Only a ServerError with code 404 shows a toast; every other ApiError is
                        // only logged.
                        Toast.makeText(fragment.requireContext(), "Not Found", Toast.LENGTH_SHORT).show()
                    }
                    else -> {
                        fragment.logcat(LogPriority.ERROR) { state.cause.asLog() }
                    }
                }
                else -> Unit
            }
            else -> {
                val post = value as Post
                // Leaves the screen when the post has no resources, or when reading them throws,
                // rather than rendering a post without an image.
                try {
                    if (post.resources.isEmpty()) {
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp()
                        return
                    }
                } catch (e: Exception) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp()
                    return
                }
                // Only the first resource is previewed.
                val resource = post.resources[0]
                when {
                    // video resources are previewed with one of their frames
                    resource.isVideo(fragment.requireContext()) -> {
                        val retriever = MediaMetadataRetriever()
                        try {
                            // Decoding failures are only logged, and the retriever is released in
                            // the finally block on both paths.
                            retriever.setDataSource(fragment.context, Uri.parse(resource.tempFilePath))
                            fragment.mBinding.imageView.load(retriever.frameAtTime) {
                                transformations(coil.transform.RoundedCornersTransformation(8f))
                            }
                        } catch (e: Exception) {
                            fragment.logcat(LogPriority.ERROR) { e.asLog() }
                        } finally {
                            retriever.release()
                        }
                    }
                    // Without a local temp path the remote URL is shown; otherwise the local file
                    // is loaded.
                    resource.tempFilePath == null ->
                        fragment.mBinding.imageView.load(resource.remoteUrl) {
                            transformations(coil.transform.RoundedCornersTransformation(8f))
                        }
                    else ->
                        fragment.mBinding.imageView.load(File(resource.tempFilePath!!)) {
                            transformations(coil.transform.RoundedCornersTransformation(8f))
                        }
                }
                // The time view is shown only when the price is negotiable.
                fragment.mBinding.timeView.visibility =
                    if (post.animal.priceIsNegotiable) View.VISIBLE else View.GONE
                fragment.mBinding.setPost(post)
                fragment.binding_subtitleText(post)
            }
        }
    }

    /**
     * The card's title is the animal's label; its description holds the details the seller gave,
     * one a line, each under the form's name for it.
     */
    private fun PostPreviewFragment.binding_subtitleText(post: Post) = with(post.animal) {
        // OTHER animals are labelled by animalType and other cattle by type and gender, and a
        // missing animalType or gender leaves the title null.
        mBinding.titleView.text =
            if (cattleType == CattleType.OTHER) animalType?.let { viewModel.getAnimalLabel(it) }
            else gender?.let { viewModel.getCattleLabel(cattleType, it) }
        // listOfNotNull drops each missing detail; lactation 2 and price 50000 alone yield
        // "<lactation label>: 2\n<rate label>: 50000", and no details yield an empty string.
        mBinding.subtitleView.text = listOfNotNull(
            lactation?.let { "${getString(R.string.lactation)}: $it" },
            currentMilk?.let { "${getString(R.string.current_milk)}: $it" },
            highestMilk?.let { "${getString(R.string.max_milk)}: $it" },
            price?.let { "${getString(R.string.rate)}: $it" },
            pregnancyMonth?.takeIf { isPregnant == true }?.let { getString(R.string.n_month_pregnant, it) },
            when (calfGender) {
                AnimalAgeGroup.MALE_CALF -> getString(R.string.calf_male)
                AnimalAgeGroup.FEMALE_CALF -> getString(R.string.calf_female)
                AnimalAgeGroup.NO_CALF -> getString(R.string.no_calf)
                null -> null
            },
            comments,
        ).joinToString("\n")
    }
}
