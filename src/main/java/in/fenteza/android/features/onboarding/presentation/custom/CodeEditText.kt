/*
 * Draws a code input as a row of underlined slots, one per allowed character, with each typed
 * character centred over its slot. Spacing values are scaled from dp to pixels in init, before the
 * lazily built line paint first reads them. Every click runs handleClick, which moves the cursor
 * to the end before the caller's listener runs.
 */
package `in`.fenteza.android.features.onboarding.presentation.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import `in`.fenteza.android.R

class CodeEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {
    // Lines
    private var lineWidth = 24.0f
    private var lineCount = 4.0f
    private var lineOffset = 8.0f
    private var strokeWidth = 3.0f

    private val mLinesPaint: Paint by lazy {
        Paint(paint).apply {
            strokeWidth = this@CodeEditText.strokeWidth
            color = ContextCompat.getColor(context, R.color.darkGreen)
        }
    }

    // TextView
    private val mMaxLength: Int by lazy {
        // Reads the first LengthFilter, such as one set by a maxLength attribute, and falls back
        // to 4 slots without one. Being lazy, the value is fixed at its first read in init, so
        // filters set later never change the slot count.
        filters
            .filterIsInstance<InputFilter.LengthFilter>()
            .firstOrNull()
            ?.max
            ?: 4
    }

    private var clickListener: OnClickListener? = null

    private val currentTextLength: Int
        get() = text?.length ?: 0

    init {
        val density = context.resources.displayMetrics.density
        strokeWidth *= density
        // Removes the default background so that only the drawn slot lines show.
        setBackgroundResource(0)
        lineWidth *= density
        lineOffset *= density
        lineCount = mMaxLength.toFloat()

        // Goes through super because the override below only stores the caller's listener.
        super.setOnClickListener { view -> handleClick(this, view) }
    }

    // Draws one underline per character slot and places each typed character above its line.
    override fun onDraw(canvas: Canvas) {
        val areaWidth = width - paddingRight - paddingLeft
        // Example: 400 px of content, 4 slots and a 48 px gap give (400 - 144) / 4 = 64 px per
        // slot. With a negative gap the slot width is 400 / 7.
        val charSize =
            if (lineWidth < 0) {
                areaWidth / (2 * lineCount - 1)
            } else {
                (areaWidth - lineWidth * (lineCount - 1)) / lineCount
            }

        var startX = paddingLeft.toFloat()
        val bottom = (height - paddingBottom).toFloat()

        val text = text.toString()
        val textWidths = FloatArray(currentTextLength)
        paint.getTextWidths(text, 0, currentTextLength, textWidths)

        for (i in 0 until lineCount.toInt()) {
            val lineBottom = bottom + 3 * 4
            canvas.drawLine(
                startX - 3 * 4,
                lineBottom,
                startX + charSize + 3 * 4,
                lineBottom,
                mLinesPaint,
            )

            if (currentTextLength > i) {
                canvas.drawText(
                    text,
                    i,
                    i + 1,
                    startX + charSize / 2 - textWidths[i] / 2,
                    bottom - lineOffset,
                    paint,
                )
            }

            // The advance is truncated to whole pixels; in the example above, each slot starts 112
            // px after the previous one.
            startX += (if (lineWidth < 0) charSize * 2 else charSize + lineWidth).toInt()
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
    }

    companion object {
        // A click moves the cursor to the end, then reaches the caller's listener.
        @JvmStatic
        fun handleClick(editText: CodeEditText, view: android.view.View?) {
            editText.setSelection(editText.currentTextLength)
            editText.clickListener?.onClick(view)
        }
    }
}
