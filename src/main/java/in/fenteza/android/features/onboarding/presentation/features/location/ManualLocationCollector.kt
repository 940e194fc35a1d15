/*
 * Runs the view model's interactor with the search query and emits each value into the given
 * LiveData scope through a FlowEmitter in mode 1.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.location

import androidx.lifecycle.LiveDataScope
import `in`.fenteza.android.features.onboarding.domain.interactors.SearchQuery
import kotlinx.coroutines.flow.collectLatest

internal class ManualLocationCollector(
	private val viewModel: ManualLocationViewModel,
	private val interactor: SearchQuery,
) {
	suspend fun collect(scope: LiveDataScope<*>) {
		viewModel.interactor(interactor)
			.collectLatest { FlowEmitter(scope, 1).emit(it) }
	}
}
