/*
 * Posts a strike of type GEOLOC_INPUTLOC_MISMATCH through a Result<Unit> flow. The extension runs
 * the body on the repository's dispatcher and emits loading first. It sends failures to
 * ErrorMapper and ends with DelayedEmitLambda.
 */
package `in`.fenteza.android.features.onboarding.data.repositories

import `in`.fenteza.android.core.data.repositories.DelayedEmitLambda
import `in`.fenteza.android.core.data.repositories.ErrorMapper
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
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

/** Flow body that reports a geolocation / input location mismatch unless API calls are skipped. */
internal class ReportGeolocMismatch(
	val dispatcher : CoroutineDispatcher,
	val repository : SettingsRepository,
) : suspend (FlowCollector<SuccessState<Unit>>) -> Unit {
	override suspend operator fun invoke(collector : FlowCollector<SuccessState<Unit>>) {
		with(CoroutineScope(dispatcher)) {
			// When skipApiCalls is set, nothing is posted and only an error-level log line is
			// written.
			if (repository.skipApiCalls) {
				logcat(LogPriority.ERROR) { "Skipping API: GEOLOC_INPUTLOC_MISMATCH" }
			} else {
				val map = HashMap<String, Any>()
				map["type"] = "GEOLOC_INPUTLOC_MISMATCH"
				repository.strikeApi.postStrike(map)
			}
		}
		// Both branches reach this line, so collectors see SuccessState(Unit) whether the strike
		// was posted or skipped. A failing postStrike throws before this point instead.
		collector.emit(SuccessState(Unit))
	}
}

/** Sends the strike, between a loading and a not-loading state. */
fun SettingsRepository.reportGeolocMismatch(): Flow<Result<Unit>> =
	flow<Result<Unit>>(ReportGeolocMismatch(dispatcher, this)).flowOn(dispatcher)
		.onStart(EmitTrueFlow()).catch(ErrorMapper(5, null)).onCompletion(DelayedEmitLambda(5, null))
