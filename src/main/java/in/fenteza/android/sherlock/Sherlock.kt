package `in`.fenteza.android.sherlock

import android.app.Application
import android.content.Context
import `in`.fenteza.android.sherlock.data.models.MetricsConfig
import `in`.fenteza.android.sherlock.exception.SchedulerNotInitializedException
import `in`.fenteza.android.sherlock.schedulers.SyncEventScheduler

/**
 * The app's metrics uploader. Events handed to [repository] are stored on the device and uploaded
 * to the metrics hook by the sync job; [initialize] gives it the hook and the sync period.
 * SherlockInitProvider makes the process-wide instance without a graph; the app's graph makes the
 * one that records events.
 */
class Sherlock(private val eventLogger: EventLogger?, private val eventSyncer: EventSyncer?) {

    lateinit var repository: SherlockRepository

    constructor() : this(null, null)

    init {
        if (eventLogger != null) {
            repository = SherlockRepository(eventLogger.executor, eventLogger.eventLoggingUseCase)
        }
    }

    /**
     * Keeps the settings for the sync job and schedules the regular sync every N_PUSH_PERIOD
     * milliseconds.
     */
    fun initialize(config: MetricsConfig) {
        settings = config
        eventSyncer?.schedulePeriodicSync(config.N_PUSH_PERIOD)
    }

    companion object {
        @Volatile
        @JvmField
        var sInstance: Sherlock? = null

        @Volatile
        @JvmStatic
        var settings: MetricsConfig? = null

        /**
         * Creates the scheduler singleton of the process.
         */
        @JvmStatic
        fun initialize(context: Context?) {
            val app = context?.applicationContext as? Application
                ?: throw SchedulerNotInitializedException("Sherlock needs the application context to create its scheduler")
            SyncEventScheduler.instance = SyncEventScheduler(app)
        }
    }
}
