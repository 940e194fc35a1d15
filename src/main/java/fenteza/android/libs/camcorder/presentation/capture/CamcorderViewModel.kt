/*
 * Reads the capture mode and file name from the saved state, holds the process camera provider,
 * and receives CameraX callbacks for both video recording events and image saves. Successful
 * captures end up as URIs emitted on a shared flow, and failures as throwables in errorLiveData.
 * Recording progress is kept as a start time, an elapsed time and a running flag. accept tracks
 * that state across Start, Pause, Resume and Finalize, and Finalize resets it for the next
 * recording.
 */
package fenteza.android.libs.camcorder.presentation.capture

import android.app.Application
import android.net.Uri
import android.os.Parcelable

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.VideoRecordEvent
import androidx.core.util.Consumer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fenteza.android.libs.camcorder.types.CaptureMode

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.Serializable

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class CamcorderViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @JvmField val application: Application
) : ViewModel(),
    Consumer<VideoRecordEvent>, ImageCapture.OnImageSavedCallback {

    /**
     * get() blocks the constructing thread until the provider future completes.
     */
    val cameraProvider: ProcessCameraProvider = ProcessCameraProvider.getInstance(application).get()

    @JvmField
    val captureConfig: CamcorderFragmentArgs

    /**
     * Both arguments must be present and non-null, or construction throws
     * IllegalArgumentException; fileName is checked only after captureMode passes.
     */
    init {
        if (!savedStateHandle.contains("captureMode")) {
            throw IllegalArgumentException("Required argument \"captureMode\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(CaptureMode::class.java) &&
            !Serializable::class.java.isAssignableFrom(CaptureMode::class.java)
        ) {
            throw UnsupportedOperationException(
                CaptureMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        val captureMode = savedStateHandle.get<CaptureMode>("captureMode")
            ?: throw IllegalArgumentException("Argument \"captureMode\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("fileName")) {
            throw IllegalArgumentException("Required argument \"fileName\" is missing and does not have an android:defaultValue")
        }
        val fileName = savedStateHandle.get<String>("fileName")
            ?: throw IllegalArgumentException("Argument \"fileName\" is marked as non-null but was passed a null value")
        captureConfig = CamcorderFragmentArgs(captureMode, fileName)
    }

    // Events

    val eventChannel = MutableSharedFlow<Uri?>()
    /**
     * With no replay, a URI emitted while no collector is active is not kept for a later one.
     */
    internal val eventFlow = eventChannel.asSharedFlow()

    @JvmField
    val flashEnabled = MutableLiveData(false)
    val errorLiveData = MutableLiveData<Throwable>()
    val statusMessage = MutableLiveData<String>()

    /**
     * Wall-clock millis of the first Start; 0 when idle, and Resume leaves it unchanged.
     */
    var startTime = 0L
    @JvmField
    var isRecording = false
    var elapsedTime = 0L

    override fun accept(recordEvent: VideoRecordEvent) {
        when (recordEvent) {
            is VideoRecordEvent.Start -> {
                // Ignores a Start while already recording, so only one ticker coroutine is
                // launched per start.
                if (isRecording.not()) {
                    startTime = System.currentTimeMillis()
                    isRecording = true
                    viewModelScope.launch { tickElapsedTime(this@CamcorderViewModel) }
                }
            }
            is VideoRecordEvent.Pause -> {
                if (isRecording) {
                    isRecording = false
                }
            }
            is VideoRecordEvent.Resume -> {
                // Relaunches the ticker after a pause without resetting startTime.
                if (isRecording.not()) {
                    isRecording = true
                    viewModelScope.launch { tickElapsedTime(this@CamcorderViewModel) }
                }
            }
            is VideoRecordEvent.Finalize -> {
                val error = recordEvent.error
                if (error != VideoRecordEvent.Finalize.ERROR_NONE) {
                    // ERROR_SOURCE_INACTIVE gets a fixed message; any other error code uses the
                    // event's cause, or a message with the numeric code when the cause is null.
                    if (error == VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE) {
                        errorLiveData.value = Throwable("Camera has been closed!")
                    } else {
                        errorLiveData.value = recordEvent.cause ?: Throwable("Failed with error: $error")
                    }
                } else {
                    // Only a finalize with ERROR_NONE emits the recorded URI.
                    viewModelScope.launch { emitRecordedVideoUri(this@CamcorderViewModel, recordEvent) }
                }

                // Reset on every Finalize event, success or failure, so the next recording starts
                // from a zero timer and an empty status.
                statusMessage.value = ""
                isRecording = false
                startTime = 0L
                elapsedTime = 0L
            }
            is VideoRecordEvent.Status -> {
            }
        }
    }

    /**
     * Hands the saved output to emitCapturedImageUri inside viewModelScope, since this callback
     * cannot suspend.
     */
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        viewModelScope.launch { emitCapturedImageUri(outputFileResults, this@CamcorderViewModel) }
    }

    /**
     * Image capture failures go to the same errorLiveData the fragment shows as a dialog.
     */
    override fun onError(exception: ImageCaptureException) {
        errorLiveData.value = exception
    }
}
