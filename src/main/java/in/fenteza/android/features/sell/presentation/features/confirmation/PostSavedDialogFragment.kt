/*
 * Shows a non-cancelable, dialog-themed fragment whose view is the root of a binding inflated from
 * fragment_post_saved_dialog through the base class's inflateBinding helper.
 */
package `in`.fenteza.android.features.sell.presentation.features.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.datastore.core.r
import com.facebook.s
import `in`.fenteza.android.R
import `in`.fenteza.android.core.ui.BaseFragment
import `in`.fenteza.android.features.sell.databinding.ButtonBaseBinding

class PostSavedDialogFragment : BaseFragment() {
    /**
     * Built from s with this fragment and 16 at construction time, before any view exists.
     */
    val onCloseAction = s(this, 16)

    override fun getTheme(): Int {
        return R.style.AppTheme_DialogOverlay
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancelability off, back presses and outside touches do not dismiss the dialog.
        isCancelable = false
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // The result is cast to ButtonBaseBinding, so a binding of another type throws here.
        return (inflateBinding(R.layout.fragment_post_saved_dialog, r(this, 15)) as ButtonBaseBinding).root
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
