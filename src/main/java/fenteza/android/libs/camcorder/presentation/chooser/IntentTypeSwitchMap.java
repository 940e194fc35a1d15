/*
 * Builds, at class load, a table that maps each IntentType ordinal to a fixed case number: CAMERA
 * 1, GALLERY 2, ALL 3, and 0 for any other constant. Each NoSuchFieldError catch leaves a missing
 * constant's slot at 0 instead of failing class initialization.
 */
package fenteza.android.libs.camcorder.presentation.chooser;

import fenteza.android.libs.camcorder.types.CaptureMode;
import fenteza.android.libs.camcorder.types.IntentType;

// Switch lookup table for IntentType; the CaptureMode table is built but not kept.
public abstract class IntentTypeSwitchMap {
    /**
     * Indexed by IntentType.ordinal(). A switch over that enum reads its case number from here.
     */
    public static final int[] $SwitchMap$fenteza$android$libs$camcorder$types$IntentType;

    static {
        int[] intentTypes = new int[IntentType.values().length];
        try {
            intentTypes[IntentType.CAMERA.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            intentTypes[IntentType.GALLERY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            intentTypes[IntentType.ALL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$fenteza$android$libs$camcorder$types$IntentType = intentTypes;
        int[] captureModes = new int[CaptureMode.values().length];
        try {
            captureModes[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            captureModes[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
