package `in`.fenteza.android.sherlock

import `in`.fenteza.android.sherlock.domain.usecases.EventLoggingUseCase
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Records events one after another on its own thread, off the caller's.
 */
class EventLogger(@JvmField val eventLoggingUseCase: EventLoggingUseCase) {
    @JvmField
    val executor: Executor = Executors.newSingleThreadExecutor()
}
