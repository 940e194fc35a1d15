package in.fenteza.android.sherlock.exception;

/**
 * Thrown when Sherlock's scheduler cannot be created.
 */
public final class SchedulerNotInitializedException extends RuntimeException {

    public SchedulerNotInitializedException(String message) {
        super(message);
    }

}
