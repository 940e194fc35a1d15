/*
 * Tells DiffUtil how to compare the old and new form lists, which hold FormItem entries when type
 * is 0 and Question entries otherwise. Identity comes from createdAt or timestamp, and content
 * from equals.
 */
package `in`.fenteza.android.features.sell.presentation.form

import androidx.recyclerview.widget.DiffUtil

// type 0: both lists hold FormItem, otherwise Question
class FormDiffCallback(
    private val oldItems: ArrayList<Any>,
    private val newItems: List<Any>,
    private val type: Int
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldItems.size
    override fun getNewListSize() = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Any type other than 0 casts both entries to Question, so a list holding the other kind
        // throws ClassCastException.
        return if (type == 0) {
            (oldItems[oldItemPosition] as FormItem).createdAt == (newItems[newItemPosition] as FormItem).createdAt
        } else {
            (oldItems[oldItemPosition] as Question).timestamp == (newItems[newItemPosition] as Question).timestamp
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // DiffUtil calls this only for pairs that areItemsTheSame matched, and the check relies on
        // each entry's own equals.
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }

}
