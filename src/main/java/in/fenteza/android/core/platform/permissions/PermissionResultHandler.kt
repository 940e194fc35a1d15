package `in`.fenteza.android.core.platform.permissions

import com.google.firebase.storage.UploadTask

/**
 * one-argument callback wrapper; [kind] picks how the argument is handled before [callback] runs.
 */
internal class PermissionResultHandler(
    private val kind: Int,
    private val callback: (Any?) -> Any?
) : (Any?) -> Any? {
    /**
     * Casts input to the type that each kind expects, so a mismatched input throws
     * ClassCastException.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val deniedPermissions = input as Set<*>
                // Callback gets true only when no permission was denied; its result is discarded.
                callback(deniedPermissions.isEmpty())
                Unit
            }
            1 -> {
                val uploadTaskSnapshot = input as UploadTask.TaskSnapshot
                // progress in percent, only when the total size is known
                if (uploadTaskSnapshot.totalByteCount != 0L) {
                    // Multiplied before dividing, so 512 of 2048 bytes gives 25 rather than 0.
                    callback((uploadTaskSnapshot.bytesTransferred * 100 / uploadTaskSnapshot.totalByteCount).toInt())
                }
                Unit
            }
            2 -> callback(input).toString()
            else -> {
                val exception = input as Throwable
                // keeps the copied exception only when its message still matches the original
                runCatching {
                    val copy = callback(exception) as Throwable
                    // Any failure, including a callback result that is not a Throwable, yields
                    // null.
                    if (exception.message != copy.message && copy.message != exception.toString()) null else copy
                }.getOrNull()
            }
        }
    }
}
