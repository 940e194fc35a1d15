package `in`.fenteza.android.features.invite.presentation.features

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.work.impl.model.m
import dagger.hilt.android.AndroidEntryPoint
import `in`.fenteza.android.R
import `in`.fenteza.android.core.domain.web.WebClient
import `in`.fenteza.android.core.platform.permissions.PermissionResultHandler
import `in`.fenteza.android.core.ui.LoadingDialog
import `in`.fenteza.android.features.invite.databinding.FragmentInviteBinding
import javax.inject.Inject

@AndroidEntryPoint
class InviteFragment : BaseInviteFragment() {
    lateinit var mBinding: FragmentInviteBinding
    private val onInviteClick = InviteClickListener(this, 0)
    private val onBackClick = InviteClickListener(this, 1)
    val viewModel: InviteViewModel by viewModels()
    /**
     * Lazy because requireActivity() fails before the fragment is attached.
     */
    val errorDisplay = lazy { LoadingDialog(requireActivity()) }
    private val ptfm =
        m(this)
    @Inject
    lateinit var webHelper: WebClient
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set the handler before launching so it is in place when the permission result arrives.
        // The request runs again on every onCreate, including recreation.
        ptfm.d_2 = PermissionResultHandler(0, InviteFragmentHandler(this, 0))
        (ptfm.b_2 as ActivityResultLauncher<Array<String>>).launch(
            arrayOf(
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The handlers read mBinding and its adapter, so they must not run before this assignment.
        mBinding = inflateBinding(container, R.layout.fragment_invite)
        mBinding.viewModel = viewModel
        mBinding.setAdapter(
            ContactsAdapter(InviteFunctionAdapter(this, 0))
        )
        mBinding.inviteAllButton.setOnClickListener(onBackClick)
        mBinding.backButton.setOnClickListener(onInviteClick)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so mBinding
        // is never touched after that.
        viewModel.filterLiveData.observe(
            viewLifecycleOwner,
            InviteFragmentHandler(this, 2)
        )
        viewModel.resultLiveData.observe(
            viewLifecycleOwner,
            InviteFragmentHandler(this, 3)
        )
    }

    companion object {
        const val STATE_NONE = 0
    }
}
