package com.facebook.appevents

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap

import java.io.File
import java.util.Collections
import java.util.UUID

import logcat.LogPriority
import logcat.asLog
import logcat.logcat

object o {

    @JvmStatic
    fun e(context: Context, uri: Uri): String {
        val contentResolver = context.contentResolver
        // The result starts with a dot when an extension is known, for example image/png gives
        // ".png"; otherwise it is empty.
        val extension = MimeTypeMap.getSingleton()
            .getExtensionFromMimeType(contentResolver.getType(uri))
        return if (extension != null) ".$extension" else ""
    }

    // The app's components bind no @DisableFragmentGetContextFix flag, so the flag set is empty
    // here and this returns true
    @JvmStatic
    fun f(context: Context): Boolean {
        val flags: Set<Boolean> = Collections.emptySet()
        check(flags.size <= 1) {
            "Cannot bind the flag @DisableFragmentGetContextFix more than once."
        }
        if (flags.isEmpty()) {
            return true
        }
        return flags.iterator().next()
    }

    @JvmStatic
    fun i(context: Context, uri: Uri): String? {
        var fileName: String? = null

        return try {
            // Try to get persistent access permissions
            val contentResolver = context.contentResolver
            try {
                // This throws when the URI was not granted as persistable, and the error is
                // ignored so the name lookup still runs.
                contentResolver.takePersistableUriPermission(
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            } catch (ignored: Exception) {
            }

            // When the query returns null, the method returns null.
            val cursor = contentResolver.query(uri, null, null, null, null)

            var nameIndex: Int? = null
            if (cursor != null) {
                nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            }
            cursor?.moveToFirst()
            if (cursor != null) {
                // A missing column gives index -1, and an empty cursor fails moveToFirst, so
                // getString throws and the random fallback name is used.
                try {
                    fileName = cursor.getString(nameIndex ?: -1)
                } finally {
                    cursor.close()
                }
            }
            fileName
        } catch (exception: Exception) {
            uri.logcat(LogPriority.ERROR) { exception.asLog() }
            "${UUID.randomUUID()}${e(context, uri)}"
        }
    }
    @JvmStatic
    fun n(uri: Uri, context: Application): File {
        val contentResolver1 = context.contentResolver
        try {
            contentResolver1.takePersistableUriPermission(
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
        } catch (ignored: Exception) {
        }

        // create a new file in temporary directory with same extension as original file
        val fileExtension = e(context, uri)

        // A random name keeps separate copies from colliding while keeping the source's extension.
        val fileName = "${UUID.randomUUID()}${fileExtension}"
        // create a new file in temporary directory with same extension as original file
        val tempDirectory = File(System.getProperty("java.io.tmpdir", "."))
        val tempFile = File(tempDirectory, fileName)
        // copy data from original file to temporary file
        context.contentResolver.openInputStream(uri)?.use { inputStream ->
            tempFile.outputStream().use { inputStream.copyTo(it) }
        }

        // When openInputStream returns null, nothing is written and the returned File may not
        // exist on disk.
        return tempFile
    }

}
