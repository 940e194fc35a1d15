// Stand-in for Firebase Cloud Storage's reference: a path in the bucket, kept as a file under the bucket's local folder.
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;

public final class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public String getBucket() {
        return storage.bucket();
    }

    public StorageReference child(String pathString) {
        return new StorageReference(storage, normalize(path + "/" + pathString));
    }

    /** Copies the bytes behind uri to this reference's file; the task reports progress and the stored path. */
    public UploadTask putFile(Uri uri, StorageMetadata metadata) {
        return new UploadTask(storage.context, uri, new File(storage.folder(), path),
                new StorageMetadata(metadata.getContentType(), storage.bucket(), path));
    }

    static String normalize(String path) {
        return path.replaceAll("/+", "/").replaceAll("^/|/$", "");
    }
}
