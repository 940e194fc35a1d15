/*
 * Shows a loaded post and a list of duplicate actions, then sends the user on to the review
 * screen. The view model starts loading the post as soon as it is created. This fragment observes
 * two LiveData values: the post goes into the post field, and each load state goes to a
 * DuplicatePostResultHandler built with this fragment and 1. A choice in the list is stored on the
 * view model's mediaType. onRequestCompleted navigates onward using the view model's navigation
 * arguments. onCreateView must run before onViewCreated, because onViewCreated reads the toolbar
 * from mBinding.
 */
package `in`.fenteza.android.features.sell.presentation.features.duplicate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import `in`.fenteza.android.features.sell.presentation.features.Hilt_SellStepFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import `in`.fenteza.android.core.ui.LoadingDialog
import androidx.databinding.DataBindingUtil
import `in`.fenteza.android.R
import `in`.fenteza.android.features.sell.analytics.DuplicatePostAnalytics
import `in`.fenteza.android.features.sell.databinding.DuplicatePostBinding
import `in`.fenteza.android.features.sell.domain.entities.Post
import `in`.fenteza.android.features.sell.domain.types.DuplicateAction
import javax.inject.Inject

@AndroidEntryPoint
class DuplicatePostFragment : Hilt_SellStepFragment(0) {
    @Inject
    lateinit var tracker: DuplicatePostAnalytics

    /**
     * viewModels() scopes the view model to this fragment, so the view model and its load survive
     * configuration changes while the fragment is kept.
     */
    val viewModel: DuplicatePostViewModel by viewModels()

    lateinit var mBinding: DuplicatePostBinding

    @JvmField
    var post: Post? = null

    /** The duplicate post as shown, once it has loaded. */
    lateinit var mDuplicatePost: Post

    /**
     * The dialog is built only on first access, and requireContext throws if the fragment is not
     * attached at that moment.
     */
    val progressDialog by lazy { LoadingDialog(requireContext()) }

    /**
     * The four choices; the one picked is kept on the view model until "go ahead".
     */
    val adapter = DuplicateReasonAdapter { action -> viewModel.mediaType = action as DuplicateAction? }

    private val clickListener = DuplicatePostClickListener(this, 0)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_duplicate_post, container, false)
        return mBinding.apply {
            actionButton.setOnClickListener(clickListener)
            recyclerView.adapter = adapter
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tying both observers to viewLifecycleOwner stops updates once the view is destroyed.
        // When a new view is created, LiveData delivers the latest post and state again.
        viewModel.post.observe(viewLifecycleOwner) { post = it }
        viewModel.loadState.observe(viewLifecycleOwner) { DuplicatePostResultHandler(this, 1).invoke(it) }
        with(requireActivity() as AppCompatActivity) {
            // The toolbar becomes the activity's action bar, with the title hidden and the up
            // arrow shown.
            setSupportActionBar(mBinding.toolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        mBinding.toolbar.setNavigationOnClickListener(DuplicatePostClickListener(this, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the loading dialog so it does not outlive the fragment.
        progressDialog.dismiss()
    }

    fun navigateToDuplicatePost() {
        // Passes on this screen's own arguments unchanged, so the review screen gets the same
        // resource count and shows the post already listed.
        findNavController().navigate(
            ActionDuplicatePostFragmentToPostReviewFragment(
                viewModel.args.noOfResources,
                viewModel.args.duplicatePostID
            )
        )
    }

    /**
     * The listed post is posted again: it goes to the review screen to be submitted.
     */
    fun onRequestCompleted() {
        navigateToDuplicatePost()
    }

    companion object {
        @JvmField
        val defaultValue = 0
    }
}
