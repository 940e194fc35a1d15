package `in`.fenteza.android.features.sell.presentation.features.duplicate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import `in`.fenteza.android.core.ui.LoadingDialog
import `in`.fenteza.android.features.sell.analytics.SellTracker
import `in`.fenteza.android.features.sell.databinding.FragmentDuplicatePostBinding
import `in`.fenteza.android.features.sell.domain.entities.Post
import javax.inject.Inject

@AndroidEntryPoint
class DuplicatePostFragment : Fragment() {
    @Inject
    lateinit var mTracker: SellTracker

    private val viewModel: DuplicatePostViewModel by viewModels()

    private lateinit var mBinding: FragmentDuplicatePostBinding

    private var post: Post? = null

    /**
     * Built on first use, since requireContext() throws before the fragment is attached.
     */
    private val loadingDialog by lazy { LoadingDialog(requireContext()) }

    /**
     * The list adapter and the upload button lead to the same navigation.
     */
    private val adapter = DispatchingLambdaAdapter(
        onClick = { navigateToDuplicatePost() }
    )

    private val clickListener = View.OnClickListener { navigateToDuplicatePost() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        mBinding = FragmentDuplicatePostBinding.inflate(inflater, container, false)
        return mBinding.apply {
            btnUploadServer.setOnClickListener(clickListener)
            rvOptions.adapter = adapter
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner so updates stop once the view is destroyed, even while the
        // fragment stays on the back stack.
        viewModel.post.observe(viewLifecycleOwner) { post = it }
        with(requireActivity() as AppCompatActivity) {
            setSupportActionBar(mBinding.toolbar)
            supportActionBar?.o()
            supportActionBar?.m(true)
        }
        // The toolbar's back arrow pops only this screen off the back stack.
        mBinding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingDialog.dismiss()
    }

    fun navigateToDuplicatePost() {
        // Passes on this screen's own arguments unchanged, so the sell screen gets the same
        // resource count and post ID.
        findNavController().navigate(
            DuplicatePostFragmentDirections.actionDuplicatePostFragmentToSellFragment(
                viewModel.args.noOfResources,
                viewModel.args.duplicatePostID
            )
        )
    }
}
