package fenteza.android.libs.camcorder.presentation.chooser;

/**
 * Implementers must supply all three no-argument hooks.
 */
public interface ChooserCallbacks {
    void onCancel();

    void onConfirm();

    void onDismiss();
}
