/*
 * Value object for one navigation action: it implements NavDirections, so a NavController can read
 * its fixed action id and an argument Bundle from it. The constructor stores a resource count and
 * a post ID. getArguments copies both into a fresh Bundle, and equals, hashCode and toString are
 * built from just those two fields.
 */
package in.fenteza.android.features.sell.presentation.features.duplicate;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import in.fenteza.android.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActionDuplicatePostFragmentToPostReviewFragment implements NavDirections {
    public final int actionId;

    public final int noOfResources;

    public final String postID;

    public ActionDuplicatePostFragmentToPostReviewFragment(int noOfResources, String postID) {
        this.noOfResources = noOfResources;
        this.postID = postID;
        // Every instance gets the same action id; only the two arguments vary.
        this.actionId = R.id.action_duplicatePostFragment_to_postReviewFragment;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call, so a caller that changes it leaves this object
        // untouched. The receiving destination must read these exact key names.
        Bundle bundle = new Bundle();
        bundle.putInt("noOfResources", this.noOfResources);
        bundle.putString("postID", this.postID);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ActionDuplicatePostFragmentToPostReviewFragment(noOfResources=");
        sb.append(this.noOfResources);
        sb.append(", postID=");
        return sb.append(this.postID).append(')').toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionDuplicatePostFragmentToPostReviewFragment)) {
            return false;
        }
        ActionDuplicatePostFragmentToPostReviewFragment actionDuplicatePostFragmentToPostReviewFragment = (ActionDuplicatePostFragmentToPostReviewFragment) obj;
        if (this.noOfResources != actionDuplicatePostFragmentToPostReviewFragment.noOfResources) {
            return false;
        }
        // This comparison is null-safe, so two null post IDs compare equal.
        return Intrinsics.areEqual(this.postID, actionDuplicatePostFragmentToPostReviewFragment.postID);
    }

    @Override
    public int hashCode() {
        return this.postID.hashCode() + (this.noOfResources * 31);
    }
}
