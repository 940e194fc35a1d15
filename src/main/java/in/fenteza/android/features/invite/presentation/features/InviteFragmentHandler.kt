/*
 * Callback whose mode, fixed at construction, picks how an incoming value is handled for
 * InviteFragment. A granted permission starts contact loading in the view model's scope, search
 * text goes to the adapter's filter, and Result values drive the loading dialog, an error toast
 * or, outside mode 1, a refill of the contact list. Modes 2 and 3 read the fragment's lateinit
 * binding, so they must run only after onCreateView has set it.
 */
package `in`.fenteza.android.features.invite.presentation.features

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.facebook.internal.l
import `in`.fenteza.android.R
import `in`.fenteza.android.core.domain.utils.ApiError
import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.features.invite.domain.entities.PhoneContact
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.logcat

// Mode 0 takes the contacts permission result, mode 2 a search query, all others a Result.
class InviteFragmentHandler(
    private val fragment: InviteFragment,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (mode) {
            // The value is cast to a non-null Boolean, so a null or non-Boolean argument throws
            // here.
            0 -> if (result as Boolean) {
                handleLoadingClick()
            } else {
                Toast.makeText(
                    fragment.requireContext(),
                    R.string.need_permission_to_invitation,
                    Toast.LENGTH_LONG
                ).show()
            }
            1 -> handleResult(result as Result<*>)
            2 -> {
                val adapter = fragment.mBinding.adapter
                if (adapter != null) {
                    // Until setAdapter has run the adapter is null and the query is dropped; a
                    // null query is passed to the filter as is.
                    adapter.filter.filter(result as String?)
                }
            }
            else -> handleResult(result as Result<*>)
        }
    }

    private fun handleLoadingClick() {
        val viewModel = fragment.viewModel
        // Launched in viewModelScope, so loading continues across view recreation and is cancelled
        // only when the view model is cleared.
        viewModel.viewModelScope.launch(block = InviteLoadCoroutine(viewModel, null))
    }

    private fun handleResult(result: Result<*>) {
        when (mode) {
            // Mode 1 only toggles the dialog and reports errors; whatever a success carries is
            // ignored.
            1 -> {
                when (result) {
                    is LoadingState<*> -> fragment.errorDisplay.value.setShowing(result.isLoading)
                    is SuccessState<*> -> Unit
                    is ApiError<*> -> {
                        // The cause is logged at ERROR priority before a short retry toast is
                        // shown.
                        fragment.logcat(LogPriority.ERROR) {
                            l.d(result.cause)
                        }
                        Toast.makeText(
                            fragment.requireContext(),
                            R.string.try_again_in_sometime,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
            }
            else -> {
                when (result) {
                    is LoadingState<*> -> fragment.errorDisplay.value.setShowing(result.isLoading)
                    is SuccessState<*> -> {
                        val adapter = fragment.mBinding.adapter
                        if (adapter != null) {
                            // The payload is cast to List<PhoneContact> without a check; for
                            // example, a batch of 3 contacts arriving after 10 leaves both lists
                            // holding just those 3 and the whole list redrawn.
                            val contacts = result.data as List<PhoneContact>
                            // contacts and filteredContacts are both replaced by this batch alone.
                            adapter.contacts.clear()
                            adapter.contacts.addAll(contacts)
                            adapter.filteredContacts = contacts
                            adapter.notifyDataSetChanged()
                        }
                    }
                    is ApiError<*> ->  {
                        fragment.logcat(LogPriority.ERROR) {
                            l.d(result.cause)
                        }
                        Toast.makeText(
                            fragment.requireContext(),
                            R.string.try_again_in_sometime,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }

                }
            }
        }
    }
}
