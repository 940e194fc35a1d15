/*
 * A Robolectric shadow of CamcorderProfile that tells the app which recording profiles the device
 * has: only camera 0, at the low, high and 480p qualities, and only while the static switch is on.
 * hasProfile answers the yes-or-no check. getAll runs that same check first and, if it passes,
 * builds one EncoderProfiles holding a single video profile and a single audio profile. Turning
 * recordsVideo off makes both methods report nothing for every camera and quality.
 */
package in.fenteza.android.camcorder;

import android.media.CamcorderProfile;
import android.media.EncoderProfiles;
import android.media.MediaRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The device's recording profiles (its media_profiles): the back camera records H.264 at 640x480
 * with AAC audio, for the low and high qualities. Robolectric answers no profile for SDK 31+'s getAll.
 * A camera without them cannot record video.
 */
@Implements(CamcorderProfile.class)
public class ShadowDeviceProfiles extends ShadowCamcorderProfile {
    /**
     * Static, so one switch covers every camera id and quality at once.
     */
    static boolean recordsVideo = true;

    @Implementation
    protected static boolean hasProfile(int cameraId, int quality) {
        // For example, (0, QUALITY_HIGH) is true, while (1, QUALITY_HIGH) is false because of the
        // camera, and (0, QUALITY_720P) is false because of the quality.
        return recordsVideo && cameraId == 0 && (quality == CamcorderProfile.QUALITY_LOW || quality == CamcorderProfile.QUALITY_HIGH
                || quality == CamcorderProfile.QUALITY_480P);
    }

    @Implementation
    protected static EncoderProfiles getAll(String cameraId, int quality) {
        // getAll takes the camera id as a string, so a non-numeric id throws NumberFormatException
        // here; a missing profile answers null.
        if (!hasProfile(Integer.parseInt(cameraId), quality)) {
            return null;
        }
        // ReflectionHelpers calls the constructor whatever its access, and the ints go in its
        // parameter order.
        Object video = ReflectionHelpers.callConstructor(EncoderProfiles.VideoProfile.class,
                ClassParameter.from(int.class, MediaRecorder.VideoEncoder.H264), ClassParameter.from(int.class, 640),
                ClassParameter.from(int.class, 480), ClassParameter.from(int.class, 30),
                ClassParameter.from(int.class, 2_000_000), ClassParameter.from(int.class, -1));
        Object audio = ReflectionHelpers.callConstructor(EncoderProfiles.AudioProfile.class,
                ClassParameter.from(int.class, MediaRecorder.AudioEncoder.AAC), ClassParameter.from(int.class, 1),
                ClassParameter.from(int.class, 44100), ClassParameter.from(int.class, 64000), ClassParameter.from(int.class, -1));
        EncoderProfiles.VideoProfile[] videos = {(EncoderProfiles.VideoProfile) video};
        EncoderProfiles.AudioProfile[] audios = {(EncoderProfiles.AudioProfile) audio};
        // Each array holds one element, so a caller that reads the first video or audio profile
        // gets exactly these, in an MPEG-4 container.
        return ReflectionHelpers.callConstructor(EncoderProfiles.class,
                ClassParameter.from(int.class, 30), ClassParameter.from(int.class, MediaRecorder.OutputFormat.MPEG_4),
                ClassParameter.from(EncoderProfiles.VideoProfile[].class, videos),
                ClassParameter.from(EncoderProfiles.AudioProfile[].class, audios));
    }
}
