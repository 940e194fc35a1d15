package in.fenteza.android.features.home;

/**
 * Told when a flexible in-app update has finished downloading.
 */
public interface AppUpdateListener {
    void onUpdateDownloaded();
}
