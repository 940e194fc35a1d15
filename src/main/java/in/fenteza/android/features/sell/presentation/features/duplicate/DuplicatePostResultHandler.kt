/*
 * Renders results from the duplicate-post load into DuplicatePostFragment, serving as a
 * function-style observer of Result values. With mode 0 it only drives the progress dialog and, on
 * success, passes control to the fragment's onRequestCompleted. Any other mode takes the loaded
 * Post, stores it on the fragment, loads the newest resource's image with Coil, builds a title
 * from the animal name and publish date, attaches the adapter and sends a viewed analytics event.
 * In both modes an ApiError has its cause logged and the fragment is passed to the same error
 * call, while a null or any other result is ignored.
 */
package `in`.fenteza.android.features.sell.presentation.features.duplicate

import coil.imageLoader
import coil.request.ImageRequest

import `in`.fenteza.android.R
import `in`.fenteza.android.core.domain.utils.ApiError
import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.features.sell.domain.entities.Post
import `in`.fenteza.android.features.sell.domain.types.AnimalType
import `in`.fenteza.android.features.sell.domain.types.CattleType
import `in`.fenteza.android.features.sell.domain.types.Gender

import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import logcat.LogPriority
import logcat.asLog
import logcat.logcat

import org.json.JSONObject

// mode 0 handles the result of a request, any other mode renders the duplicate post.
class DuplicatePostResultHandler(
  private val fragment: DuplicatePostFragment,
  private val mode: Int
) : Function1<Result<*>?, Unit> {

  override fun invoke(result: Result<*>?) {

    // The mode check comes first and returns, so mode 0 never reads mDuplicatePost or changes the
    // image and title views.
    if (mode == 0) {
      if (result is LoadingState<*>) {
        fragment.progressDialog.setShowing(result.isLoading)
      } else if (result is SuccessState<*>) {
        // Success hides the dialog itself because a producer such as DuplicatePostCollector emits
        // LoadingState(true) and then the result, with no LoadingState(false) in between.
        fragment.progressDialog.setShowing(false)
        fragment.onRequestCompleted()
      } else if (result is ApiError<*>) {
        fragment.logcat(LogPriority.ERROR) { result.cause.asLog() }
        com.facebook.internal.l.e0(fragment)
      }
      return
    }

    if (result is LoadingState<*>) {
      fragment.progressDialog.setShowing(result.isLoading)
    } else if (result is SuccessState<*>) {
      val post = result.data as Post

      // The rest of this branch reads the post back through fragment.mDuplicatePost, so this
      // assignment must come first.
      fragment.mDuplicatePost = post

      // Uses the last entry of resources, so the list must hold at least one item; with an empty
      // list lastIndex is -1 and the access throws.
      val mostRecentMatched =
        fragment.mDuplicatePost.resources[fragment.mDuplicatePost.resources.lastIndex]

      // Picks the image source in this order: a video's thumbnail path under the view model's
      // storage bucket, then a set remoteUrl, then the local tempFilePath file. Both remote
      // sources go through toCdnUrl, and all three get the same 8f rounded corners.
      if (mostRecentMatched.isVideo(fragment.requireContext())) {
        val thumbnailRemoteUrl = mostRecentMatched.thumbnailUrl
        val gcsUrl =
          "https://storage.googleapis.com/${fragment.viewModel.bucketName}/${thumbnailRemoteUrl}"
        val fullUrl = fragment.viewModel.toCdnUrl(gcsUrl)

        with(fragment.mBinding.imageView) {
          context.imageLoader.enqueue(
            ImageRequest.Builder(context).target(this)
              .data(fullUrl)
              .transformations(coil.transform.RoundedCornersTransformation(8f))
              .build()
          )
        }

      } else if (mostRecentMatched.remoteUrl != null) {
        val remoteUrl = mostRecentMatched.remoteUrl

        with(fragment.mBinding.imageView) {
          context.imageLoader.enqueue(
            ImageRequest.Builder(context).target(this)
              .data(fragment.viewModel.toCdnUrl(remoteUrl))
              .transformations(coil.transform.RoundedCornersTransformation(8f))
              .build()
          )
        }

      } else {
        val imageFile = File("${mostRecentMatched.tempFilePath}")
        with(fragment.mBinding.imageView) {
          context.imageLoader.enqueue(
            ImageRequest.Builder(context).target(this)
              .data(imageFile)
              .transformations(coil.transform.RoundedCornersTransformation(8f))
              .build()
          )
        }
      }

      val cal = Calendar.getInstance()
      val date: Date

      // The pattern matches 'Z' as literal text rather than as a zone, so the parser's zone is set
      // to GMT and publishedOn is read as UTC.
      val parser: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT)
      parser.timeZone = TimeZone.getTimeZone("GMT")
      val dateStr = fragment.mDuplicatePost.publishedOn
      date = parser.parse(dateStr)!!

      // The Calendar from getInstance uses the device's default zone, so the day and month below
      // are local and can differ from the UTC date.
      cal.timeInMillis = date.time

      // The month name comes from the Hindi locale in long form, whatever the app's language is.
      val monthName = cal.getDisplayName(Calendar.MONTH, Calendar.LONG_FORMAT, Locale.forLanguageTag("hi"))
      val day = cal.get(Calendar.DAY_OF_MONTH)
      val title =
        when (fragment.mDuplicatePost.animal.animalType) {
          // Each localized name is cut at its first "(" and trimmed, so a string such as "Goat
          // (female)" becomes "Goat".
          AnimalType.GOAT_FEMALE -> fragment.viewModel.mApplication.getString(R.string.goat_female)
            .split("(")[0].trim()
          AnimalType.GOAT_MALE -> fragment.viewModel.mApplication.getString(R.string.goat_male)
            .split("(")[0].trim()
          AnimalType.SHEEP_FEMALE -> fragment.viewModel.mApplication.getString(R.string.sheep_female)
            .split("(")[0].trim()
          AnimalType.SHEEP_MALE -> fragment.viewModel.mApplication.getString(R.string.sheep_male)
            .split("(")[0].trim()
          AnimalType.HEN -> fragment.viewModel.mApplication.getString(R.string.hen)
            .split("(")[0].trim()
          AnimalType.DOG_FEMALE -> fragment.viewModel.mApplication.getString(R.string.dog_female)
            .split("(")[0].trim()
          AnimalType.DOG_MALE -> fragment.viewModel.mApplication.getString(R.string.dog_male)
            .split("(")[0].trim()
          AnimalType.CAMEL_FEMALE -> fragment.viewModel.mApplication.getString(R.string.camel_female)
            .split("(")[0].trim()
          AnimalType.CAMEL_MALE -> fragment.viewModel.mApplication.getString(R.string.camel_male)
            .split("(")[0].trim()
          AnimalType.HORSE_FEMALE -> fragment.viewModel.mApplication.getString(R.string.horse_female)
            .split("(")[0].trim()
          AnimalType.HORSE_MALE -> fragment.viewModel.mApplication.getString(R.string.horse_male)
            .split("(")[0].trim()
          AnimalType.ELEPHANT_FEMALE -> fragment.viewModel.mApplication.getString(R.string.elephant_female)
            .split("(")[0].trim()
          AnimalType.ELEPHANT_MALE -> fragment.viewModel.mApplication.getString(R.string.elephant_male)
            .split("(")[0].trim()
          // A null animalType falls through to cattle, where cattleType and gender choose the
          // string resource.
          null -> {
            val cattleName = when (fragment.mDuplicatePost.animal.cattleType) {
              CattleType.COW ->
                fragment.viewModel.mApplication.getString(
                  if (fragment.mDuplicatePost.animal.gender == Gender.MALE) R.string.cow_male else R.string.cow_female
                )
              CattleType.BUFFALO ->
                fragment.viewModel.mApplication.getString(
                  if (fragment.mDuplicatePost.animal.gender == Gender.MALE) R.string.buffalo_male else R.string.buffalo_female
                )
              else -> " "
            }
            // Keeps the second space-separated word, so "A B" gives "B". The " " fallback splits
            // into two empty strings, which leaves the title empty.
            cattleName.split(" ")[1]
          }
        }

      // duplicate_post_details receives its format arguments in this order: title, then day of
      // month, then month name.
      fragment.mBinding.titleView.text = fragment.getString(
        R.string.duplicate_post_details,
        title,
        day,
        monthName,
      )

      fragment.mBinding.recyclerView.adapter = fragment.adapter
      // Records a viewed event for this duplicate, with the post's state and uuid and the type
      // FILENAME_MATCH in its JSON payload.
      `in`.fenteza.android.features.sell.analytics.DuplicatePostAnalytics.sendEvent(
        fragment.tracker,
        "VIEWED",
        "DUPLICATE",
        null,
        JSONObject().apply {
          put("POST_STATE", fragment.mDuplicatePost.state)
          put("POST_ID", fragment.mDuplicatePost.uuid)
          put("TYPE", "FILENAME_MATCH")
        },
        4
      )

    } else if (result is ApiError<*>) {
      // Uses the same error handling as the mode 0 path.
      fragment.logcat(LogPriority.ERROR) { result.cause.asLog() }
      com.facebook.internal.l.e0(fragment)
    }
  }
}
