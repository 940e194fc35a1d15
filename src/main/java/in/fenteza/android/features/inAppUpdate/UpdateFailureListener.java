/*
 * Receives failures from a Play Core task; it only checks that the exception is non-null and does
 * nothing else.
 */
package in.fenteza.android.features.inAppUpdate;

import com.google.android.play.core.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateFailureListener implements OnFailureListener{

    @Override
    public final void onFailure(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
    }
}
