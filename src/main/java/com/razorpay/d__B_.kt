package com.razorpay

import android.app.AlertDialog
import android.os.CountDownTimer

// Dismisses the dialog after five seconds, then sends any pending callback.
class d__B_(private val a: AlertDialog) : CountDownTimer(5000L, 1000L) {
    override fun onFinish() {
        a.dismiss()
        OpinionatedSoln.sendCallbackIfExists()
    }

    /**
     * Ticks are ignored, so nothing happens until the full 5000 ms ends.
     */
    override fun onTick(millisLeft: Long) {}
}
