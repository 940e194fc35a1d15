/*
 * Navigation arguments for the camcorder screen: a capture mode and a file name, both required and
 * non-null. fromBundle rebuilds them from a Bundle. It throws IllegalArgumentException when a key
 * is missing or holds null, and UnsupportedOperationException when the mode type cannot be stored
 * in a Bundle. equals and hashCode treat two instances with the same mode and name as equal.
 */
package fenteza.android.libs.camcorder.presentation.capture;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import fenteza.android.libs.camcorder.types.CaptureMode;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class CamcorderFragmentArgs implements NavArgs {

    public final CaptureMode captureMode;

    public final String fileName;

    public CamcorderFragmentArgs(CaptureMode captureMode, String fileName) {
        this.captureMode = captureMode;
        this.fileName = fileName;
    }

    public static final CamcorderFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before reading so that values of the app's own types can be unmarshalled.
        bundle.setClassLoader(CamcorderFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("captureMode")) {
            throw new IllegalArgumentException("Required argument \"captureMode\" is missing and does not have an android:defaultValue");
        }
        // Every Java enum is Serializable, so an enum CaptureMode passes this check.
        if (!Parcelable.class.isAssignableFrom(CaptureMode.class) && !Serializable.class.isAssignableFrom(CaptureMode.class)) {
            throw new UnsupportedOperationException(CaptureMode.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        CaptureMode captureMode = (CaptureMode) bundle.get("captureMode");
        if (captureMode == null) {
            throw new IllegalArgumentException("Argument \"captureMode\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("fileName")) {
            throw new IllegalArgumentException("Required argument \"fileName\" is missing and does not have an android:defaultValue");
        }
        String fileName = bundle.getString("fileName");
        if (fileName == null) {
            throw new IllegalArgumentException("Argument \"fileName\" is marked as non-null but was passed a null value.");
        }
        return new CamcorderFragmentArgs(captureMode, fileName);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CamcorderFragmentArgs)) {
            return false;
        }
        CamcorderFragmentArgs camcorderFragmentArgs = (CamcorderFragmentArgs) obj;
        // Reference comparison is enough for enum constants.
        if (this.captureMode != camcorderFragmentArgs.captureMode) {
            return false;
        }
        // Null-safe comparison of the file names.
        if (!Intrinsics.areEqual(this.fileName, camcorderFragmentArgs.fileName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 × the mode's hash + the name's hash, so equal arguments give
        // equal hashes.
        return this.fileName.hashCode() + (this.captureMode.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CamcorderFragmentArgs(captureMode=" + this.captureMode + ", fileName=" + this.fileName + ')';
    }
}
