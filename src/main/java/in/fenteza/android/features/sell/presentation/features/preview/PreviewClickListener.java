/*
 * Routes clicks on the post preview screen to one of three actions, chosen by an int fixed at
 * construction. Action 0 navigates back. Action 1 reports post type 2 to analytics and submits the
 * post. Any other value reports post type 1 and navigates back. The submission outcome goes to a
 * PostPreviewObserver tied to the fragment's view lifecycle.
 */
package in.fenteza.android.features.sell.presentation.features.preview;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;

import in.fenteza.android.features.sell.analytics.PostTypeAnalytics;
import in.fenteza.android.core.domain.utils.Result;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick, and every value other than 0 and 1 takes the default branch.
     */
    public final int action;

    public final PostPreviewFragment fragment;

    public PreviewClickListener(PostPreviewFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PostPreviewFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    // Read only so that the fragment class is initialized.
                    int initFlag = PostPreviewFragment.INIT_FLAG;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    NavHostFragment.findNavController(fragment).navigateUp();
                    return;
                }
            case 1:
                {
                    int initFlag = PostPreviewFragment.INIT_FLAG;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    PostTypeAnalytics tracker = fragment.mTracker;
                    // mTracker is a late-initialized field, so reading it before it is set throws
                    // UninitializedPropertyAccessException rather than continuing with null. The
                    // intrinsic always throws, so the following throw is never reached.
                    if (tracker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mTracker");
                        throw null;
                    }
                    tracker.reportPostType(2);
                    PostPreviewViewModel model = fragment.getViewModel();
                    // submitPost returns LiveData, so the outcome arrives later through the
                    // observer rather than from this call.
                    LiveData<Result<?>> result = model.submitPost();
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    PostPreviewObserver callback = new PostPreviewObserver(fragment, 0);
                    // Using the view lifecycle owner removes the observer when the fragment's view
                    // is destroyed, so a late result is not delivered to a view that is gone.
                    result.observe(viewLifecycleOwner, callback::invoke);
                    return;
                }
            default:
                {
                    int initFlag = PostPreviewFragment.INIT_FLAG;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    PostTypeAnalytics tracker = fragment.mTracker;
                    if (tracker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mTracker");
                        throw null;
                    }
                    // Unlike case 0, this branch records analytics before navigating back.
                    tracker.reportPostType(1);
                    NavHostFragment.findNavController(fragment).navigateUp();
                    return;
                }
        }
    }
}
