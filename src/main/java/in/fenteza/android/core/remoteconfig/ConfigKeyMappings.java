package in.fenteza.android.core.remoteconfig;

import androidx.camera.camera2.internal.w;

public abstract class ConfigKeyMappings {
    public static final int[] keyOrdinals;

    static {
        // Indexed by ordinal; only index 0 is set (to 1), and other slots stay 0.
        int[] mapping = new int[w.j(1).length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
            // entry missing at runtime; leave its slot unmapped
        }
        keyOrdinals = mapping;
    }
}
