/*
 * Sends the given string through the view model's token interactor and emits each response into
 * the LiveData scope through a FlowEmitter in mode 0.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.location

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.collectLatest

internal class ManualLocationSearchCollector(
	private val viewModel: LocationPermissionViewModel,
	private val manualLocation: String
) {
	suspend fun collect(scope: LiveDataScope<*>) {
		viewModel.tokenInteractor
			.sendToken(manualLocation)
			.collectLatest(FlowEmitter(scope, 0)::emit)
	}
}
