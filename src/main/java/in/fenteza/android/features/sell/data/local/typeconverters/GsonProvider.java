package in.fenteza.android.features.sell.data.local.typeconverters;

import com.google.gson.j;

public final class GsonProvider {
    /**
     * One shared instance, created when this class is first loaded and reused by every caller.
     */
    public static final j gson = new j();
}
