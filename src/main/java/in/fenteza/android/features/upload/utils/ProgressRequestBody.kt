/*
 * Sends a file as an OkHttp request body. It copies the file to the sink in 2048-byte chunks and
 * calls onProgress with a whole percentage only when the rounded value changes. The length comes
 * from the file and the content type comes from the given MIME string. Read or write errors are
 * printed or logged and then rethrown, so the HTTP call fails.
 */
package `in`.fenteza.android.features.upload.utils

import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import kotlin.math.roundToInt

class ProgressRequestBody(
    private val mediaType: String,
    private val file: File,
    private val onProgress: (Int) -> Unit
) : RequestBody() {
    override fun contentLength(): Long {
        // File.length() returns 0 for a missing file. In that case the progress below stays at 0.
        return file.length()
    }

    override fun contentType(): MediaType? {
        // toMediaType throws IllegalArgumentException for a malformed MIME string.
        return mediaType.toMediaType()
    }

    override fun writeTo(sink: BufferedSink) {
        try {
            val buffer = ByteArray(2048)
            var uploaded: Long = 0
            // Because this starts at 0, a 0% update is never sent. The first callback comes at the
            // first nonzero percentage.
            var lastProgress = 0

            BufferedInputStream(FileInputStream(file)).use { input ->
                try {
                    var read = input.read(buffer)
                    while (read != -1) {
                        sink.write(buffer, 0, read)
                        uploaded += read.toLong()

                        // With a 10000-byte file, 2048 bytes gives 20.48 and reports 20, and 4096
                        // bytes gives 40.96 and reports 41. The file length is read again on every
                        // chunk.
                        val progress =
                            if (contentLength() > 0) (uploaded.toDouble() / contentLength() * 100).roundToInt() else 0

                        if (progress != lastProgress) { // only update when percentage changes
                            onProgress(progress)
                            lastProgress = progress
                        }
                        read = input.read(buffer)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The exception is rethrown after printing so OkHttp sees the failure. `use`
                    // still closes the stream.
                    throw e
                }
            }
        } catch (exception: FileNotFoundException) {
            logcat(LogPriority.ERROR) { exception.asLog() }
            throw exception
        }
    }
}
