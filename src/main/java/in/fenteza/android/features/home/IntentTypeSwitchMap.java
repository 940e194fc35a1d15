/*
 * Maps IntentType ordinals to fixed case numbers (CAMERA 1, GALLERY 2, ALL 3) so a switch can
 * branch on ints. Each entry is set inside a try that ignores NoSuchFieldError, so a constant
 * missing at run time leaves its slot at 0 instead of failing.
 */
package in.fenteza.android.features.home;

import fenteza.android.libs.camcorder.types.IntentType;

public abstract class IntentTypeSwitchMap {
    public static final int[] $SwitchMap$fenteza$android$libs$camcorder$types$IntentType = new int[IntentType.values().length];

    static {
        try {
            $SwitchMap$fenteza$android$libs$camcorder$types$IntentType[IntentType.CAMERA.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$fenteza$android$libs$camcorder$types$IntentType[IntentType.GALLERY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$fenteza$android$libs$camcorder$types$IntentType[IntentType.ALL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
