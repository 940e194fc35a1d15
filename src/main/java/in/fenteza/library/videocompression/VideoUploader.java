/*
 * Uploads video files to Firebase Storage and builds the error results that the compression and
 * upload listeners send to the observer. uploadFile stores each file under posts/ in the default
 * bucket, with the current time in milliseconds as a name prefix. It attaches progress, failure
 * and success callbacks and returns without waiting. buildErrorResult maps each MediaProcessError
 * to a user hint and wraps it with the failing process type. The constructor keeps the context and
 * repository and creates one MediaTransformer per uploader.
 */
package in.fenteza.library.videocompression;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.a1;
import androidx.navigation.x;

import com.bumptech.glide.load.resource.bitmap.v;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageMetadata;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTask;
import com.linkedin.android.litr.MediaTransformer;

import in.fenteza.android.core.analytics.data.TaskSuccessListener;
import in.fenteza.android.features.home.UploadInterruptObserver;
import in.fenteza.android.features.upload.data.UploadProgressAdapter;
import in.fenteza.android.features.upload.domain.UploadRepository;
import in.fenteza.library.videocompression.data.MediaProcessError;
import in.fenteza.library.videocompression.data.MediaProcessType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class VideoUploader {

    /**
     * Volatile, so a write from one thread is visible to reads on others.
     */
    public volatile VideoUploader cachedInstance;

    public final Context context;

    public final UploadRepository uploadRepository;

    /**
     * Built in the constructor from the same context passed to this uploader.
     */
    public final MediaTransformer transcoder;

    public VideoUploader(Context context, UploadRepository uploadRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uploadRepository, "uploadRepository");
        this.context = context;
        this.uploadRepository = uploadRepository;
        this.transcoder = new MediaTransformer(context);
    }


    /**
     * Static, taking the uploader explicitly; it returns once the task is started, and results
     * arrive only through the attached listeners.
     */
    public static final void uploadFile(VideoUploader uploader, String fileName, Uri fileUri, int state,
                                        UploadInterruptObserver listener) {
        MediaProcessType networkName = MediaProcessType.VIDEO_UPLOAD;
        // getClass() makes a null uploader throw NullPointerException before any work starts.
        uploader
                .getClass();
        // state must be 1 to upload: 0 throws NullPointerException through throw null, and any
        // other value returns doing nothing.
        if (state == 0) throw null;
        if (state != 1) return;
        // Example: file a.mp4 uploaded at time 1000 is stored as posts/1000_a.mp4, so repeat names
        // differ unless uploaded in the same millisecond.
        String namePrefix = String.valueOf(System.currentTimeMillis());
        FirebaseStorage storageManager = FirebaseStorage.getInstance();
        // These limits are set on the shared FirebaseStorage instance, so they also apply to other
        // transfers made through it.
        storageManager.setMaxUploadRetryTimeMillis(60000L);
        storageManager.setMaxDownloadRetryTimeMillis(60000L);
        StorageReference postsReference = storageManager.getReferenceFromUrl("gs://"
                + storageManager.getReference().getBucket() + "/posts/");
        Intrinsics.checkNotNullExpressionValue(postsReference, "storage.getReferenceFrom…eference.bucket}/posts/\")");
        StorageMetadata metadata = new StorageMetadata.Builder().setContentType("video/*").build();
        Intrinsics.checkNotNullExpressionValue(metadata, "Builder()\n            .s…ype)\n            .build()");
        StorageTask postRef = postsReference.child(namePrefix + "_" + fileName).putFile(fileUri, metadata);
        Intrinsics.checkNotNullExpressionValue(postRef, "postRef.child(\"${namePre…utFile(fileUri, metadata)");
        // Progress and success callbacks get the observer and VIDEO_UPLOAD; the success callback
        // also gets the file name and Uri.
        a1 progressCallback = new a1(15, listener, networkName);
        StorageTask listenedTask = postRef
                .addOnProgressListener(new UploadProgressAdapter(progressCallback, 1))
                .addOnFailureListener(new UploadFailureListener(listener, uploader));
        x successCallback = new x(listener, uploader, networkName, fileName, fileUri, 1);
        listenedTask.addOnSuccessListener(new TaskSuccessListener(2, successCallback));
    }

    /**
     * Returns a nested value: the error, its hint and info form the inner value, which is wrapped
     * with the process type and the number 2.
     */
    public static v buildErrorResult(MediaProcessType processType, MediaProcessError error,
                                     androidx.concurrent.futures.b info) {
        String message;
        // Hint shown to the user for each error
        switch (error.ordinal()) {
            // Hints are chosen by error.ordinal(), so reordering MediaProcessError constants
            // changes which hint each error gets; an ordinal above 6 throws.
            case 0:
            case 1:
            case 3:
                message = "\u0915\u094b\u0908 \u0926\u0942\u0938\u0930\u093e \u0935\u0940\u0921\u093f\u092f\u094b \u091a\u0941\u0928\u0947\u0902";
                break;
            // Ordinals 0, 1 and 3 share one hint and 4 and 5 share another, while 2 and 6 each get
            // their own.
            case 2:
                message = "\u0905\u0927\u093f\u0915\u0924\u092e 250 MB \u0915\u093e \u0935\u0940\u0921\u093f\u092f\u094b \u091a\u0941\u0928\u0947\u0902";
                break;
            case 4:
            case 5:
                message = "\u0905\u092a\u0928\u093e \u0907\u0902\u091f\u0930\u0928\u0947\u091f \u091c\u093e\u0902\u091a\u0947\u0902 \u0914\u0930 \u092b\u093f\u0930 \u0938\u0947 \u092a\u094d\u0930\u092f\u093e\u0938 \u0915\u0930\u0947\u0902";
                break;
            case 6:
                message = "\u0905\u092a\u0928\u093e \u0907\u0902\u091f\u0930\u0928\u0947\u091f \u0915\u0928\u0947\u0915\u094d\u091f \u0915\u0930\u0947\u0902";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        v errorInfo = new v(error, message, info);
        return new v(processType, null, errorInfo, 2);
    }

}
