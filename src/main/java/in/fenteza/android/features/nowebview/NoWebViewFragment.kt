/*
 * Shows a screen built from the fragment_no_web_view layout whose install button opens the Play
 * Store listing for the package com.google.android.webview. Attaching and detaching the fragment
 * each send a user-properties event with an empty JSON object through the injected tracker. While
 * the view exists, a back press finishes the whole host activity instead of popping the fragment.
 */
package `in`.fenteza.android.features.nowebview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import com.google.android.material.button.MaterialButton
import `in`.fenteza.android.R
import `in`.fenteza.android.features.nowebview.di.NoWebViewDependencies
import org.json.JSONObject
import javax.inject.Inject

class NoWebViewFragment : NoWebViewFragmentBase() {
    /**
     * onAttach reads this right after super.onAttach, so it must be injected by then, or the
     * lateinit access throws.
     */
    @Inject
    lateinit var tracker: NoWebViewDependencies

    private val installClickListener = View.OnClickListener {
        // The market scheme is resolved by whichever installed app handles it, normally the Play
        // Store.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.webview")))
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)

        tracker.analytics.setUserProperties(
            "VIEWED_NOWEBVIEW_GLOBAL",
            JSONObject()
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_no_web_view, container, false)

    override fun onDetach() {
        super.onDetach()
        tracker.analytics.setUserProperties(
            "CLOSED_NOWEBVIEW_GLOBAL",
            JSONObject()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val installBtn = view.findViewById<MaterialButton>(R.id.installNow)
        // The listener is a single field instance, so recreated views reuse it rather than
        // allocating a new one.
        installBtn.setOnClickListener(installClickListener)

        // Back press leaves the screen by closing the host activity
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().finish()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
