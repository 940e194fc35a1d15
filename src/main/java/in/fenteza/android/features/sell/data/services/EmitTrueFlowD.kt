/*
 * Holds a private cold flow that emits one loading state with true and then completes.
 */
package `in`.fenteza.android.features.sell.data.services

import `in`.fenteza.android.core.domain.utils.LoadingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

private fun emitTrueFlowD(): Flow<LoadingState<Any>> =
  flow { emit(LoadingState(true)) }
