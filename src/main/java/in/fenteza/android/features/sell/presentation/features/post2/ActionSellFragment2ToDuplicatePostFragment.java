/*
 * Navigation arguments for the action whose id it stores, handed to a NavController as
 * NavDirections. It carries a resource count and a duplicatePostID string. It compares, hashes and
 * prints itself by those two values alone.
 */
package in.fenteza.android.features.sell.presentation.features.post2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import in.fenteza.android.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActionSellFragment2ToDuplicatePostFragment implements NavDirections {
    public final int actionId;

    public final String duplicatePostID;

    public final int noOfResources;

    public ActionSellFragment2ToDuplicatePostFragment(int noOfResources, String duplicatePostID) {
        this.noOfResources = noOfResources;
        this.duplicatePostID = duplicatePostID;
        // The action id is fixed here and is not part of equals or hashCode.
        this.actionId = R.id.action_sellFragment2_to_duplicatePostFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("noOfResources", this.noOfResources);
        // This key differs from the postID key used by the post-review directions, so the target
        // must read the ID under duplicatePostID.
        bundle.putString("duplicatePostID", this.duplicatePostID);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ActionSellFragment2ToDuplicatePostFragment(noOfResources=");
        sb.append(this.noOfResources);
        sb.append(", duplicatePostID=");
        return sb.append(this.duplicatePostID).append(')').toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionSellFragment2ToDuplicatePostFragment)) {
            return false;
        }
        ActionSellFragment2ToDuplicatePostFragment actionSellFragment2ToDuplicatePostFragment = (ActionSellFragment2ToDuplicatePostFragment) obj;
        if (this.noOfResources != actionSellFragment2ToDuplicatePostFragment.noOfResources) {
            return false;
        }
        // Counts are compared first. The IDs are then compared with Intrinsics.areEqual, which
        // treats two nulls as equal.
        return Intrinsics.areEqual(this.duplicatePostID, actionSellFragment2ToDuplicatePostFragment.duplicatePostID);
    }

    @Override
    public int hashCode() {
        // The hash is the count times 31 plus the ID's hash. With noOfResources 3 and
        // duplicatePostID "x", that gives 93 + 120 = 213. Objects that are equal share a hash
        // because equals uses these same two fields.
        return this.duplicatePostID.hashCode() + (this.noOfResources * 31);
    }
}
