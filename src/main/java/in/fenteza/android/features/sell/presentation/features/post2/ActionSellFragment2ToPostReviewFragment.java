/*
 * NavDirections for the action identified by its stored id, carrying a resource count and a post
 * ID. It puts them in a Bundle under the keys noOfResources and postID, and it uses those two
 * values for equality, hashing and printing.
 */
package in.fenteza.android.features.sell.presentation.features.post2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import in.fenteza.android.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActionSellFragment2ToPostReviewFragment implements NavDirections {
    public final int actionId;

    public final int noOfResources;

    public final String postID;

    public ActionSellFragment2ToPostReviewFragment(int noOfResources, String postID) {
        this.noOfResources = noOfResources;
        this.postID = postID;
        // The action id is the same for every instance and is left out of equals and hashCode.
        this.actionId = R.id.action_sellFragment2_to_postReviewFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("noOfResources", this.noOfResources);
        // These key names must match what the destination reads. A null postID is stored as a null
        // entry under this key.
        bundle.putString("postID", this.postID);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ActionSellFragment2ToPostReviewFragment(noOfResources=");
        sb.append(this.noOfResources);
        sb.append(", postID=");
        // Prints, for example, ActionSellFragment2ToPostReviewFragment(noOfResources=2,
        // postID=p1); a null postID prints as null.
        return sb.append(this.postID).append(')').toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionSellFragment2ToPostReviewFragment)) {
            return false;
        }
        ActionSellFragment2ToPostReviewFragment actionSellFragment2ToPostReviewFragment = (ActionSellFragment2ToPostReviewFragment) obj;
        if (this.noOfResources != actionSellFragment2ToPostReviewFragment.noOfResources) {
            return false;
        }
        // Counts are checked first. The IDs are then compared with Intrinsics.areEqual, which
        // treats two nulls as equal.
        return Intrinsics.areEqual(this.postID, actionSellFragment2ToPostReviewFragment.postID);
    }

    @Override
    public int hashCode() {
        return this.postID.hashCode() + (this.noOfResources * 31);
    }
}
