/*
 * Fetches the Firebase messaging token, then runs ManualLocationSearchCollector with it inside a
 * LiveData on the view model's coroutine context, observed for the fragment's view lifecycle.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.location

import androidx.datastore.core.r
import androidx.lifecycle.c1
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

class LocationPermissionTokenSender(
    private val fragment: LocationPermissionFragment
) {
	 suspend fun send(scope: CoroutineScope) {
		try {
			val token = getToken()
			val viewModel = fragment.viewModel
			liveData<Any?>(viewModel.viewModelScope.coroutineContext) {
				ManualLocationSearchCollector(viewModel, token).collect(this)
			}.observe(fragment.viewLifecycleOwner, c1(3, r(scope, 10)))
		}catch (cause: Exception){
			scope.logcat(LogPriority.ERROR) { cause.asLog() }
		}
	}
}

/**
 * Suspends until the token task finishes; a failed task rethrows from await, and the try block in
 * send logs that at error level.
 */
private suspend fun getToken(): String {
	return FirebaseMessaging.getInstance()
		.token
		.await()
}
