/*
 * Builds a flow from a LocationFlow made with the repository, its dispatcher, and the coordinates
 * and source unpacked from the argument. That flow is wrapped in three stages in turn. The last
 * stage is handed, together with this use case, to ConditionalFlowMapper in mode 0.
 */
package `in`.fenteza.android.core.domain.usecases

import `in`.fenteza.android.core.data.repositories.AuthRepository
import `in`.fenteza.android.core.data.repositories.ErrorMapper
import `in`.fenteza.android.core.data.repositories.DelayedEmitLambda
import `in`.fenteza.android.core.data.repositories.LocationLoadingState
import `in`.fenteza.android.core.data.repositories.LocationFlow
import `in`.fenteza.android.core.domain.types.CoordinatesSource
import `in`.fenteza.android.core.domain.vo.Coordinates
import `in`.fenteza.android.core.domain.web.WebClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.f
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.l
import kotlinx.coroutines.flow.n
import kotlinx.coroutines.flow.j

class FetchUsersUseCase(
		private val userRepository: AuthRepository,
		val cookieManager: WebClient
) {
	suspend fun fetchUsers(coordinatesData: androidx.work.impl.model.e): Flow<*> {
		// These casts assume b_2 holds a Coordinates and c_2 holds a CoordinatesSource; any other
		// type throws ClassCastException.
		val coordinates = coordinatesData.b_2 as Coordinates
		val coordinatesSource = coordinatesData.c_2 as CoordinatesSource
		val repository = userRepository
		val dispatcher = repository.dispatcher
		// Builds the users flow on the repository's dispatcher, then chains the repository's flow steps.
		val usersFlow = f(LocationFlow(dispatcher, null, repository, coordinatesSource, coordinates)).flowOn(
			dispatcher
		)
		// Each of these three calls takes the flow built on the line before, so their order fixes
		// how the stages nest.
		val startedFlow = l(LocationLoadingState(null), usersFlow)
		val handledFlow = n(startedFlow, ErrorMapper(0, null))
		val finalFlow = j(handledFlow, DelayedEmitLambda(0, null))
		// Mode 0 and this go together, because ProcessingFlow's mode 0 branch casts its captured
		// object to FetchUsersUseCase.
		return ConditionalFlowMapper(finalFlow, this, 0)
	}
}
