/*
 * Content provider whose onCreate sets up the Sherlock singleton at process start and then builds
 * a Koin application. Setup runs under a lock on the Sherlock class. If setup fails because the
 * scheduler is missing, any scheduled WorkManager jobs are cancelled, the singleton is cleared and
 * the exception propagates, so the Koin step is skipped.
 */
package `in`.fenteza.android.sherlock

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.util.Log
import androidx.work.WorkManager
import com.facebook.appevents.internal.k
import `in`.fenteza.android.sherlock.exception.SchedulerNotInitializedException
import `in`.fenteza.android.sherlock.schedulers.SyncEventScheduler
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import timber.log.Timber

/**
 * Initialises the sherlock sdk and its Koin application when the provider is created.
 * If the sdk can't be set up, all scheduled work is cancelled and the exception is rethrown.
 */
class SherlockInitProvider : ContentProvider(){

    override fun onCreate(): Boolean {
        try {
            // The class lock and the null check together make construction and initialize run at
            // most once, even if onCreate is reached concurrently; a later call finds the instance
            // already set and does nothing.
            synchronized(Sherlock::class.java) {
                if (Sherlock.sInstance == null) {
                    Sherlock.sInstance = Sherlock()
                    Sherlock.initialize(context)
                    Timber.tag("SHERLOCK_TAG").d("Sherlock initialised")
                }
            }
        }
        catch (schedulerException : SchedulerNotInitializedException){
            // The instance is assigned before initialize runs, so it is non-null here when
            // initialize itself threw, and cleanup is only attempted in that case.
            if (Sherlock.sInstance != null) {
                try {
                    // A missing scheduler is raised as the same exception type so the handler
                    // below logs it instead of letting it escape; any other cleanup failure is
                    // only printed, so the original exception is still the one rethrown.
                    val scheduler = SyncEventScheduler.instance
                        ?: throw SchedulerNotInitializedException("You need to call Sherlock.initialize() at least once to create the scheduler")
                    WorkManager.getInstance(scheduler.context).cancelAllWork()
                }
                catch (schedulerNotInitializedException: SchedulerNotInitializedException) {
                    schedulerNotInitializedException.printStackTrace()
                    Log.e("SHERLOCK_TAG", schedulerNotInitializedException.message)
                }
                catch (e : Exception){
                    e.printStackTrace()
                }
            }
            // Clearing the singleton lets a later call pass the null check again and retry setup.
            Sherlock.sInstance = null
            throw schedulerException
        }
        // Reached only when setup succeeded or had already been done; if the provider has no
        // context, the Koin application is built without an Android context.
        k.g = koinApplication {
            this@SherlockInitProvider.context?.let { androidContext(it) }
        }

        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        TODO("Not yet implemented")
    }

    override fun getType(uri: Uri): String? {
        TODO("Not yet implemented")
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        TODO("Not yet implemented")
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        TODO("Not yet implemented")
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        TODO("Not yet implemented")
    }
}
