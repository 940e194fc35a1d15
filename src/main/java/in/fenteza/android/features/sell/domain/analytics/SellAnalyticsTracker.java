/*
 * Adds no members to the ChooserCallbacks contract it extends, so implementing it means
 * implementing ChooserCallbacks.
 */
package in.fenteza.android.features.sell.domain.analytics;

import fenteza.android.libs.camcorder.presentation.chooser.ChooserCallbacks;

public interface SellAnalyticsTracker extends ChooserCallbacks
{
}
