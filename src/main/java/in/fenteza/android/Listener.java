/*
 * Declares one callback method, onToggle, taking a single boolean argument.
 */
package in.fenteza.android;

public interface Listener {
    void onToggle(boolean value);
}
