package com.google.firebase.messaging

import android.content.Intent
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import `in`.fenteza.android.data.local.LocalStore
import `in`.fenteza.android.features.home.MainActivity
import `in`.fenteza.android.features.home.MainActivityViewModel
import java.util.concurrent.CancellationException
import java.util.concurrent.ScheduledFuture
import kotlinx.coroutines.launch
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
            else -> {
                val activity = b as MainActivity
                if (task.isSuccessful) {
                    val result = task.result as String
                    // The token is stored before the send is launched, so it is kept even if
                    // sendFcmToken fails.
                    LocalStore.instance.putString(10, result)
                    val viewModel: MainActivityViewModel = activity.viewModel
                    androidx.camera.core.impl.utils.executor.f.o(viewModel).launch {
                        viewModel.sendFcmToken(result)
                    }
                } else {
                    // A failed token fetch is reported, not thrown.
                    activity.reportError(Exception("fcm token is null"))
                }
            }
        }
    }
}
