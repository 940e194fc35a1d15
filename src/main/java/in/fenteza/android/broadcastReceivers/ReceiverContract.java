package in.fenteza.android.broadcastReceivers;

/**
 * Injects the app's broadcast receivers from the application component.
 */
public interface ReceiverContract {

    void injectDownloadCompletedBroadcastReceiver(DownloadCompletedBroadcastReceiver receiver);
}
