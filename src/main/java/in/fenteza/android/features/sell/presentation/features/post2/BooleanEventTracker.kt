/*
 * Sends an auto-draft analytics event whose category is the given name, whose action is the post
 * title or, when that is null, the post id, and whose label is the boolean.
 */
package `in`.fenteza.android.features.sell.presentation.features.post2

import `in`.fenteza.android.features.sell.analytics.SellAnalyticsTracker

class BooleanEventTracker(
    private val fragment: SellFragment,
    private val eventName: String,
    private val value: Boolean,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException if the fragment's tracker is of any other type.
        val tracker = fragment.tracker as SellAnalyticsTracker
        // Only index 1 reports the animal's completion state
        when (index) {
            1 -> {
                // Example: index 1 with a complete animal sends value true, while index 0 or 2
                // sends false whatever the completion state.
                val isComplete = fragment.viewModel.isAnimalComplete()
                tracker.trackAutoDraft(
                    category = eventName,
                    action = fragment.viewModel.getTitle() ?: fragment.viewModel.getPostId().toString(),
                    label = value,
                    value = isComplete
                )
            }

            else -> tracker.trackAutoDraft(
                category = eventName,
                action = fragment.viewModel.getTitle() ?: fragment.viewModel.getPostId().toString(),
                label = value,
                value = false
            )
        }
    }
}
