/*
 * Hosts the unblock request form as an expanded bottom sheet. The view binds to the Hilt view
 * model and prefills name and phone from fragment arguments. Toolbar, both image pick buttons and
 * submit are wired to listeners built with this fragment. A pick opens the camcorder chooser,
 * whose result goes to PickedImageHandler kind 0 for preview and upload. Upload progress arriving
 * on statusLiveData toggles one shared loading dialog.
 */
package `in`.fenteza.android.features.verification.presentation.request

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import fenteza.android.libs.camcorder.presentation.chooser.IntentChooserBottomSheetFragment
import fenteza.android.libs.camcorder.types.CaptureMode
import fenteza.android.libs.camcorder.types.IntentType

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import `in`.fenteza.android.R
import `in`.fenteza.android.core.domain.vo.PhoneNumber
import `in`.fenteza.android.core.ui.LoadingDialog
import `in`.fenteza.android.features.verification.databinding.BaseUnblockRequestBinding
import `in`.fenteza.android.features.verification.databinding.LayoutPickImageBinding
import `in`.fenteza.android.features.verification.domain.types.VerificationImageType

@AndroidEntryPoint
class UnblockRequestFragment : Hilt_RequestSheet(0) {

    lateinit var mBinding: BaseUnblockRequestBinding

    /**
     * Created once per fragment and read through getViewModel; reading it before the fragment is
     * attached throws.
     */
    private val viewModelProvider = viewModels<UnblockRequestViewModel>()

    val loadingDialog: LoadingDialog by lazy { LoadingDialog(requireContext()) }
    /**
     * Read once on first use; falls back to the fixed name from ArgumentProvider when NAME is
     * absent.
     */
    private val accountName: String by lazy { ArgumentProvider(1 ,this ).invoke() as String }
    /**
     * Kept as the Lazy itself rather than delegated, so callers read it through value; a missing
     * PHONE_NUMBER fails the cast on that first read.
     */
    val phoneNumber = lazy { ArgumentProvider(2 ,this ).invoke() as PhoneNumber }

    /**
     * Each listener gets this fragment and an index and is set on the view its field names, in
     * onCreateView below.
     */
    private val menuClickListener = CloseMenuListener(this, 0)
    private val frontImageClickListener = VerificationClickListener(this, 0)
    private val backImageClickListener = VerificationClickListener(this, 1)
    /**
     * Sends the request once the tehsil and both photo urls are there; until then the first
     * missing input is shaken.
     */
    private val submitClickListener = VerificationClickListener(this, 2)

    /**
     * Shows the dialog while an upload reports below 100 and hides it at 100. The image type is
     * ignored, so the latest report from either image wins: front reaching 100 hides it even if
     * back is at 40.
     */
    private val uploadObserver = Observer<Pair<VerificationImageType, Int>> { (_, progress) ->
        loadingDialog.setShowing(progress < 100)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Expanded, so the sheet opens fully.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<BaseUnblockRequestBinding>(layoutInflater, R.layout.fragment_unblock_request, container, false).apply {
        viewModel = this@UnblockRequestFragment.getViewModel()
        // Lets LiveData-backed expressions in the layout update the views under the view's
        // lifecycle.
        lifecycleOwner = viewLifecycleOwner
        nameInput.setText(Editable.Factory.getInstance().newEditable(accountName))
        phoneNumberInput.setText(Editable.Factory.getInstance().newEditable(phoneNumber.value.asString()))
        toolbar.setOnMenuItemClickListener(menuClickListener)
        frontImage.pickButton.setOnClickListener(frontImageClickListener)
        backImage.pickButton.setOnClickListener(backImageClickListener)
        submitButton.setOnClickListener(submitClickListener)
        // Applies the bindings now so the form is filled before the first frame; mBinding is
        // assigned only after this.
        executePendingBindings()
    }.also { mBinding = it }.root


    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is not tied to the view, so it is hidden here; if it was never used, this
        // also creates it through lazy.
        loadingDialog.setShowing(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered against the view lifecycle, so a recreated view gets a fresh registration and
        // the old one is removed.
        getViewModel().statusLiveData.observe(viewLifecycleOwner, uploadObserver)
    }

    fun getViewModel() = viewModelProvider.value

    fun showImageChooser(@StringRes titleId: Int,
                         binding: LayoutPickImageBinding,
                         imageType: VerificationImageType) {
        val fileName = when (imageType) {
            // The phone number names the account and the timestamp suffix gives each pick its own
            // file name.
            VerificationImageType.ID_FRONT -> "ID_FRONT_${phoneNumber.value.asString()}_" + System.currentTimeMillis()
            VerificationImageType.ID_BACK -> "ID_BACK_${phoneNumber.value.asString()}_" + System.currentTimeMillis()
        }
        // Shown in the parent fragment manager; the pick comes back through kind 0 with this
        // binding, file name and image type.
        IntentChooserBottomSheetFragment.newInstance(
            getString(titleId),
            CaptureMode.IMAGE,
            fileName,
            IntentType.ALL,
            null,
            PickedImageHandler(0, binding, this, fileName, imageType)
        ).show(parentFragmentManager, "IntentChooserBottomSheetFragment")
    }

    companion object {
        const val INITIAL_TAB = 0
    }
}
