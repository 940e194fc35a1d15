package `in`.fenteza.android.features.onboarding.data.repositories

import `in`.fenteza.android.core.domain.utils.SuccessState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import java.util.HashMap
import logcat.LogPriority
import logcat.logcat

/** Flow body that reports a geolocation / input location mismatch unless API calls are skipped. */
internal class ReportGeolocMismatch(
	val classCtx : CoroutineDispatcher,
	val classSrc : SettingsRepository,
) : suspend (FlowCollector<SuccessState<Unit>>) -> Unit {
	override suspend operator fun invoke(collector : FlowCollector<SuccessState<Unit>>) {
		with(CoroutineScope(classCtx)) {
			// When skipApiCalls is set, only an error log is written and no strike is posted.
			if (classSrc.skipApiCalls) {
				logcat(LogPriority.ERROR) { "Skipping API: GEOLOC_INPUTLOC_MISMATCH" }
			} else {
				val map = HashMap<String, Any>()
				map["type"] = "GEOLOC_INPUTLOC_MISMATCH"
				classSrc.strikeApi.postStrike(map)
			}
		}
		// Success is emitted in both branches, so a skipped report still looks like success.
		collector.emit(SuccessState(Unit))
	}
}
