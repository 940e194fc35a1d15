// Library cases of the merged click listener com.facebook.s: Facebook button, dialog and login
// clicks (crash-shield guarded) and Material text-field end icons, under R8 names. No code of this
// app builds them, so they stay out of the build (README); s.kt holds the cases the app builds.
package com.facebook

import android.content.Context
import android.os.Build
import android.view.View
import com.google.android.material.textfield.d
import com.google.android.material.textfield.j

/**
 * Dispatches one click to target, cast to the type its caseId expects. A caseId with no branch
 * ignores the click, and a target of the wrong type for its case throws ClassCastException at the
 * cast.
 */
class s(
    @JvmField val target: Any,
    @JvmField val caseId: Int
) : View.OnClickListener {
    /**
     * view is passed on only in case 0; the other cases act on the target alone.
     */
    override fun onClick(view: View?) {
        when (caseId) {
            0 -> {
                target as t
                // Case 0 runs only when a.b returns false for t's class, and any throwable inside
                // it is handed to a.a with that same class, so it does not escape onClick.
                if (!com.facebook.internal.instrument.crashshield.a.b(t::class.java)) {
                    try {
                        val context = target.context
                        // Log the button tap before forwarding the click
                        if (!com.facebook.internal.instrument.crashshield.a.b(target)) {
                            // The logging step has its own guard keyed by the target instance, so
                            // a failure while logging still lets the listener below receive the
                            // click.
                            try {
                                val logger = com.facebook.appevents.r(context, null)
                                val eventName = target.b_2
                                // The logger is built on every tap, but the event is recorded only
                                // when a1.c() is true.
                                if (a1.c()) {
                                    logger.a.f(eventName, null)
                                }
                            } catch (th: Throwable) {
                                com.facebook.internal.instrument.crashshield.a.a(target, th)
                            }
                        }
                        val listener = target.d
                        // d takes precedence over c_2, so at most one listener gets the click;
                        // with both null the tap is only logged.
                        if (listener != null) {
                            listener.onClick(view)
                        } else {
                            val secondaryListener = target.c_2
                            if (secondaryListener != null) {
                                secondaryListener.onClick(view)
                            }
                        }
                    } catch (th: Throwable) {
                        com.facebook.internal.instrument.crashshield.a.a(t::class.java, th)
                    }
                }
            }
            1 -> {
                target as com.facebook.internal.a1
                target.cancel()
            }
            2 -> {
                target as com.facebook.login.i
                target.u()
            }
            3 -> {
                target as com.facebook.login.widget.h
                // This uses the same guard pattern as case 0, keyed by h's class for both the
                // check and the error report.
                if (!com.facebook.internal.instrument.crashshield.a.b(com.facebook.login.widget.h::class.java)) {
                    try {
                        target.a()
                    } catch (th: Throwable) {
                        com.facebook.internal.instrument.crashshield.a.a(com.facebook.login.widget.h::class.java, th)
                    }
                }
            }
            4 -> {
                target as d
                val editText = target.i
                // With i null nothing happens, not even q(); with i set, q() runs even when the
                // text is null and nothing is cleared.
                if (editText != null) {
                    val text = editText.getText()
                    if (text != null) {
                        text.clear()
                    }
                    target.q()
                }
            }
            5 -> {
                target as j
                target.u()
            }
            6 -> {
                target as com.google.android.material.textfield.t
                val textView = target.f
                if (textView != null) {
                    // The cursor end is read before the transformation changes so it can be put
                    // back afterwards.
                    val selectionEnd = textView.getSelectionEnd()
                    val currentText = target.f
                    var isPasswordHidden = false
                    // A null transformation method, or any method other than
                    // PasswordTransformationMethod, counts as visible, so the toggle then hides
                    // the text.
                    if ((currentText != null)) {
                        if ((currentText.transformationMethod is android.text.method.PasswordTransformationMethod)) {
                            isPasswordHidden = true
                        } else {
                            isPasswordHidden = false
                        }
                    } else {
                        isPasswordHidden = false
                    }
                    // Toggle password visibility, keeping the cursor position
                    if (isPasswordHidden) {
                        target.f.setTransformationMethod(null)
                    } else {
                        target.f.setTransformationMethod(android.text.method.PasswordTransformationMethod.getInstance())
                    }
                    // A negative end means no selection, so setSelection is skipped; for example,
                    // a cursor at 4 is set back to 4 after the toggle.
                    if (selectionEnd >= 0) {
                        target.f.setSelection(selectionEnd)
                    }
                    // q() runs last, after both the toggle and the cursor restore.
                    target.q()
                }
            }
        }
    }
}
