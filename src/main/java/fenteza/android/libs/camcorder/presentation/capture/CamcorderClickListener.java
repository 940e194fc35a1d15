/*
 * Click handler for the camcorder fragment's buttons, where action 0 is the capture button and any
 * other value is the flash button. The capture path reads the capture mode from the view model's
 * arguments. The first enum constant takes a photo, the second starts or stops a video, and any
 * later constant does nothing. Both captures write into MediaStore collections through the
 * application's content resolver and report to the view model on the main thread. The flash path
 * flips the view model's flashEnabled LiveData when the bound camera has a flash.
 */
package fenteza.android.libs.camcorder.presentation.capture;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.ImageCapture;
import androidx.camera.video.MediaStoreOutputOptions;
import androidx.camera.video.PendingRecording;
import androidx.camera.video.Recorder;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoCapture;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import fenteza.android.libs.camcorder.databinding.FragmentCamcorderBindingBase;

import in.fenteza.android.R;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class CamcorderClickListener implements View.OnClickListener {

    /**
     * 0 selects capture and every other value selects the flash toggle.
     */
    public final int action;
    public final CamcorderFragment fragment;

    public CamcorderClickListener(CamcorderFragment camcorderFragment, int action) {
        this.action = action;
        this.fragment = camcorderFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // Flash toggle: 1 when a flash unit is present.
        int status = 0;
        switch (action) {
            case 0:
                {
                    CamcorderFragment camcorderFragment = this.fragment;
                    int defaultIndex = CamcorderFragment.DEFAULT_INDEX;
                    // Fails fast if the listener was built with a null fragment.
                    Intrinsics.checkNotNullParameter(camcorderFragment, "this$0");
                    int ordinal = camcorderFragment.getViewModel().captureConfig.captureMode.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            // A press while recording closes the active recording, which ends it.
                            // If the reference is null, the press does nothing.
                            if (camcorderFragment.getViewModel().isRecording) {
                                Recording currentRecording = camcorderFragment.recorder;
                                if (currentRecording != null) {
                                    currentRecording.close();
                                }
                            } else {
                                VideoCapture<Recorder> videoCapture = camcorderFragment.videoCaptureLazy.getValue();
                                Intrinsics.checkNotNullExpressionValue(videoCapture, "<get-mVideoCaptureUseCase>(...)");
                                Recorder recorder = videoCapture.getOutput();
                                Context requireContext = camcorderFragment.requireContext();
                                CamcorderViewModel viewModel = camcorderFragment.getViewModel();
                                CamcorderFragmentArgs camcorderFragmentArgs = viewModel.captureConfig;
                                // A name without a dot gets .mp4 appended, so clip becomes
                                // clip.mp4, while clip.v1 is kept unchanged.
                                String fileName = camcorderFragmentArgs.fileName.contains(".")
                                        ? camcorderFragmentArgs.fileName
                                        : camcorderFragmentArgs.fileName + ".mp4";
                                ContentValues contentValues = new ContentValues();
                                // These are the MediaStore column names for the saved item's
                                // display name and MIME type.
                                contentValues.put("_display_name", fileName);
                                contentValues.put("mime_type", "video/mp4");
                                ContentResolver contentResolver = viewModel.application.getContentResolver();
                                Uri externalContentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                // The duration limit is in milliseconds: 1,800,000 / 60,000 = 30
                                // minutes per recording.
                                MediaStoreOutputOptions outputOptions = new MediaStoreOutputOptions.Builder(contentResolver,
                                        externalContentUri)
                                        .setContentValues(contentValues)
                                        .setDurationLimitMillis(1800000L)
                                        .build();
                                PendingRecording pendingRecording = recorder.prepareRecording(requireContext, outputOptions)
                                        .withAudioEnabled();
                                // Recording events are delivered to the view model on the main
                                // thread. An existing pending or active recording is never
                                // replaced; the press throws instead.
                                Executor mainExecutor = ContextCompat.getMainExecutor(camcorderFragment.requireContext());
                                // The view model receives the recording events, and the returned
                                // Recording is the handle used to stop it.
                                Recording recording = pendingRecording.start(mainExecutor, camcorderFragment.getViewModel());
                                // Stored on the fragment so that a later press, when isRecording
                                // is set, can close it.
                                camcorderFragment.recorder = recording;
                                FragmentCamcorderBindingBase camcorderBinding = camcorderFragment.binding;
                                // If the binding is uninitialized this throws, but only after the
                                // recording has already started.
                                if (camcorderBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                // The button shows a stop icon while recording, since the next
                                // press ends the recording.
                                camcorderBinding.captureButton.setIcon(ContextCompat.getDrawable(
                                        camcorderFragment.requireContext(), R.drawable.ic_baseline_stop_24));
                            }
                        }
                    } else {
                        // Photo branch, which the first capture-mode constant (ordinal 0) selects.
                        ImageCapture imageCapture = camcorderFragment.imageCaptureLazy.getValue();
                        CamcorderViewModel imageViewModel = camcorderFragment.getViewModel();
                        CamcorderFragmentArgs imageArgs = imageViewModel.captureConfig;
                        boolean hasExtension = imageArgs.fileName.contains(".");
                        String baseName = imageArgs.fileName;
                        // photo becomes photo.jpeg, while photo.png is kept as is.
                        String imageFileName = !hasExtension ? baseName + ".jpeg" : baseName;
                        ContentValues imageValues = new ContentValues();
                        imageValues.put("_display_name", imageFileName);
                        imageValues.put("mime_type", "image/jpeg");
                        ContentResolver imageResolver = imageViewModel.application.getContentResolver();
                        Uri imageCollectionUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        ImageCapture.OutputFileOptions fileOptions = new ImageCapture.OutputFileOptions.Builder(imageResolver,
                                imageCollectionUri, imageValues).build();
                        // The view model is the save callback, and its result arrives on the main
                        // executor.
                        imageCapture.takePicture(fileOptions,
                                ContextCompat.getMainExecutor(camcorderFragment.requireContext()),
                                camcorderFragment.getViewModel());
                    }
                    return;
                }
            default:
                {
                    int defaultIndex = CamcorderFragment.DEFAULT_INDEX;
                    CamcorderFragment camcorderFragment2 = this.fragment;
                    Intrinsics.checkNotNullParameter(camcorderFragment2, "this$0");
                    // The camera is null until one has been bound, and then the press changes
                    // nothing.
                    Camera camera = camcorderFragment2.camera;
                    if (camera != null) {
                        CameraInfo cameraInfo = camera.getCameraInfo();
                        if (cameraInfo != null && cameraInfo.hasFlashUnit()) {
                            status = 1;
                        }
                    }
                    if (status != 0) {
                        MutableLiveData<Boolean> flashEnabled = camcorderFragment2.getViewModel().flashEnabled;
                        Object currentValue = flashEnabled.getValue();
                        // Throws if flashEnabled never had a value. Otherwise the value is
                        // negated, so false becomes true.
                        Intrinsics.checkNotNull(currentValue);
                        flashEnabled.setValue(!((Boolean) currentValue).booleanValue());
                    }
                    return;
                }
        }
    }

}
