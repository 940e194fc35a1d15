/*
 * Empty interface that declares no methods, so implementing it adds nothing.
 */
package in.fenteza.android.features.sell.presentation.features.duplicate;

public interface DuplicatePostDestination {
}
