/*
 * Previews a post from the view model's previewState, sets the toolbar as the action bar and sends
 * a LANDED analytics event. scheduleUploads turns the post into background work: one WorkManager
 * chain per resource runs transcode, upload and resource submit in order, and post submission runs
 * only after every chain, with the post and resource ids passed as input data.
 */
package `in`.fenteza.android.features.sell.presentation.features.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import `in`.fenteza.android.features.sell.presentation.features.Hilt_SellStepFragment
import androidx.fragment.app.viewModels
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkContinuation
import androidx.work.WorkManager

import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import `in`.fenteza.android.features.sell.analytics.PostTypeAnalytics
import androidx.databinding.DataBindingUtil
import `in`.fenteza.android.R
import `in`.fenteza.android.core.ui.LoadingDialog
import `in`.fenteza.android.features.sell.databinding.CattlePostBinding
import `in`.fenteza.android.features.sell.workers.PostSubmitterWorker
import `in`.fenteza.android.features.sell.workers.ResourceSubmitterWorker
import `in`.fenteza.android.features.sell.workers.ResourceTranscoderWorker
import `in`.fenteza.android.features.sell.workers.ResourceUploadWorker

import java.util.concurrent.TimeUnit

import javax.inject.Inject

@AndroidEntryPoint
class PostPreviewFragment: Hilt_SellStepFragment(1) {
    val viewModel: PostPreviewViewModel by viewModels()

    @Inject
    lateinit var mTracker: PostTypeAnalytics

    @Inject
    lateinit var gson: Gson

    lateinit var mBinding: CattlePostBinding

    /** The dialog shown while the post is submitted. */
    val lazyInit = lazy { LoadingDialog(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance; mTracker is already injected here because Hilt injects
        // fields before onCreate.
        PostTypeAnalytics.sendEvent(mTracker, "LANDED", null, 14)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment system adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_post_preview, container, false)
        return mBinding.apply {
            primaryButton.setOnClickListener(PreviewClickListener(this@PostPreviewFragment, 2))
            secondaryButton.setOnClickListener(PreviewClickListener(this@PostPreviewFragment, 1))
            executePendingBindings()
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed and never
        // touches a stale binding; null previews are ignored.
        viewModel.previewState.observe(viewLifecycleOwner) { post ->
            if (post != null) {
                PostPreviewObserver(this, 1).invoke(post)
                mBinding.executePendingBindings()
            }
        }
        (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(mBinding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)

            mBinding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        }
    }

    private val onSecondaryClick = View.OnClickListener {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private val onPrimaryClick = View.OnClickListener {
        scheduleUploads(this@PostPreviewFragment)
    }

    companion object {
        const val defaultMode = 0

        @JvmField
        val INIT_FLAG = 0

        // Chains transcode, upload and submit work for each resource, then submits the post after all chains.
        fun scheduleUploads(fragment: PostPreviewFragment) {
            val continuationList: MutableList<WorkContinuation> = ArrayList()
            // Network is required for upload, resource submit and post submit; the transcoder gets
            // no constraints, so it can run offline.
            val constraints = Constraints.Builder().apply {
                setRequiredNetworkType(NetworkType.CONNECTED)
            }.build()
            // One builder is reused for every request; POST_ID is null when no preview has been
            // loaded yet.
            val workData = Data.Builder().apply {
                putString("POST_ID", fragment.viewModel.previewState.value?.postId)
            }

            // The count comes from args.noOfResources, not the list size; a missing resource at
            // position i yields RESOURCE_ID -1.
            for (i in 0 until fragment.viewModel.args.noOfResources) {
                // Each build() after this put captures this iteration's id, so requests in
                // different chains carry different ids.
                workData.putLong("RESOURCE_ID", fragment.viewModel.previewState.value?.resources?.getOrNull(i)?.id ?: -1L)
                val converter = OneTimeWorkRequest.Builder(ResourceTranscoderWorker::class.java).setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    1,
                    TimeUnit.MINUTES
                ).setInputData(workData.build()).build()
                // The initial delay of i seconds staggers the chains: resource 0 gets none,
                // resource 2 waits two seconds.
                val uploadRequest = OneTimeWorkRequest.Builder(ResourceUploadWorker::class.java).setInitialDelay(i.toLong(), TimeUnit.SECONDS).setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    1,
                    TimeUnit.MINUTES
                ).setConstraints(constraints).setInputData(workData.build()).build()
                val resourceSubmitterRequest = OneTimeWorkRequest.Builder(ResourceSubmitterWorker::class.java).setInitialDelay(i.toLong(), TimeUnit.SECONDS).setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    1,
                    TimeUnit.MINUTES
                ).setConstraints(constraints).setInputData(workData.build()).build()

                // then() makes each step wait for the previous one to succeed, so a failed
                // transcode also stops its upload and submit.
                val workerContinuation = WorkManager.getInstance(fragment.requireContext()).beginWith(converter).then(uploadRequest).then(resourceSubmitterRequest)
                continuationList.add(workerContinuation)
            }

            // Built from the builder after the loop, so its input holds POST_ID plus the last
            // resource's RESOURCE_ID, e.g. position 2 when there are three resources.
            val workRequest = OneTimeWorkRequest.Builder(PostSubmitterWorker::class.java).setInitialDelay(1L, TimeUnit.SECONDS).setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                1,
                TimeUnit.MINUTES
            ).setConstraints(constraints).setInputData(workData.build()).build()

            // combine makes the post submitter wait for every resource chain; nothing is enqueued
            // until this single call.
            WorkContinuation.combine(continuationList).then(workRequest).enqueue()
        }
    }
}
