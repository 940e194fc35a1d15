package in.fenteza.android.features.upload.data;

import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageTask;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.SendChannel;

/**
 * kind decides what target must be: a Function1 for 0 and 1, and a SendChannel for any other value. A
 * mismatched pair fails with ClassCastException on the first progress event.
 */
public final class UploadProgressAdapter implements OnProgressListener {
    public final int kind;

    public final Object target;

    public UploadProgressAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onProgress(Object snapshot) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // Kinds 0 and 1 behave the same and pass the progress object through
                    // unchanged.
                    Function1 callback = (Function1) target;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(snapshot);
                    return;
                }
            case 1:
                {
                    Function1 callback = (Function1) target;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(snapshot);
                    return;
                }
            default:
                {
                    SendChannel scope = (SendChannel) target;
                    // snapshot must be a StorageTask.SnapshotBase here, or the cast throws.
                    StorageTask.SnapshotBase snapshotBase = (StorageTask.SnapshotBase) snapshot;
                    // Forward the snapshot to the channel.
                    ChannelsKt.trySendBlocking(scope, snapshotBase);
                    return;
                }
        }
    }
}
