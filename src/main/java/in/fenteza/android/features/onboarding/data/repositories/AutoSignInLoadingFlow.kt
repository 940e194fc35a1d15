/*
 * Emits one LoadingState holding true to each collector, then completes.
 */
package `in`.fenteza.android.features.onboarding.data.repositories

import `in`.fenteza.android.core.domain.utils.LoadingState
import kotlinx.coroutines.flow.flow

fun autoSignInLoadingFlow() = flow { emit(LoadingState<Nothing>(true)) }
