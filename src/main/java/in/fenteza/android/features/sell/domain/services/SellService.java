/*
 * Empty interface that declares no methods, so implementing it requires nothing.
 */
package in.fenteza.android.features.sell.domain.services;

public interface SellService
{
}
