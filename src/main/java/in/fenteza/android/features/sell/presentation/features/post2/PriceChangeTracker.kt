/*
 * Reports a price field change to the sell analytics tracker, tagged with the post title or, when
 * that is null, the post id. The Double is sent in its default string form, so 1500.0 goes out as
 * "1500.0", and isAutoDrafted is always false.
 */
package `in`.fenteza.android.features.sell.presentation.features.post2

import `in`.fenteza.android.features.sell.analytics.SellAnalyticsTracker

class PriceChangeTracker(
    private val fragment: SellFragment,
    private val eventName: String,
    private val value: Double,
) : () -> Unit {
    override fun invoke() {
        (fragment.tracker as SellAnalyticsTracker).trackFieldChanged(
            fieldName = eventName,
            value = value.toString(),
            animalType = fragment.viewModel.getTitle() ?: fragment.viewModel.getPostId().toString(),
            isAutoDrafted = false
        )
    }
}
