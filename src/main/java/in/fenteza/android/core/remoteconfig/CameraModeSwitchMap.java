package in.fenteza.android.core.remoteconfig;

import androidx.camera.camera2.internal.v;

/**
 * ordinal lookup table used by a switch over an enum
 */
public abstract class CameraModeSwitchMap {
    public static final int[] $SwitchMap$in$fenteza$android$core$remoteconfig$CameraMode = new int[v.j(1).length];

    static {
        // NoSuchFieldError is swallowed, so a missing constant leaves its slot at 0 instead of
        // failing class initialisation.
        try {
            $SwitchMap$in$fenteza$android$core$remoteconfig$CameraMode[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
    }
}
