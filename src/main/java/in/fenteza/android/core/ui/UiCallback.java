package in.fenteza.android.core.ui;

/**
 * Called by BaseFragment once its view is created.
 */
public interface UiCallback {
    void onSetupUi();
}
