package `in`.fenteza.android.features.sell.presentation.extensions

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

class TouchListener(private val f:Any,private val ff : Int): View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Modes 0 to 2 only mark the shared BooleanRef as touched, and every branch returns false,
        // so the event is never consumed.
        when(ff) {
            0 -> {
                (f as Ref.BooleanRef).element = true
                return false
            }
            1 -> {
                (f as Ref.BooleanRef).element = true
                return false
            }
            2 -> {
                (f as Ref.BooleanRef).element = true
                return false
            }
            else -> {
                val j =  f as com.google.android.material.textfield.j
                if (event.action == MotionEvent.ACTION_UP) {
                    val i = System.currentTimeMillis() - j.o
                    // A release outside 0..300 ms after the previous one, e.g. 450 ms, leaves m
                    // false while u() runs.
                    if (!(i in 0..300)) j.m = false
                    j.u()
                    j.m = true
                    j.o = System.currentTimeMillis()
                }
                return false
            }
        }
    }
}
