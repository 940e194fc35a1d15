/*
 * One callback class whose behaviour is chosen by the pageIndex fixed at construction, so the
 * fragment can hand out separate instances for separate events. These events are the back and
 * front ID image upload results, upload progress for each image, binding setup, and the final
 * submission result. Upload failures reset that image's preview. Progress is pushed to the UI
 * thread through ProgressUpdater. Submission results drive the loading dialog and the
 * acknowledgement dialogs. All work goes through the fragment's members: mBinding, viewModel,
 * dialog, the click callbacks and childFragmentManager.
 */
package `in`.fenteza.android.features.verification.presentation.request

import android.os.Bundle
import android.view.View
import coil.load
import `in`.fenteza.android.R
import `in`.fenteza.android.core.domain.utils.ApiError
import `in`.fenteza.android.core.domain.utils.ServerError
import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.core.ui.CowWalkingDialog
import `in`.fenteza.android.features.verification.databinding.AbstractUnblockRequestBinding
import `in`.fenteza.android.features.verification.presentation.acknowledgement.AcknowledgementDialogFragment
import `in`.fenteza.android.features.verification.presentation.acknowledgement.AcknowledgementState
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

class UnblockRequestFragmentCallback(
    private val fragment: UnblockRequestFragment, private val pageIndex: Int
) : (Any?) -> Unit {
    /**
     * The type of p1 depends on pageIndex. Indexes 0, 2 and any other index take a Result, 1 and
     * 3 take an Int progress, and 4 takes the binding. A wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (pageIndex) {
            // A failed back image upload restores the camera placeholder and the picker button
            0 -> {
                // A null or non-ApiError result does nothing, so the preview and the progress bar
                // stay as they are.
                val resource = p1 as Result<*>?
                if (resource is ApiError) {
                    fragment.mBinding.idBackImagePreview.load(R.drawable.baseline_linked_camera_24)
                    fragment.mBinding.idBackProgress.visibility =
                        View.GONE
                    fragment.mBinding.pickIdBackBtn.visibility =
                        View.VISIBLE
                }
            }
            // requireActivity throws IllegalStateException if the fragment is detached.
            // runOnUiThread runs the updater at once when already on the main thread and posts it
            // otherwise. Index 1 passes 0 and index 3 passes 1 as the updater's last argument.
            1 -> fragment.requireActivity()
                .runOnUiThread(ProgressUpdater(fragment, p1 as Int, 0))
            // A failed front image upload restores the camera placeholder and the picker button
            2 -> {
                val resource = p1 as Result<*>?
                if (resource is ApiError) {
                    fragment.mBinding.idFrontImagePreview.load(R.drawable.baseline_linked_camera_24)
                    fragment.mBinding.idFrontProgress.visibility =
                        View.GONE
                    fragment.mBinding.pickIdFrontBtn.visibility =
                        View.VISIBLE
                }
            }
            3 -> fragment.requireActivity()
                .runOnUiThread(ProgressUpdater(fragment, p1 as Int, 1))

            // Setting the lifecycle owner lets the layout's LiveData bindings refresh while the
            // fragment's view lifecycle is active. The four buttons are then wired to the
            // fragment's click callbacks.
            4 -> (p1 as AbstractUnblockRequestBinding).run {
                viewModel = fragment.viewModel
                lifecycleOwner = fragment.viewLifecycleOwner
                closeButton.setOnClickListener(fragment.buttonCallback)
                pickIdFrontBtn.setOnClickListener(fragment.backImageCallback)
                pickIdBackBtn.setOnClickListener(fragment.frontImageCallback)
                submitButton.setOnClickListener(fragment.backPickCallback)
            }
            else -> {
                // Result kinds other than the three branches below fall through with no action.
                val resource = p1 as Result<*>?
                when (resource) {
                    is LoadingState -> {
                        // The cast throws ClassCastException if the dialog value is not a
                        // CowWalkingDialog.
                        val loadingDialog = fragment.dialog.value as CowWalkingDialog
                        if (resource.isLoading) {
                            loadingDialog.show()
                        } else {
                            loadingDialog.dismiss()
                        }
                    }
                    is SuccessState<*> -> {
                        // The key must match the one AcknowledgementDialogFragment reads, or its
                        // label stays blank.
                        val acknowledgement = AcknowledgementDialogFragment()
                        val arguments = Bundle()
                        arguments.putSerializable("ACKNOWLEDGEMENT_TYPE", AcknowledgementState.REQUESTED)
                        acknowledgement.arguments = arguments
                        acknowledgement.show(fragment.childFragmentManager)
                    }
                    is ApiError -> {
                        // Only ServerError carries an HTTP code. A ServerError with code 403 shows
                        // the ALREADY_REQUESTED acknowledgement, while a NetworkError, a
                        // ClientError or a ServerError with code 500 is only logged.
                        val error = resource as? ServerError
                        // 403 means a request was already submitted for this account
                        if (error != null && error.code == 403) {
                            val acknowledgement = AcknowledgementDialogFragment()
                            val arguments = Bundle()
                            arguments.putSerializable("ACKNOWLEDGEMENT_TYPE", AcknowledgementState.ALREADY_REQUESTED)
                            acknowledgement.arguments = arguments
                            acknowledgement.show(fragment.childFragmentManager)
                        } else {
                            // Logs the cause's stack trace at ERROR priority, and nothing is shown
                            // to the user.
                            fragment.logcat(LogPriority.ERROR) {
                                resource.cause.asLog()
                            }
                        }
                    }
                }
            }
        }
    }
}
