package `in`.fenteza.library.videocompression.data

/**
 * The step of a picked video that a progress, result or error belongs to.
 */
enum class MediaProcessType {
    VIDEO_COMPRESSION,
    VIDEO_UPLOAD
}
