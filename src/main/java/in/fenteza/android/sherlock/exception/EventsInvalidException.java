/*
 * Checked throwable that always carries the fixed message "Events are invalid".
 */
package in.fenteza.android.sherlock.exception;

public final class EventsInvalidException extends Throwable {

    public EventsInvalidException() {
        super("Events are invalid");
    }

}
