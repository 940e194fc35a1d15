/*
 * An AppCompatSpinner whose activated state follows its focus, but only once a touch has begun:
 * onTouchEvent attaches the focus listener on a press while the spinner lacks focus, and detaches
 * it when the gesture is cancelled, which leaves isActivated at its last value.
 */
package `in`.fenteza.android.features.sell.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatSpinner

class FocusableSpinner(context: Context, attrs: AttributeSet) : AppCompatSpinner(context, attrs) {

    private val focusListener: View.OnFocusChangeListener

    init {
        focusListener = View.OnFocusChangeListener { _, hasFocus ->
            isActivated = hasFocus
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when(event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (!hasFocus()) {
                    onFocusChangeListener = focusListener
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                onFocusChangeListener = null
            }
        }
        // The event always goes on to AppCompatSpinner, so normal spinner touch handling still
        // runs.
        return super.onTouchEvent(event)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
