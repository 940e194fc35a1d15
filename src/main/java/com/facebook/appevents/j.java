package com.facebook.appevents;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.IOException;

/**
 * The app's media size helper, under the short name its caller (retrofit2.a.o) uses.
 */
public final class j {

    private j() {
    }

    /**
     * Size in bytes of the content behind the uri, or -1 when the provider does not know it.
     * A uri that cannot be opened throws, so the caller treats the media as unreadable.
     */
    public static long c(Context context, Uri uri) throws IOException {
        try (AssetFileDescriptor descriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r")) {
            if (descriptor == null) {
                throw new IOException("Cannot open " + uri);
            }
            return descriptor.getLength();
        }
    }
}
