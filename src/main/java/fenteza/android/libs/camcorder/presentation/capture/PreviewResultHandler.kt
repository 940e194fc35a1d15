/*
 * Collects flow emissions and routes each one by mode. A capture result either closes the host
 * activity as cancelled or opens the preview screen that matches the capture mode; any other mode
 * hands the value to live data.
 */
package fenteza.android.libs.camcorder.presentation.capture

import android.app.Activity
import android.content.Intent
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController

import fenteza.android.libs.camcorder.types.CaptureMode

import `in`.fenteza.android.R

import kotlinx.coroutines.flow.FlowCollector

/**
 * Mode 0 treats the receiver as a CamcorderFragment and the value as a capture Uri. Any other mode
 * posts the value to a MutableLiveData receiver.
 */
class PreviewResultHandler(private val receiver: Any?, private val mode: Int) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val uri = value as Uri?
                val fragment = receiver as CamcorderFragment
                // A null Uri means nothing was captured: the activity gets RESULT_CANCELED with an
                // empty Intent and finishes.
                if (uri == null) {
                    fragment.requireActivity().setResult(Activity.RESULT_CANCELED, Intent())
                    fragment.requireActivity().finish()
                } else {
                    val navController = fragment.findNavController()
                    // The app navigates only while the camera screen is current, so a later
                    // emission after the preview is open is ignored.
                    if (navController.currentDestination?.id == R.id.camcorderFragment) {
                        // Both directions carry the same uri, capture mode and file name; only the
                        // destination preview differs.
                        val navDir = when (fragment.viewModel.captureConfig.captureMode) {
                            CaptureMode.VIDEO -> ActionCamcorderFragmentToVideoPreviewFragment(
                                uri,
                                fragment.viewModel.captureConfig.captureMode,
                                fragment.viewModel.captureConfig.fileName
                            )

                            CaptureMode.IMAGE -> CamcorderToPreviewDirections(
                                uri,
                                fragment.viewModel.captureConfig.captureMode,
                                fragment.viewModel.captureConfig.fileName
                            )
                        }
                        navController.navigate(navDir)
                    }
                }
            }

            else -> (receiver as MutableLiveData<Any?>).postValue(value)
        }
    }
}
