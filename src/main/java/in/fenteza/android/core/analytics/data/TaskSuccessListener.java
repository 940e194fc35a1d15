/*
 * Adapts a Kotlin Function1 to a Play services OnSuccessListener, passing the task's result to the
 * callback. Kind 0, kind 1 and any other kind run identical code, so kind does not change
 * behaviour. AmplitudeAnalyticsTracker.flush uses kind 0 for the Firebase token result.
 */
package in.fenteza.android.core.analytics.data;

import com.google.android.gms.tasks.OnSuccessListener;

public final class TaskSuccessListener implements OnSuccessListener {
    public final kotlin.jvm.functions.Function1 callback;
    public final int kind;

    public TaskSuccessListener(int i, kotlin.jvm.functions.Function1 callback) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0: {
                kotlin.jvm.functions.Function1 callback = this.callback;
                // Throws if the listener was constructed with a null callback.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 1: {
                kotlin.jvm.functions.Function1 callback = this.callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            default: {
                kotlin.jvm.functions.Function1 callback = this.callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
        }
    }
}
