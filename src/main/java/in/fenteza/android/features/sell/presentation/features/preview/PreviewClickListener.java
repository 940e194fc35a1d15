package in.fenteza.android.features.sell.presentation.features.preview;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.c1;
import androidx.lifecycle.g0;

import in.fenteza.android.features.sell.analytics.PostTypeAnalytics;
import in.fenteza.android.sherlock.data.mappers.MapperExtensions;

/**
 * One listener serves three buttons. The action value picks the branch, and any value other than 0
 * or 1 takes the default branch.
 */
public final class PreviewClickListener implements View.OnClickListener {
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
                    io.sentry.transport.b.n(fragment, "this$0");
                    // Case 0 records no analytics event. The default branch tracks 1 and then
                    // makes the same call.
                    androidx.camera.core.d.e(fragment).m();
                    return;
                }
            case 1:
                {
                    int initFlag = PostPreviewFragment.INIT_FLAG;
                    io.sentry.transport.b.n(fragment, "this$0");
                    PostTypeAnalytics tracker = fragment.mTracker;
                    // If mTracker was never set, the click ends in an exception before any event
                    // is tracked or anything else runs.
                    if (tracker == null) {
                        io.sentry.transport.b.z0("mTracker");
                        throw null;
                    }
                    tracker.track(2);
                    PostPreviewViewModel model = fragment.getViewModel();
                    g0 result = MapperExtensions.liveData(androidx.camera.core.impl.utils.executor.f.Z(model)
                            .y(), new PreviewLiveDataBlock(model, null), 2);
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    PreviewResultCallback callback = new PreviewResultCallback(fragment, 0);
                    // The result is bound to the view's lifecycle owner, not to the fragment
                    // itself.
                    result.e(viewLifecycleOwner, new c1(12, callback));
                    return;
                }
            default:
                {
                    int initFlag = PostPreviewFragment.INIT_FLAG;
                    io.sentry.transport.b.n(fragment, "this$0");
                    PostTypeAnalytics tracker = fragment.mTracker;
                    if (tracker == null) {
                        io.sentry.transport.b.z0("mTracker");
                        throw null;
                    }
                    tracker.track(1);
                    androidx.camera.core.d.e(fragment).m();
                    return;
                }
        }
    }
}
