/*
 * Lets a component report whether its debug logging is switched on.
 */
package in.fenteza.android.core.platform.loggable;

public interface Loggable {
    boolean isLoggable();
}
