/*
 * Shows a no-connection screen whose retry button runs the host-assigned retryAction. The layout
 * is inflated in onCreateView, and the click listener is attached in onViewCreated, once the view
 * exists.
 */
package `in`.fenteza.android.features.nointernet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.button.MaterialButton
import `in`.fenteza.android.R
import `in`.fenteza.android.core.platform.ui.PlatformFragment

class NoInternetFragment : PlatformFragment() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * While this is null, a retry tap does nothing. The lambda is read at click time, so assigning
     * it after the view is created still takes effect.
     */
    var retryAction: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_no_internet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MaterialButton>(R.id.retryBtn).setOnClickListener {
            retryAction?.invoke()
        }
    }
}
