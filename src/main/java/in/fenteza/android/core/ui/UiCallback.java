package in.fenteza.android.core.ui;

/**
 * Marker interface with no members; it carries only its type.
 */
public interface UiCallback {
}
