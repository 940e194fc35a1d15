/*
 * Uploads local image and video files to Firebase Storage and returns a storage.googleapis.com URL
 * for each. The two flow builders wrap the image and video suspend methods, emitting a loading
 * state around the success value. All upload paths funnel into uploadFileToStorage, which sets the
 * content type, resolves a folder reference in the default bucket, reports percentage progress and
 * suspends until the task finishes.
 */
package `in`.fenteza.android.features.upload.data

import android.net.Uri
import com.facebook.internal.l
import com.google.firebase.concurrent.r
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageMetadata
import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.features.upload.domain.UploadRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.tasks.await
import java.io.File

class FirebaseUploadRepository(private val storage: FirebaseStorage) : UploadRepository {
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
    
    /**
     * Collectors see LoadingState(true), then SuccessState with the URL, then LoadingState(false);
     * onStart and onCompletion sit after flowOn, so only the upload body runs on the default
     * dispatcher.
     */
    fun uploadImage(fileName:String,file:File,onProgress:(Int) -> Unit) = flow<Result<String>> {
        l.a(dispatcher)
        val fileUri = uploadImageFile(fileName,file,onProgress)

        emit(SuccessState(fileUri))
    }.flowOn(dispatcher)
        .onStart { emit(LoadingState(true)) }
        .catch { ex -> throw ex }
        .onCompletion { emit(LoadingState(false)) }

    fun uploadVideo(fileName:String,file:File,onProgress:(Int)->Unit) = flow<Result<String>> {
        l.a(dispatcher)
        val fileUri = uploadVideoFile(fileName,file,onProgress)
        
        emit(SuccessState(fileUri))
    }.flowOn(dispatcher)
        .onStart { emit(LoadingState(true)) }
        .catch { ex -> throw ex }
        .onCompletion { emit(LoadingState(false)) }

    suspend fun uploadFileToStorage(contentType:String, path:String, uri: Uri, folder:Int, onProgress:(Int)->Unit): String {
        val metadata = StorageMetadata.Builder().setContentType(contentType).build()
        // The reference is a folder under the default bucket whose segment comes from the folder
        // argument; the child path then names the file inside it.
        val postPicturesRef = storage.getReferenceFromUrl("gs://${storage.reference.bucket}/${r.A(folder)}/")
        val uploadTask = postPicturesRef.child(path).putFile(uri,metadata)

        uploadTask.addOnProgressListener { snapshot ->
            val percent = ((snapshot.bytesTransferred * 100) / snapshot.totalByteCount).toInt()
            onProgress(percent)
        }
        val snapshot = uploadTask.await()
        // The URL is assembled from the finished snapshot's bucket and path.
        return "https://storage.googleapis.com/${snapshot.metadata?.bucket}/${snapshot.metadata?.path}"
    }

    override suspend fun uploadImageFile(fileName: String, file: File, onProgress: (Int) -> Unit): String {
        val uri = file.uri

        // Names without a .jpeg or .jpg ending get .jpeg appended, so "cat" becomes "cat.jpeg"
        // while "cat.jpg" stays as is.
        return uploadFileToStorage(
            contentType = "image/*",
            path = if (!fileName.endsWith(".jpeg") && !fileName.endsWith(".jpg")) "$fileName.jpeg" else fileName,
            uri = uri,
            folder = 1,
            onProgress = { percent -> onProgress(percent) }
        )
    }

    override suspend fun uploadVideoFile(fileName: String, file: File, onProgress:(Int)->Unit): String {
        val uri = file.uri
        // A name lacking .mp4 gets it appended; videos go to the same folder number as images.
        return uploadFileToStorage(
            contentType = "video/*",
            path = if (!fileName.endsWith(".mp4")) "$fileName.mp4" else fileName,
            uri = uri,
            folder = 1,
            onProgress = { percent -> onProgress(percent) }
        )
    }

    /**
     * The uri must be non-null or the call throws before any upload starts; the resulting URL is
     * both passed to onUrl and returned.
     */
    override suspend fun upload(fileName: String, uri: Uri?, onProgress: (Int) -> Unit, onUrl: (String) -> Unit): String =
        uploadFileToStorage(
            contentType = "image/*",
            path = if (!fileName.endsWith(".jpeg") && !fileName.endsWith(".jpg")) "$fileName.jpeg" else fileName,
            uri = uri!!,
            folder = 1,
            onProgress = onProgress
        ).also(onUrl)

    private val File.uri get() = Uri.fromFile(this)
}
