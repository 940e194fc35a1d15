package `in`.fenteza.library.videocompression.data

/**
 * Why processing a picked video stopped. The name is what the web page receives; the hint shown
 * with it is chosen by the ordinal (VideoUploader.buildErrorResult), so the order stays as listed.
 */
enum class MediaProcessError {
    VIDEO_CORRUPT,
    VIDEO_NOT_SUPPORTED,
    VIDEO_TOO_LARGE,
    VIDEO_NOT_FOUND,
    GCP_UPLOAD_FAIL,
    UPLOAD_FAIL,
    NO_INTERNET
}
