package com.razorpay

import android.app.Activity
import android.view.View
import android.widget.AdapterView
import `in`.fenteza.android.features.onboarding.domain.entities.LocationAutocompletePrediction
import `in`.fenteza.android.features.onboarding.presentation.features.location.ManualLocationFragment

// Mode 0 forwards the click to OpinionatedSoln; any other mode selects a location suggestion in ManualLocationFragment.
class v(
    @JvmField val b_2: Any,
    @JvmField val a: Int
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        when (a) {
            // In mode 0, b_2 must be an Activity or this cast throws.
            0 -> OpinionatedSoln.b(b_2 as Activity, parent, view, position, id)
            else -> {
                val frag = b_2 as ManualLocationFragment
                // A null parent throws here. The clicked item must be a
                // LocationAutocompletePrediction, since only its evtetroPin is submitted.
                val item = parent!!.getItemAtPosition(position) as LocationAutocompletePrediction
                frag.mBinding.locationInput.setSelection(0)
                frag.submitManualLocation(null, item.evtetroPin)
            }
        }
    }
}
