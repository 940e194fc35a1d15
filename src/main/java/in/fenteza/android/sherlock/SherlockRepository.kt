package `in`.fenteza.android.sherlock

import `in`.fenteza.android.sherlock.domain.usecases.RecordEventUseCase
import java.util.concurrent.Executor

/**
 * Where events are recorded: the executor they are stored on and the use case that stores them.
 */
class SherlockRepository(@JvmField val executor: Executor, @JvmField val config: RecordEventUseCase)
