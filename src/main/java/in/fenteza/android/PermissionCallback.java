package in.fenteza.android;

/**
 * Told whether a requested runtime permission was granted.
 */
public interface PermissionCallback {
    void onPermissionResult(boolean isGranted);
}
