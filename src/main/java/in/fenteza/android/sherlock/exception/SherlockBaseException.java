/*
 * Checked throwable with no members of its own; being final, it cannot be subclassed.
 */
package in.fenteza.android.sherlock.exception;

public final class SherlockBaseException extends Throwable {

}
