/*
 * Turns either a save result or a saved temp file path into fragment updates, chosen by mode. On
 * success a result passes its data to onSuccess; a duplicate resource shows a message, and other
 * errors are logged. A path goes to onSuccess, then adapter selections are cleared and the
 * resource error label is hidden.
 */
package `in`.fenteza.android.features.sell.presentation.features.post

import android.view.View
import `in`.fenteza.android.R
import `in`.fenteza.android.core.domain.utils.ApiError
import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.features.sell.domain.exceptions.DuplicateResourceException
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

/**
 * Mode 0 handles a save result; any other mode handles a saved temp file path.
 */
class TempFileResultHandler(
    private val onSuccess: (Any) -> Unit,
    private val fragment: SellFragment,
    private val mode: Int,
) : (Any?) -> Unit {

    fun onTempFileSaved(tempFilePath: String) {
        onSuccess(tempFilePath)
        // Runs after onSuccess, so the callback still sees the selections set.
        fragment.resourcesAdapter.deselectItem(4)
        val adapter = fragment.resourcesAdapter
        adapter.deselectItem(3)
        adapter.deselectItem(2)
        fragment.mBinding.resourceErrorLabel.visibility = View.GONE
    }

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val resource = value as Result<*>
                // Loading results and any state other than success or ApiError are ignored.
                if (resource !is LoadingState) {
                    if (resource is SuccessState) {
                        onSuccess(resource.data)
                    } else if (resource is ApiError) {
                        if (resource.throwable is DuplicateResourceException) {
                            val string = fragment.getString(R.string.error_duplicate_resource)
                            fragment.showMessage(string, 1)
                        } else {
                            fragment.logcat(LogPriority.ERROR) { resource.throwable.asLog() }
                        }
                    }
                }
            }
            else -> onTempFileSaved(value as String)
        }
    }
}
