package in.fenteza.android;

/**
 * Callback that receives a single boolean when an enabled state changes.
 */
public interface OnEnabledChangeListener {
    void onEnabledChanged(boolean z);
}
