package in.fenteza.android.features.upload.domain;

/**
 * Where the video uploader sends the compressed video. The uploader takes a client as its ordinal
 * plus one (0 stands for none): only the first, Firebase Storage, uploads.
 */
public enum UploadClient {
    FIREBASE,
    SERVER
}
