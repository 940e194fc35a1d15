/*
 * Holds the two navigation arguments of the post preview screen, a resource count and a post id.
 * fromBundle rebuilds them from an Android Bundle, rejecting a missing key or a null id. Equality
 * and hashing use both fields, so two instances built from the same bundle compare equal.
 */
package in.fenteza.android.features.sell.presentation.features.preview;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class PostPreviewFragmentArgs implements NavArgs {
    /**
     * Read from bundle key noOfResources, and any int is accepted, including zero or a negative
     * value.
     */
    public final int noOfResources;
    /**
     * Stored under bundle key postID, spelled differently from this field, and non-null whenever
     * the instance comes from fromBundle.
     */
    public final String postId;

    public PostPreviewFragmentArgs(int noOfResources, String postId) {
        this.noOfResources = noOfResources;
        this.postId = postId;
    }

    public static final PostPreviewFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader before any read so the bundle unparcels its contents with this
        // app's classes.
        bundle.setClassLoader(PostPreviewFragmentArgs.class.getClassLoader());
        // Presence is checked first because getInt returns 0 for a missing key, which would look
        // the same as a real zero.
        if (!bundle.containsKey("noOfResources")) {
            throw new IllegalArgumentException("Required argument \"noOfResources\" is missing and does not have an android:defaultValue");
        }
        int i = bundle.getInt("noOfResources");
        if (!bundle.containsKey("postID")) {
            throw new IllegalArgumentException("Required argument \"postID\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("postID");
        // A key that is present but mapped to null passes containsKey, so null has to be rejected
        // separately here.
        if (string == null) {
            throw new IllegalArgumentException("Argument \"postID\" is marked as non-null but was passed a null value.");
        }
        return new PostPreviewFragmentArgs(i, string);
    }

    @Override
    public final String toString() {
        return new StringBuilder("PostPreviewFragmentArgs(noOfResources=").append(noOfResources)
                .append(", postID=").append(postId).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostPreviewFragmentArgs)) {
            return false;
        }
        PostPreviewFragmentArgs postPreviewFragmentArgs = (PostPreviewFragmentArgs) obj;
        if (this.noOfResources != postPreviewFragmentArgs.noOfResources) {
            return false;
        }
        // areEqual accepts null on either side, which matters only for instances made through the
        // public constructor.
        if (!Intrinsics.areEqual(this.postId, postPreviewFragmentArgs.postId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * noOfResources + postId's hash, so 3 resources and a hash of 100 give 193.
        // postId must be non-null here.
        int i = this.noOfResources * 31;
        return this.postId.hashCode() + i;
    }
}
