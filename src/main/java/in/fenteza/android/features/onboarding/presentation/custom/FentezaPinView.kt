package `in`.fenteza.android.features.onboarding.presentation.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The OTP entry field of the manual OTP screen; its text is two-way bound to the entered OTP.
 */
class FentezaPinView(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs)
