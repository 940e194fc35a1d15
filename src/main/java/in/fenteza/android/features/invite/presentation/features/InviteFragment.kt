/*
 * Fragment for the invite screen: it requests contact read and write permissions on creation,
 * binds the view model and a contacts adapter into the layout, and wires the invite-all and back
 * buttons. The permission result, the search text and the contact results all go to
 * InviteFragmentHandler, each through a handler built with its own mode number, so that class
 * decides what the screen does with them.
 */
package `in`.fenteza.android.features.invite.presentation.features

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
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
    private val onBackClick = InviteClickListener(this, 0)
    private val onInviteClick = InviteClickListener(this, 1)
    /**
     * Scoped to this fragment, so the view model and its LiveData survive both view teardown and
     * configuration changes.
     */
    val viewModel: InviteViewModel by viewModels()
    /**
     * The dialog is built on the first read of value, which needs an attached activity; the
     * handler uses it to show and hide loading.
     */
    val errorDisplay = lazy { LoadingDialog(requireActivity()) }
    /**
     * Registered at construction, as result launchers must be; the handler gets the permissions
     * that were denied.
     */
    private val permissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            PermissionResultHandler(0, InviteFragmentHandler(this, 0)).invoke(result.filterValues { !it }.keys)
        }
    @Inject
    lateinit var webHelper: WebClient
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The request runs again on every onCreate, including recreation.
        permissionsLauncher.launch(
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
        // A new binding and a new, empty ContactsAdapter are made on every view creation; contacts
        // reach it again because resultLiveData redelivers its latest value when it is observed
        // anew.
        mBinding = inflateBinding(container, R.layout.fragment_invite)
        mBinding.viewModel = viewModel
        mBinding.setAdapter(
            ContactsAdapter(InviteFunctionAdapter(this, 0))
        )
        mBinding.inviteAll.setOnClickListener(onInviteClick)
        mBinding.backButton.setOnClickListener(onBackClick)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and added again for each new view; mode 3 takes the handler's else branch.
        viewModel.searchQuery.observe(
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
