package androidx.navigation

import android.net.Uri
import android.os.Parcelable
import com.google.firebase.storage.UploadTask
import `in`.fenteza.android.AppConfig
import `in`.fenteza.android.features.home.UploadInterruptObserver
import `in`.fenteza.android.utils.MediaProcessInfo
import `in`.fenteza.library.videocompression.data.MediaProcessType
import java.io.Serializable
import timber.log.Timber
import kotlin.jvm.internal.Lambda

/**
 * Merged lambda; [a_2] selects which body runs. Body 0 adds a navigated entry to
 * the back stack (a library body kept in x.library.kt), the other reports a finished media upload
 * to the page.
 */
class x(
    first: Any?,
    second: Any?,
    third: Serializable?,
    fourth: Any?,
    fifth: Parcelable?,
    selector: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @JvmField
    val a_2: Int = selector

    @JvmField
    val b_2: Any? = first

    @JvmField
    val c: Any? = second

    @JvmField
    val d: Serializable? = third

    @JvmField
    val e: Any? = fourth

    @JvmField
    val f: Parcelable? = fifth

    override fun invoke(o: Any?): Any? {
        return when (a_2) {
            // The library body 0 of this group (x.library.kt) is not part of this build.
            0 -> Unit
            else -> {
                val snapshot = o as UploadTask.TaskSnapshot
                val builder = StringBuilder("https://storage.googleapis.com/")
                val metadata = snapshot.metadata
                // When metadata is null, the text "null" is appended in place of the bucket or
                // path rather than the call failing.
                val bucketBuilder = builder.append(metadata?.bucket).append('/')
                val pathMetadata = snapshot.metadata
                val uploadedMediaUrl = bucketBuilder.append(pathMetadata?.path).toString()
                Timber.tag("MediaProcessor").d(uploadedMediaUrl)
                val observer = b_2 as UploadInterruptObserver
                val mediaType = d as MediaProcessType?
                val path = e as String?
                val uri = f as Uri?
                val holder = com.bumptech.glide.load.resource.bitmap.v(mediaType, AppConfig(uri, path), null, 4)
                // The uploaded URL is placed inside the double quotes of a javascript: call
                // string.
                observer.viewModel.uploadStatus.postValue(
                    MediaProcessInfo(
                        "javascript:uploadCompleted(\"" + uploadedMediaUrl + "\");",
                        2,
                        holder.d_2 as MediaProcessType?
                    )
                )
                Unit
            }
        }
    }
}
