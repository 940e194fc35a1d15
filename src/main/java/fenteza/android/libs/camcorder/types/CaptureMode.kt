package fenteza.android.libs.camcorder.types

/**
 * What the camera captures or the file picker picks. The ordinal travels in the camera intent, so
 * the order is IMAGE then VIDEO.
 */
enum class CaptureMode(private val extension: String) {
    IMAGE(".jpeg"),
    VIDEO(".mp4");

    fun withExtension(fileName: String): String = fileName + extension
}
