package in.fenteza.android.features.inAppUpdate;

import com.google.android.gms.tasks.OnFailureListener;

import io.sentry.transport.b;

public final class UpdateFailureListener implements OnFailureListener{

    @Override
    public final void onFailure(Exception e) {
        b.n(e, "e");
    }
}
