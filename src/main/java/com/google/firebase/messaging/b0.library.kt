// Library selectors of the merged completion listener com.google.firebase.messaging.b0: FCM intent
// acknowledgement, topic and scheduled-future completion and a coroutine channel close, under R8 names.
// No code of this app builds them, so they stay out of the build (README); b0.kt holds the FCM token
// listener of the home screen.
package com.google.firebase.messaging

import android.content.Intent
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import java.util.concurrent.ScheduledFuture
import kotlinx.coroutines.q0

/** Shared completion listener whose behaviour is selected by [a]; [b] is the object it acts on. */
public class b0(public val b: Any, public val a: Int) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        // Selectors 0 to 3 are fixed. Any other value treats b as a MainActivity.
        when (a) {
            0 -> c0.b(b as Intent)
            1 -> (b as e0).b.d(null)
            // false lets a running task finish instead of interrupting it.
            2 -> (b as ScheduledFuture<*>).cancel(false)
            3 -> {
                val scope = b as kotlinx.coroutines.channels.q<*>
                if (task.isSuccessful) {
                    (scope as kotlinx.coroutines.channels.p<*>).f(null)
                } else {
                    val exception = task.exception
                    val cancellation = CancellationException("Error getting the TaskState")
                    // The task's exception is kept as the cause so the reason survives the
                    // cancellation.
                    cancellation.initCause(exception)
                    // A scope without a job fails loudly here rather than leaving the failure
                    // unreported.
                    val job = (scope as kotlinx.coroutines.a<*>).c.e(com.facebook.appevents.iap.d.h) as q0?
                        ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $scope")
                    job.d(cancellation)
                }
            }
            else -> Unit
        }
    }
}
