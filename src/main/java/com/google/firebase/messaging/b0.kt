package com.google.firebase.messaging

import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import `in`.fenteza.android.data.local.PreferenceStore
import `in`.fenteza.android.features.home.MainActivity
import `in`.fenteza.android.features.home.MainActivityViewModel
import kotlinx.coroutines.launch

/** Shared completion listener whose behaviour is selected by [a]; [b] is the object it acts on. */
public class b0(public val b: Any, public val a: Int) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        // Selectors 0 to 3 are fixed. Any other value treats b as a MainActivity.
        when (a) {
            // The library selectors 0 to 3 of this group (b0.library.kt) are not part of this build.
            0, 1, 2, 3 -> Unit
            else -> {
                val activity = b as MainActivity
                if (task.isSuccessful) {
                    val result = task.result as String
                    // The token is stored before the send is launched, so it is kept even if
                    // sendFcmToken fails.
                    PreferenceStore.putStringValue(10, result)
                    val viewModel: MainActivityViewModel = activity.viewModel
                    viewModel.viewModelScope.launch {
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
