/*
 * For kinds 0, 1 and 2 the target is a BooleanRef set to true on every touch event. Any other kind
 * treats the target as com.google.android.material.textfield.j and, on finger lift, updates its m
 * and o fields around a call to u. Every branch returns false, so the view still handles the touch
 * itself.
 */
package `in`.fenteza.android.features.sell.presentation.extensions

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

class TouchListener(private val target:Any,private val kind : Int): View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when(kind) {
            0 -> {
                (target as Ref.BooleanRef).element = true
                return false
            }
            1 -> {
                (target as Ref.BooleanRef).element = true
                return false
            }
            2 -> {
                (target as Ref.BooleanRef).element = true
                return false
            }
            else -> {
                val dropdown =  target as com.google.android.material.textfield.j
                if (event.action == MotionEvent.ACTION_UP) {
                    val sinceLastOpen = System.currentTimeMillis() - dropdown.o
                    // m is cleared first only when more than 300 ms have passed since o, or the
                    // difference is negative; a lift 120 ms after the last one leaves m as it was
                    // before u runs.
                    if (!(sinceLastOpen in 0..300)) dropdown.m = false
                    dropdown.u()
                    dropdown.m = true
                    // Recorded after u, so the next lift measures from this one.
                    dropdown.o = System.currentTimeMillis()
                }
                return false
            }
        }
    }
}
