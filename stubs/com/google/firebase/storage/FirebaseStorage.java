// Stand-in for Firebase Cloud Storage: keeps uploaded bytes in a local folder, one folder per bucket.
package com.google.firebase.storage;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.io.File;

public final class FirebaseStorage {
    private static FirebaseStorage instance;

    final Context context;
    private final String bucket;

    private FirebaseStorage(Context context, String bucket) {
        this.context = context;
        this.bucket = bucket;
    }

    /** The storage of the default app; its bucket is the app's storage bucket, else the package name. */
    public static synchronized FirebaseStorage getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        Context context = app.getApplicationContext();
        if (instance == null || instance.context != context) {
            String bucket = app.getOptions().getStorageBucket();
            instance = new FirebaseStorage(context, bucket != null ? bucket : context.getPackageName());
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    /** Takes a gs://bucket/path URL of this storage's bucket. */
    public StorageReference getReferenceFromUrl(String url) {
        if (url == null || !url.startsWith("gs://")) {
            throw new IllegalArgumentException("Not a gs:// storage URL: " + url);
        }
        String rest = url.substring("gs://".length());
        int slash = rest.indexOf('/');
        String urlBucket = slash < 0 ? rest : rest.substring(0, slash);
        if (!urlBucket.equals(bucket)) {
            throw new IllegalArgumentException("The bucket of " + url + " is not " + bucket);
        }
        return new StorageReference(this, StorageReference.normalize(slash < 0 ? "" : rest.substring(slash + 1)));
    }

    /** A local copy is never retried, so the limit changes nothing. */
    public void setMaxUploadRetryTimeMillis(long maxTransferRetryMillis) {
    }

    /** A local copy is never retried, so the limit changes nothing. */
    public void setMaxDownloadRetryTimeMillis(long maxTransferRetryMillis) {
    }

    String bucket() {
        return bucket;
    }

    File folder() {
        return new File(context.getFilesDir(), "firebase-storage/" + bucket);
    }
}
