/*
 * Holds the two required navigation arguments of the duplicate-post screen, a resource count and a
 * duplicate post id, and rebuilds them from a Bundle or a SavedStateHandle. Both factories reject
 * a missing key or a null id with IllegalArgumentException. equals, hashCode and toString all
 * cover both fields.
 */
package in.fenteza.android.features.sell.presentation.features.duplicate;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class DuplicatePostFragmentArgs implements androidx.navigation.NavArgs
{
    public final int noOfResources;

    public final String duplicatePostID;

    public DuplicatePostFragmentArgs(int noOfResources, String duplicatePostID)
    {
        this.noOfResources = noOfResources;
        this.duplicatePostID = duplicatePostID;
    }

    public static final DuplicatePostFragmentArgs
    fromBundle(Bundle bundle)
    {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so the bundle unparcels values with this app's
        // classes.
        bundle.setClassLoader(DuplicatePostFragmentArgs.class.getClassLoader());
        // noOfResources is checked first, so a bundle missing both keys reports noOfResources as
        // the missing one.
        if (bundle.containsKey("noOfResources"))
        {
            // getInt runs only after containsKey, so a 0 here is a stored value, not the default
            // for an absent key.
            int noOfResources = bundle.getInt("noOfResources");
            if (bundle.containsKey("duplicatePostID"))
            {
                String duplicatePostID = bundle.getString("duplicatePostID");
                // A key that is present but holds null is rejected with its own message, separate
                // from an absent key.
                if (duplicatePostID == null)
                {
                    throw new IllegalArgumentException(
                            "Argument \"duplicatePostID\" is marked as non-null but was passed a null value.");
                }
                return new DuplicatePostFragmentArgs(noOfResources,
                        duplicatePostID);
            } else
            {
                throw new IllegalArgumentException(
                        "Required argument \"duplicatePostID\" is missing and does not have an android:defaultValue");
            }
        } else
        {
            throw new IllegalArgumentException(
                    "Required argument \"noOfResources\" is missing and does not have an android:defaultValue");
        }
    }

    /**
     * Reads both required arguments from the saved state, as fromBundle reads them from a bundle.
     */
    public static final DuplicatePostFragmentArgs
    fromSavedStateHandle(androidx.lifecycle.SavedStateHandle savedStateHandle)
    {
        if (!savedStateHandle.contains("noOfResources"))
        {
            throw new IllegalArgumentException(
                    "Required argument \"noOfResources\" is missing and does not have an android:defaultValue");
        }
        Integer noOfResources = savedStateHandle.get("noOfResources");
        // The handle stores boxed values, so a present key can still hold null, which the int
        // field cannot take. The value is unboxed when passed to the constructor.
        if (noOfResources == null)
        {
            throw new IllegalArgumentException(
                    "Argument \"noOfResources\" of type integer does not support null values");
        }
        if (!savedStateHandle.contains("duplicatePostID"))
        {
            throw new IllegalArgumentException(
                    "Required argument \"duplicatePostID\" is missing and does not have an android:defaultValue");
        }
        String duplicatePostID = savedStateHandle.get("duplicatePostID");
        if (duplicatePostID == null)
        {
            throw new IllegalArgumentException(
                    "Argument \"duplicatePostID\" is marked as non-null but was passed a null value.");
        }
        return new DuplicatePostFragmentArgs(noOfResources, duplicatePostID);
    }

    @Override
    public String
    toString()
    {
        // Produces text such as DuplicatePostFragmentArgs(noOfResources=2, duplicatePostID=abc).
        StringBuilder sb = new StringBuilder(
                "DuplicatePostFragmentArgs(noOfResources=").append(
                this.noOfResources);
        sb.append(", duplicatePostID=");
        return sb.append(this.duplicatePostID).append(')').toString();
    }

    @Override
    public boolean
    equals(Object other)
    {
        // The same reference counts as equal without comparing fields; otherwise both the count
        // and the id must match.
        if (this != other)
        {
            if (!(other instanceof DuplicatePostFragmentArgs))
            {
                return false;
            }
            DuplicatePostFragmentArgs duplicatePostFragmentArgs = (DuplicatePostFragmentArgs) other;
            if (this.noOfResources != duplicatePostFragmentArgs.noOfResources)
            {
                return false;
            }
            if (!Intrinsics.areEqual(this.duplicatePostID, duplicatePostFragmentArgs.duplicatePostID))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Combines as count * 31 + id hash, with int wraparound on overflow; for example,
        // noOfResources 2 and an id hashing to 10 give 72.
        int result = this.noOfResources;
        int a = result * 31;
        result = this.duplicatePostID.hashCode();
        return a + result;
    }
}
