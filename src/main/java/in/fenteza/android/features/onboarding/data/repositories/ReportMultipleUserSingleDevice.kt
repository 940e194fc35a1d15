/*
 * Posts a strike of type MULTIPLE_USER_SINGLE_DEVICE, with the given phone number under
 * oldUserPhone, as a Result<Unit> flow. The body runs inside the same dispatcher, loading, catch
 * and completion chain as the geolocation mismatch report. Only the payload and the ErrorMapper
 * and DelayedEmitLambda arguments differ.
 */
package `in`.fenteza.android.features.onboarding.data.repositories

import `in`.fenteza.android.core.data.repositories.DelayedEmitLambda
import `in`.fenteza.android.core.data.repositories.ErrorMapper
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.core.domain.vo.PhoneNumber
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import java.util.HashMap
import logcat.LogPriority
import logcat.logcat

/** Flow body that reports several users on one device unless API calls are skipped. */
internal class ReportMultipleUserSingleDevice(
		val dispatcher : CoroutineDispatcher,
		val repository : SettingsRepository,
		val phoneNumber : PhoneNumber,
) : suspend (FlowCollector<SuccessState<Unit>>) -> Unit {
	override suspend operator fun invoke(collector : FlowCollector<SuccessState<Unit>>) {
		with(CoroutineScope(dispatcher)) {
			// If skipApiCalls is true, the request is skipped and only logged, yet the flow still
			// ends in success.
			if (repository.skipApiCalls) {
				logcat(LogPriority.ERROR) { "Skipping API: MULTIPLE_USER_SINGLE_DEVICE" }
			} else {
				// A new map is built for each call, and its two keys form the whole request body
				// passed to postStrike.
				val map = HashMap<String, Any>()
				map["type"] = "MULTIPLE_USER_SINGLE_DEVICE"
				// Only the raw value of the PhoneNumber goes into the request body.
				map["oldUserPhone"] = phoneNumber.value
				repository.strikeApi.postStrike(map)
			}
		}
		collector.emit(SuccessState(Unit))
	}
}

/** Sends the strike, between a loading and a not-loading state. */
fun SettingsRepository.reportMultipleUserSingleDevice(phoneNumber: PhoneNumber): Flow<Result<Unit>> =
	flow<Result<Unit>>(ReportMultipleUserSingleDevice(dispatcher, this, phoneNumber)).flowOn(dispatcher)
		.onStart(EmitTrueFlow()).catch(ErrorMapper(7, null)).onCompletion(DelayedEmitLambda(7, null))
