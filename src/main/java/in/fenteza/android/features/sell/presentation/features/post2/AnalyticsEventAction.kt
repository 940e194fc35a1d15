/*
 * Invoking this action reports one field change to the fragment's tracker, which must be a
 * SellAnalyticsTracker or the cast throws ClassCastException.
 */
package `in`.fenteza.android.features.sell.presentation.features.post2

import `in`.fenteza.android.features.sell.analytics.SellAnalyticsTracker

class AnalyticsEventAction(
    private val fragment: SellFragment,
    private val eventName: String,
    private val value: String,
    index: Int
) : () -> Unit {
    override fun invoke() {
        val tracker = fragment.tracker
        // Read at invoke time, not at construction, and sent as isAutoDrafted.
        val isAutoDrafted = fragment.viewModel.isAnimalComplete()
        (tracker as SellAnalyticsTracker).trackFieldChanged(
            fieldName = eventName,
            value = value,
            animalType = fragment.viewModel.getTitle() ?: fragment.viewModel.getPostId().toString(),
            isAutoDrafted = isAutoDrafted
        )
    }
}
