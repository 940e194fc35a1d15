package in.fenteza.android.features.sell.presentation;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface SellListener
{
}
