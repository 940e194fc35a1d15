/*
 * Intercepts the back key before the input method sees it, so releasing back while suggestions are
 * open hides the keyboard.
 */
package `in`.fenteza.android.features.onboarding.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import com.google.android.material.textfield.MaterialAutoCompleteTextView

/**
 * Custom [MaterialAutoCompleteTextView] that hides the soft keyboard when back is pressed
 * while the dropdown popup is showing.
 */
class KeyboardDismissAutoCompleteTextView(context: Context, attrs: AttributeSet) :
    MaterialAutoCompleteTextView(context, attrs) {
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the release is acted on. The press, and any back while no popup shows, take the
            // default path.
            if (event != null && event.action == KeyEvent.ACTION_UP && this@KeyboardDismissAutoCompleteTextView.isPopupShowing()) {
                val imm: InputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                imm.hideSoftInputFromWindow(this.windowToken, 0)

                // Consumes the release so default back handling never runs for it.
                return true
            }
        }

        return super.onKeyPreIme(keyCode, event)
    }
}
