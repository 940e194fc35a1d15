package in.fenteza.android.features.upload.domain;

/**
 * Where the video uploader sends the compressed video; its ordinal is the state VideoUploader
 * reads (1 uploads to Firebase Storage).
 */
public enum UploadClient {
    SERVER,
    FIREBASE
}
