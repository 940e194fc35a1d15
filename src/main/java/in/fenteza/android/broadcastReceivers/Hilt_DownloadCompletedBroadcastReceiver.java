/*
 * Injects the receiver's fields on the first broadcast, from the component
 * BroadcastReceiverComponentManager returns for the receiving context. A subclass's injected
 * fields are usable only after this onReceive has run.
 */
package in.fenteza.android.broadcastReceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DownloadCompletedBroadcastReceiver: its fields are injected from the application
 * component on the first broadcast.
 */
public abstract class Hilt_DownloadCompletedBroadcastReceiver extends BroadcastReceiver {
    /**
     * volatile, so a thread that reads true also sees the fields the injection wrote.
     */
    private volatile boolean injected = false;

    private final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }

    /**
     * Double-checked locking: once injected, the unlocked read skips the lock. The second read
     * inside the lock stops two broadcasts that arrive together from both injecting.
     */
    protected void inject(Context context) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ((ReceiverContract) BroadcastReceiverComponentManager.generatedComponent(context))
                            .injectDownloadCompletedBroadcastReceiver(UnsafeCasts.<DownloadCompletedBroadcastReceiver>unsafeCast(this));
                    // Set only after injection returns; if injection throws, the flag stays false
                    // and the next broadcast tries again.
                    injected = true;
                }
            }
        }
    }
}
