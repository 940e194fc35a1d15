package `in`.fenteza.android.features.verification.presentation.request

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import fenteza.android.libs.camcorder.types.CaptureMode
import fenteza.android.libs.camcorder.types.IntentType

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import `in`.fenteza.android.R
import `in`.fenteza.android.core.domain.vo.PhoneNumber
import `in`.fenteza.android.core.ui.LoadingDialog
import `in`.fenteza.android.features.verification.databinding.PickedImageBinding
import `in`.fenteza.android.features.verification.databinding.UnblockRequestFragmentBinding
import `in`.fenteza.android.features.verification.domain.types.VerificationImageType
import `in`.fenteza.android.features.verification.domain.vo.UnblockRequestDetails

@AndroidEntryPoint
class UnblockRequestFragment : BottomSheetDialogFragment() {

    private lateinit var mBinding: UnblockRequestFragmentBinding

    private val viewModelProvider = viewModels<UnblockRequestViewModel>()

    /**
     * Lazy so requireContext runs only after the fragment is attached.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(requireContext()) }
    /**
     * Lazy so the arguments are read on first use in onCreateView, not at construction.
     */
    private val accountName: String by lazy { ArgumentProvider(1 ,this ).invoke() as String }
    private val phoneNumber: PhoneNumber by lazy { ArgumentProvider(2 ,this ).invoke() as PhoneNumber }

    private val menuClickListener = Toolbar.OnMenuItemClickListener {
        dismiss()
        true
    }
    private val frontImageClickListener = View.OnClickListener {
        launchImageChooser(R.string.select_background, mBinding.frontImageLayout, VerificationImageType.ID_FRONT)
    }
    private val backImageClickListener = View.OnClickListener {
        launchImageChooser(R.string.select_background, mBinding.backImageLayout, VerificationImageType.ID_BACK)
    }
    /**
     * Sends whichever urls are stored so far; a side whose upload has not reported a url is null.
     */
    private val submitClickListener = View.OnClickListener {
        val viewModel = getViewModel()
        loadingDialog.toggle(true)
        viewModel.submitRequest(
            UnblockRequestDetails(viewModel.frontImageUrl, viewModel.backImageUrl),
            phoneNumber,
            mBinding.nameInput.text.toString()
        ).observe(viewLifecycleOwner) { loadingDialog.toggle(false) }
    }

    /**
     * One shared dialog for both images, so the latest progress value from either decides whether
     * it shows.
     */
    private val uploadObserver = Observer<Pair<VerificationImageType, Int>> { (_, progress) ->
        loadingDialog.toggle(progress < 100)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // 3 is the expanded state, so the sheet opens fully.
            behavior.state = 3
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = UnblockRequestFragmentBinding.inflate(layoutInflater, container, false).apply {
        viewModel = this@UnblockRequestFragment.getViewModel()
        // Needed for LiveData used in the layout to update the views.
        lifecycleOwner = viewLifecycleOwner
        nameInput.setText(Editable.Factory.getInstance().newEditable(accountName))
        phoneInput.setText(Editable.Factory.getInstance().newEditable(phoneNumber.value))
        toolbar.setOnMenuItemClickListener(menuClickListener)
        frontImageLayout.pickImageButton.setOnClickListener(frontImageClickListener)
        backImageLayout.pickImageButton.setOnClickListener(backImageClickListener)
        submitButton.setOnClickListener(submitClickListener)
        // Binds at once so the inputs are filled before the view is returned.
        executePendingBindings()
    }.also { mBinding = it }.root


    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the dialog so it does not outlive the view while a request or upload is still
        // running.
        loadingDialog.toggle(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getViewModel().statusLiveData.observe(viewLifecycleOwner, uploadObserver)
    }

    fun getViewModel() = viewModelProvider.value

    private fun launchImageChooser(@StringRes titleId: Int,
                                   binding: PickedImageBinding,
                                   imageType: VerificationImageType) {
        val fileName = when (imageType) {
            // The timestamp suffix gives each pick its own file name.
            VerificationImageType.ID_FRONT -> "ID_FRONT_null_" + System.currentTimeMillis()
            VerificationImageType.ID_BACK -> "ID_BACK_null_" + System.currentTimeMillis()
        }
        com.bumptech.glide.d.s(
            getString(titleId),
            CaptureMode.IMAGE,
            fileName,
            IntentType.ALL,
            null,
            PickedImageHandler(0, binding, this, fileName, imageType)
        ).show(parentFragmentManager, "IntentChooserBottomSheetFragment")
    }
}
