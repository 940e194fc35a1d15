package fenteza.android.libs.camcorder.presentation.capture;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.widget.w;
import androidx.camera.camera2.internal.m1;
import androidx.camera.core.k0;
import androidx.camera.core.m0;
import androidx.camera.video.d0;
import androidx.camera.video.e0;
import androidx.camera.video.f0;
import androidx.camera.video.l0;
import androidx.camera.video.q;
import androidx.camera.video.s;
import androidx.lifecycle.n0;

import fenteza.android.libs.camcorder.databinding.FragmentCamcorderBindingBase;

import in.fenteza.android.R;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

/**
 * Action 0 captures a photo or starts or stops a video, depending on the capture mode. Any other
 * action toggles the flash.
 */
public final class CamcorderClickListener implements View.OnClickListener {

    public final int action;
    public final CamcorderFragment fragment;

    public CamcorderClickListener(CamcorderFragment camcorderFragment, int action) {
        this.action = action;
        this.fragment = camcorderFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // Capture: error code of a failed recording start. Flash toggle: 1 when a flash unit is present.
        int status = 0;
        switch (action) {
            case 0:
                {
                    CamcorderFragment camcorderFragment = this.fragment;
                    int defaultIndex = CamcorderFragment.DEFAULT_INDEX;
                    io.sentry.transport.b.n(camcorderFragment, "this$0");
                    // Branches on CaptureMode's declaration order: 0 takes a photo, 1 records
                    // video, and any other ordinal ignores the press. Reordering the enum changes
                    // which branch runs.
                    int ordinal = camcorderFragment.getViewModel().captureConfig.captureMode.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            // While recording, the same button stops: it closes the held
                            // recording. With no held recording, the press does nothing.
                            if (camcorderFragment.getViewModel().isRecording) {
                                f0 currentRecording = camcorderFragment.recorder;
                                if (currentRecording != null) {
                                    currentRecording.close();
                                }
                            } else {
                                Object videoCapture = camcorderFragment.videoCaptureLazy.getValue();
                                io.sentry.transport.b.m(videoCapture, "<get-mVideoCaptureUseCase>(...)");
                                e0 recorder = (e0) ((l0) videoCapture).C();
                                Context requireContext = camcorderFragment.requireContext();
                                CamcorderViewModel viewModel = camcorderFragment.getViewModel();
                                CamcorderFragmentArgs camcorderFragmentArgs = viewModel.captureConfig;
                                // A name that passes the "." check is used unchanged. Otherwise
                                // ".mp4" is appended, so "clip" then becomes "clip.mp4".
                                String fileName = kotlin.text.p.Q(camcorderFragmentArgs.fileName, ".")
                                        ? camcorderFragmentArgs.fileName
                                        : android.support.v4.media.b.s(new StringBuilder(), camcorderFragmentArgs.fileName, ".mp4");
                                // The new MediaStore video entry gets these display-name and
                                // MIME-type columns, in the external video collection.
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("_display_name", fileName);
                                contentValues.put("mime_type", "video/mp4");
                                ContentResolver contentResolver = viewModel.application.getContentResolver();
                                Uri externalContentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                androidx.camera.video.o optionsBuilder = new androidx.camera.video.o(contentResolver,
                                        externalContentUri);
                                // The next line sets the duration limit in milliseconds: 1,800,000
                                // / 60,000 = 30 minutes per recording.
                                optionsBuilder.b.n = contentValues;
                                ((androidx.camera.video.e) optionsBuilder.a).k = 1800000L;
                                Object optionsConstant = androidx.camera.video.p.c;
                                androidx.camera.video.e optionsState = optionsBuilder.b;
                                String missingProperties;
                                // Each unset option is named in the exception. For example, with
                                // fileSizeLimit and contentValues unset, the message is "Missing
                                // required properties: fileSizeLimit contentValues".
                                if (optionsState.j == null) {
                                    missingProperties = " fileSizeLimit";
                                } else {
                                    missingProperties = "";
                                }
                                if (optionsState.k == null) {
                                    missingProperties = missingProperties.concat(" durationLimitMillis");
                                }
                                if (optionsState.l == null) {
                                    missingProperties = android.support.v4.media.b.o(missingProperties, " contentResolver");
                                }
                                if (optionsState.m == null) {
                                    missingProperties = android.support.v4.media.b.o(missingProperties, " collectionUri");
                                }
                                if (optionsState.n == null) {
                                    missingProperties = android.support.v4.media.b.o(missingProperties, " contentValues");
                                }
                                if (!missingProperties.isEmpty()) {
                                    throw new IllegalStateException("Missing required properties:".concat(missingProperties));
                                }
                                // Unboxing here cannot hit null, because the checks above threw
                                // first.
                                long fileSizeLimit = optionsState.j;
                                long durationLimitMillis = optionsState.k;
                                ContentResolver optionsResolver = optionsState.l;
                                Uri collectionUri = optionsState.m;
                                ContentValues optionsValues = optionsState.n;
                                androidx.camera.video.f optionsInternal = new androidx.camera.video.f(fileSizeLimit,
                                        durationLimitMillis, optionsResolver, collectionUri, optionsValues);
                                androidx.camera.video.p outputOptions = new androidx.camera.video.p(optionsInternal);
                                recorder.getClass();
                                m1 pendingRecording = new m1(requireContext, recorder, outputOptions);
                                // Audio is always requested. If RECORD_AUDIO is denied, this
                                // SecurityException propagates out of onClick and no recording
                                // starts.
                                if (com.bumptech.glide.c.p((Context) pendingRecording.c_2, "android.permission.RECORD_AUDIO") == -1) {
                                    throw new SecurityException("Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted.");
                                }
                                // Fails with the shown message when the recorder's audio setting
                                // reads 0.
                                com.evtetro.sdk.maps.g.m(
                                        ((androidx.camera.video.d) e0.i(((e0) pendingRecording.d).A)).b.e != 0,
                                        "The Recorder this recording is associated to doesn't support audio.");
                                pendingRecording.b = true;
                                // Recording events are delivered to the view model on the main
                                // thread.
                                Executor mainExecutor = androidx.core.content.l.getMainExecutor(camcorderFragment.requireContext());
                                CamcorderViewModel listenerViewModel = camcorderFragment.getViewModel();
                                com.evtetro.sdk.maps.g.k(mainExecutor, "Listener Executor can't be null.");
                                pendingRecording.a = mainExecutor;
                                pendingRecording.f_2 = listenerViewModel;
                                e0 targetRecorder = (e0) pendingRecording.d;
                                targetRecorder.getClass();
                                long recordingId;
                                androidx.camera.video.i activeRecording;
                                IOException error;
                                // The id counter is bumped under the lock before the state check,
                                // so failed attempts also use up an id. For example, a last id of
                                // 4 gives this attempt 5.
                                synchronized (targetRecorder.g_2) {
                                    recordingId = targetRecorder.m_2 + 1L;
                                    targetRecorder.m_2 = recordingId;
                                    failed: {
                                        found: {
                                            // States 0, 3, 6, 7 and 8 accept a new pending
                                            // recording. States 1 and 2 already hold a pending
                                            // one, and 4 and 5 an active one; those four make the
                                            // start throw "already in progress" below.
                                            switch (targetRecorder.h.ordinal()) {
                                                case 0:
                                                case 3:
                                                case 6:
                                                case 7:
                                                case 8:
                                                    {
                                                        d0 currentState = targetRecorder.h;
                                                        d0 idling = d0.IDLING;
                                                        // Only in IDLING are both the active and pending
                                                        // slots required to be empty.
                                                        if (currentState == idling) {
                                                            com.evtetro.sdk.maps.g.m(
                                                                    targetRecorder.k_2 == null && targetRecorder.l == null,
                                                                    "Expected recorder to be idle but a recording is either pending or in progress.");
                                                        }
                                                        try {
                                                            if (false) {
                                                                throw (IOException) null;
                                                            }
                                                            q recordingOptions = (q) pendingRecording.e;
                                                            Executor listenerExecutor = (Executor) pendingRecording.a;
                                                            androidx.core.util.a eventListener = (androidx.core.util.a) pendingRecording.f_2;
                                                            boolean audioEnabled = pendingRecording.b;
                                                            androidx.camera.video.i pendingRecord = new androidx.camera.video.i(
                                                                    recordingOptions, listenerExecutor, eventListener,
                                                                    audioEnabled, recordingId);
                                                            pendingRecord.u((Context) pendingRecording.c_2);
                                                            // The pending recording is stored before the state
                                                            // change. From IDLING or ERROR, follow-up work is
                                                            // also queued on the recorder's executor; other
                                                            // states only change state.
                                                            targetRecorder.l = pendingRecord;
                                                            d0 stateAfterInit = targetRecorder.h;
                                                            if (stateAfterInit == idling) {
                                                                targetRecorder.x(d0.PENDING_RECORDING);
                                                                targetRecorder.d_2.execute(new s(targetRecorder, 0));
                                                                break;
                                                            }
                                                            if (stateAfterInit == d0.ERROR) {
                                                                targetRecorder.x(d0.PENDING_RECORDING);
                                                                targetRecorder.d_2.execute(new s(targetRecorder, 1));
                                                                break;
                                                            }
                                                            targetRecorder.x(d0.PENDING_RECORDING);
                                                            break;
                                                        } catch (IOException e) {
                                                            status = 5;
                                                            error = e;
                                                            activeRecording = null;
                                                            break failed;
                                                        }
                                                    }
                                                case 1:
                                                case 2:
                                                    {
                                                        activeRecording = targetRecorder.l;
                                                        activeRecording.getClass();
                                                        break found;
                                                    }
                                                case 4:
                                                case 5:
                                                    activeRecording = targetRecorder.k_2;
                                                    break found;
                                                default:
                                                    break;
                                            }
                                            // Unlisted states leave no active recording, so the
                                            // start proceeds.
                                            activeRecording = null;
                                        }
                                        error = null;
                                    }
                                }
                                // An existing pending or active recording is never replaced; the
                                // press throws instead.
                                if (activeRecording != null) {
                                    throw new IllegalStateException("A recording is already in progress. Previous recordings must be stopped before a new recording can be started.");
                                }
                                f0 recording;
                                // On setup failure, the error is passed to the recorder with the
                                // same id. The fragment still receives a handle for that id, built
                                // with true as its last argument.
                                if (status != 0) {
                                    androidx.work.impl.model.f.c("Recorder",
                                            "Recording was started when the Recorder had encountered error " + error);
                                    q recordingOptions = (q) pendingRecording.e;
                                    Executor listenerExecutor = (Executor) pendingRecording.a;
                                    androidx.core.util.a eventListener = (androidx.core.util.a) pendingRecording.f_2;
                                    boolean audioEnabled = pendingRecording.b;
                                    targetRecorder.g(new androidx.camera.video.i(recordingOptions, listenerExecutor,
                                            eventListener, audioEnabled, recordingId), status, error);
                                    e0 owner = (e0) pendingRecording.d;
                                    q ownerOptions = (q) pendingRecording.e;
                                    recording = new f0(owner, recordingId, ownerOptions, true);
                                } else {
                                    e0 owner = (e0) pendingRecording.d;
                                    q ownerOptions = (q) pendingRecording.e;
                                    recording = new f0(owner, recordingId, ownerOptions, false);
                                }
                                // Stored so that the next press, while isRecording, can close it.
                                camcorderFragment.recorder = recording;
                                FragmentCamcorderBindingBase camcorderBinding = camcorderFragment.binding;
                                // A null binding throws here, after the recording has already been
                                // started.
                                if (camcorderBinding == null) {
                                    io.sentry.transport.b.z0("mBinding");
                                    throw null;
                                }
                                camcorderBinding.captureButton.setIcon(androidx.core.content.l.getDrawable(
                                        camcorderFragment.requireContext(), R.drawable.ic_baseline_stop_24));
                            }
                        }
                    } else {
                        m0 imageCapture = (m0) camcorderFragment.imageCaptureLazy.getValue();
                        CamcorderViewModel imageViewModel = camcorderFragment.getViewModel();
                        CamcorderFragmentArgs imageArgs = imageViewModel.captureConfig;
                        boolean hasExtension = kotlin.text.p.Q(imageArgs.fileName, ".");
                        String baseName = imageArgs.fileName;
                        // Same naming rule as video, but with ".jpeg", saved to the external
                        // images collection.
                        String imageFileName = !hasExtension ? android.support.v4.media.b.o(baseName, ".jpeg") : baseName;
                        ContentValues imageValues = new ContentValues();
                        imageValues.put("_display_name", imageFileName);
                        imageValues.put("mime_type", "image/jpeg");
                        ContentResolver imageResolver = imageViewModel.application.getContentResolver();
                        Uri imageCollectionUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        w fileOptionsBuilder = new w(imageResolver, imageCollectionUri, imageValues);
                        File file = (File) fileOptionsBuilder.b_2;
                        ContentResolver builderResolver = (ContentResolver) fileOptionsBuilder.c_2;
                        Uri builderUri = (Uri) fileOptionsBuilder.d_2;
                        ContentValues builderValues = (ContentValues) fileOptionsBuilder.e_2;
                        OutputStream outputStream = (OutputStream) fileOptionsBuilder.f_2;
                        com.facebook.appevents.aam.b metadata = (com.facebook.appevents.aam.b) fileOptionsBuilder.g_2;
                        // The capture result goes to the view model on the main thread.
                        imageCapture.J(new k0(file, builderResolver, builderUri, builderValues, outputStream, metadata),
                                androidx.core.content.l.getMainExecutor(camcorderFragment.requireContext()),
                                camcorderFragment.getViewModel());
                    }
                    return;
                }
            default:
                {
                    int defaultIndex = CamcorderFragment.DEFAULT_INDEX;
                    CamcorderFragment camcorderFragment2 = this.fragment;
                    io.sentry.transport.b.n(camcorderFragment2, "this$0");
                    // The flash toggles only when a camera is bound and its info passes the check.
                    // Otherwise the press is ignored.
                    androidx.camera.core.k camera = camcorderFragment2.camera;
                    if (camera != null) {
                        androidx.camera.core.impl.s cameraInfo = camera.b();
                        if (cameraInfo != null
                                && com.bumptech.glide.c.G(((androidx.camera.camera2.internal.d0) cameraInfo).b_2)) {
                            status = 1;
                        }
                    }
                    if (status != 0) {
                        n0 flashEnabled = camcorderFragment2.getViewModel().flashEnabled;
                        // The stored value is cast to Boolean and stored inverted, so true becomes
                        // false. A null value cannot be unboxed here.
                        Object currentValue = flashEnabled.d();
                        io.sentry.transport.b.k(currentValue);
                        flashEnabled.k(!((Boolean) currentValue).booleanValue());
                    }
                    return;
                }
        }
    }

}
