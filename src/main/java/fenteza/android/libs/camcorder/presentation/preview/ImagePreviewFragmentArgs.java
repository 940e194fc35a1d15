/*
 * Holds the image preview screen's three navigation arguments, a content uri, a capture mode and a
 * file name, and rebuilds them from a Bundle. fromBundle checks the keys in the order uri,
 * captureMode, fileName and throws IllegalArgumentException at the first one that is missing or
 * null, so callers must supply all three non-null. equals, hashCode and toString treat the class
 * as a value over those same three fields.
 */
package fenteza.android.libs.camcorder.presentation.preview;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import fenteza.android.libs.camcorder.types.CaptureMode;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePreviewFragmentArgs implements NavArgs {
    public final CaptureMode captureMode;
    public final String fileName;
    public final Uri uri;

    /**
     * Performs no null checks itself. Only fromBundle enforces non-null values, and hashCode
     * relies on them.
     */
    public ImagePreviewFragmentArgs(Uri uri, CaptureMode captureMode, String fileName) {
        this.uri = uri;
        this.captureMode = captureMode;
        this.fileName = fileName;
    }

    public static final ImagePreviewFragmentArgs fromBundle(Bundle bundle) {
        Uri uri;
        CaptureMode captureMode;
        String string;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read, so that the Parcelable Uri and the CaptureMode
        // value can be unmarshalled.
        bundle.setClassLoader(ImagePreviewFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("uri")) {
            throw new IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue");
        }
        // Always true because android.net.Uri implements Parcelable, so the
        // UnsupportedOperationException branch is not taken.
        if (Parcelable.class.isAssignableFrom(Uri.class) || Serializable.class.isAssignableFrom(Uri.class)) {
            uri = (Uri) bundle.get("uri");
            if (uri == null) {
                throw new IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(Uri.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        if (!bundle.containsKey("captureMode")) {
            throw new IllegalArgumentException("Required argument \"captureMode\" is missing and does not have an android:defaultValue");
        }
        // Passes because CaptureMode is an enum, and every Java enum is Serializable.
        if (Parcelable.class.isAssignableFrom(CaptureMode.class) || Serializable.class.isAssignableFrom(CaptureMode.class)) {
            // bundle.get returns whatever object is stored, so a value of another type fails at
            // this cast with ClassCastException.
            captureMode = (CaptureMode) bundle.get("captureMode");
            if (captureMode == null) {
                throw new IllegalArgumentException("Argument \"captureMode\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(CaptureMode.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        if (!bundle.containsKey("fileName")) {
            throw new IllegalArgumentException("Required argument \"fileName\" is missing and does not have an android:defaultValue");
        }
        // getString returns null both for a stored null and for a non-String value under the key,
        // and either case throws below.
        string = bundle.getString("fileName");
        if (string != null) {
            return new ImagePreviewFragmentArgs(uri, captureMode, string);
        }
        throw new IllegalArgumentException("Argument \"fileName\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImagePreviewFragmentArgs)) {
            return false;
        }
        ImagePreviewFragmentArgs imagePreviewFragmentArgs = (ImagePreviewFragmentArgs) obj;
        // uri and fileName use null-safe equals. captureMode is compared by identity, since enum
        // constants are singletons.
        return Intrinsics.areEqual(this.uri, imagePreviewFragmentArgs.uri) && this.captureMode == imagePreviewFragmentArgs.captureMode && Intrinsics.areEqual(this.fileName, imagePreviewFragmentArgs.fileName);
    }

    @Override
    public final int hashCode() {
        // Computes (uri*31 + captureMode)*31 + fileName. For hashes 2, 3 and 5 that gives
        // (62+3)*31+5 = 2020. The enum hash is identity-based, so the result can differ between
        // runs.
        return this.fileName.hashCode() + ((this.captureMode.hashCode() + (this.uri.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Produces ImagePreviewFragmentArgs(uri=<uri>, captureMode=<mode>, fileName=<name>).
        StringBuilder builder = new StringBuilder("ImagePreviewFragmentArgs(uri=");
        builder.append(this.uri);
        builder.append(", captureMode=");
        builder.append(this.captureMode);
        builder.append(", fileName=");
        return builder.append(this.fileName).append(')').toString();
    }
}
