package `in`.fenteza.android.customViews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

/**
 * A Spinner that exposes whether a measure pass is currently in progress.
 */
class DynamicSizeSpinner(
    context: Context,
    attrs: AttributeSet
) : AppCompatSpinner(context, attrs) {

    var inOnMeasure = false
        private set

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // True only while super.onMeasure runs, so code reached from the measure pass can detect
        // it.
        inOnMeasure = true
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        inOnMeasure = false
    }
}
