package `in`.fenteza.android.broadcastReceivers

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import dagger.hilt.android.AndroidEntryPoint
import `in`.fenteza.android.core.sharedpref.SharedPrefs
import java.io.File
import javax.inject.Inject
import logcat.logcat

@AndroidEntryPoint
class DownloadCompletedBroadcastReceiver : Hilt_DownloadCompletedBroadcastReceiver() {
    @Inject
    lateinit var mDownloadPreferences: SharedPrefs

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        Toast.makeText(context, "Download completed!", Toast.LENGTH_LONG).show()
        logcat { "Download completed!" }

        // If the extra is missing, 0 is used, so the lookup below uses the key "0".
        val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0)

        // The key is the ID as text, so ID 42 is looked up as "42". Downloads that were not
        // registered stop after the toast.
        val registeredDownload = mDownloadPreferences.getBooleanValue(downloadId.toString(), false)
        if (!registeredDownload) return
        // Any failure is shown as a toast, such as no app for the media type or a path outside the
        // FileProvider's configured roots.
        try {
            openDownloadedFile(context, downloadId)
        } catch (ex: Exception) {
            Toast.makeText(context, "Unable to open file!", Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        fun openDownloadedFile(context: Context, downloadId: Long) {
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val query = DownloadManager.Query().setFilterById(downloadId)
            val cursor = downloadManager.query(query)
            try {
            // If no row matches the ID, nothing happens.
            if (cursor.moveToFirst()) {
                val downloadStatus =
                    cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                val uriString =
                    cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                val mediaType =
                    cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE))

                if (downloadStatus == DownloadManager.STATUS_SUCCESSFUL) {
                    uriString?.let {
                        var uri = Uri.parse(uriString)
                        if ("file" == uri?.scheme) {
                            val file: File = File(uri.path!!)
                            uri = FileProvider.getUriForFile(
                                context,
                                context.packageName + ".fileprovider",
                                file
                            )
                        }

                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setDataAndType(uri, mediaType!!)
                        // The read grant lets the viewer open the content URI. NEW_TASK is
                        // required because a receiver context has no task of its own.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                        context.startActivity(intent)
                    }
                }
            }
            } finally {
                // Closes the cursor even if reading it or starting the activity throws.
                cursor.close()
            }
        }
    }
}
