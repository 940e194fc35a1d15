/*
 * Empty interface; SellFragmentBase casts its generated component to this type during injection.
 */
package in.fenteza.android.features.sell.presentation.features.post2;

public interface SellFragmentDestination {
}
