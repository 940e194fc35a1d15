/*
 * Runs the CameraX capture screen: when the view is created it binds a back-camera preview plus
 * either an image or a video capture use case, picked by the view model's capture mode, to the
 * view lifecycle. The view model comes through the activity's factory, owns the camera provider
 * and reports results. The fragment collects its URI flow to finish the activity on null or to
 * navigate to the matching preview screen. It observes its LiveData to update the timer text,
 * error dialogs and the torch. Use cases are unbound both before binding and when the view is
 * destroyed, and the screen is kept on in between.
 */
package fenteza.android.libs.camcorder.presentation.capture

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import fenteza.android.libs.camcorder.databinding.FragmentCamcorderBinding
import fenteza.android.libs.camcorder.types.CaptureMode

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import `in`.fenteza.android.R

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class CamcorderFragment : Fragment() {

    /**
     * Set in onCreateView; the preview surface provider and the observers read it, so it must not
     * be touched before the view exists.
     */
    lateinit var binding: FragmentCamcorderBinding

    val viewModel: CamcorderViewModel by viewModels()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Built on first use only and kept for the fragment's lifetime, so a recreated view rebinds
     * the same instance.
     */
    @JvmField
    val imageCaptureLazy = lazy { ImageCapture.Builder().build() }

    @JvmField
    val videoCaptureLazy = lazy { VideoCapture.withOutput(Recorder.Builder().build()) }

    @JvmField
    var recorder: Recording? = null

    /**
     * Holds the result of the last successful bind; it stays null if binding threw, and the torch
     * call in the flash observer is then skipped.
     */
    @JvmField
    var camera: Camera? = null

    val captureButtonListener = CamcorderClickListener(this, 0)
    val flashButtonListener = CamcorderClickListener(this, 1)

    /**
     * Shared by bind failures and by errors the view model posts to errorLiveData.
     */
    fun showError(e: Throwable) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(
                when (viewModel.captureConfig.captureMode) {
                    CaptureMode.IMAGE -> R.string.error_capturing_image
                    CaptureMode.VIDEO -> R.string.error_capturing_video
                }
            )
            .setMessage(e.localizedMessage)
            .setPositiveButton(R.string.okay, CamcorderDialogListener(this, 0))
            .show()
    }

    /**
     * The view model comes from the activity's Hilt factory, built with this fragment's arguments.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.window?.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_camcorder, container, false)

        with(binding) {
            // Lets the data-bound layout observe LiveData with this fragment as owner.
            lifecycleOwner = this@CamcorderFragment

            flashButton.setOnClickListener(flashButtonListener)

            captureButton.run {
                setOnClickListener(captureButtonListener)
                if (viewModel.captureConfig.captureMode == CaptureMode.VIDEO) {
                    iconTint = ColorStateList.valueOf(Color.RED)
                }
            }

            // Applies pending bindings now, before the root view is returned.
            executePendingBindings()
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Releases every use case bound through the shared provider, not only the ones this view
        // added.
        viewModel.cameraProvider.unbindAll()
        activity?.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activity?.window?.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )

        // Clears use cases left from a previous view so the group below binds onto a free camera.
        viewModel.cameraProvider.unbindAll()

        // For example, video mode yields a group of VideoCapture plus Preview.
        val builder = UseCaseGroup.Builder()

        when (viewModel.captureConfig.captureMode) {
            CaptureMode.IMAGE -> {
                builder.addUseCase(imageCaptureLazy.value)
            }
            CaptureMode.VIDEO -> {
                builder.addUseCase(videoCaptureLazy.value)
            }
        }

        builder.addUseCase(
            Preview.Builder()
                .build()
                .apply {
                    setSurfaceProvider(
                        binding.cameraPreviewView.surfaceProvider
                    )
                }
        )

        try {
            // Binding to the view lifecycle stops the camera when this view is destroyed.
            camera = viewModel.cameraProvider.bindToLifecycle(
                viewLifecycleOwner,
                CameraSelector.DEFAULT_BACK_CAMERA,
                builder.build()
            )
        } catch (e: Exception) {
            showError(e)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels handling of an older URI if a newer one arrives.
            viewModel.eventFlow.collectLatest { uri ->
                if (uri == null) {
                    requireActivity().apply {
                        setResult(Activity.RESULT_CANCELED, Intent())
                        finish()
                    }
                } else {
                    val navController = findNavController()
                    // Navigates only while still on this destination, so an emission after leaving
                    // does not run the action from a different screen.
                    if (navController.currentDestination?.id == R.id.camcorderFragment) {
                        val action = when (viewModel.captureConfig.captureMode) {
                            CaptureMode.IMAGE -> {
                                CamcorderToPreviewDirections(
                                    uri,
                                    viewModel.captureConfig.captureMode,
                                    viewModel.captureConfig.fileName
                                )
                            }
                            CaptureMode.VIDEO -> {
                                ActionCamcorderFragmentToVideoPreviewFragment(
                                    uri,
                                    viewModel.captureConfig.captureMode,
                                    viewModel.captureConfig.fileName
                                )
                            }
                        }
                        navController.navigate(action)
                    }
                }
            }
        }

        // Each status string replaces the timer label; the view model clears it on every finished
        // recording.
        viewModel.statusMessage.observe(viewLifecycleOwner) { status ->
            binding.timerText.text = status
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            showError(error)
        }

        // Torch state and icon follow the same boolean; before a camera is bound only the icon
        // changes.
        viewModel.flashEnabled.observe(viewLifecycleOwner) { flashOn ->
            camera?.cameraControl?.enableTorch(flashOn)
            val flashDrawableId = when (flashOn) {
                true -> R.drawable.baseline_flash_on_24
                false -> R.drawable.baseline_flash_off_24
            }
            val flashDrawable = ContextCompat.getDrawable(requireContext(), flashDrawableId)
            binding.flashButton.icon = flashDrawable
        }
    }
}
