package in.fenteza.android.onboarding;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Play services' advertising id as a device with Play services has it: {@link #id} once a test sets
 * it; until then, as under Robolectric, Play services are missing.
 */
@Implements(AdvertisingIdClient.class)
public class ShadowAdvertisingIdClient {
    static String id;

    @Implementation
    protected static AdvertisingIdClient.Info getAdvertisingIdInfo(Context context) throws GooglePlayServicesNotAvailableException {
        if (id == null) throw new GooglePlayServicesNotAvailableException(1);
        return new AdvertisingIdClient.Info(id, false);
    }
}
