/*
 * Plays a recorded video and hands its two buttons to VideoPreviewClickListener. The video Uri
 * comes from the navigation arguments. Index 0 goes to the retake button and index 1 to the
 * confirm button, so the listener picks its action from that number.
 */
package fenteza.android.libs.camcorder.presentation.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import fenteza.android.libs.camcorder.databinding.FragmentVideoPreviewBinding

import `in`.fenteza.android.R

/**
 * Plays the recorded video. Retake goes back to the camera; confirm returns the video's Uri to
 * the caller of the camcorder activity.
 */
internal class VideoPreviewFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws, as with any lateinit property.
     */
    lateinit var binding: FragmentVideoPreviewBinding

    /**
     * The arguments bundle is parsed on the first read of value, so the fragment must already have
     * its arguments.
     */
    @JvmField
    val argsLazy = navArgs<VideoPreviewFragmentArgs>()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_preview, container, false)

        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            // Playback is started at once, with no tap needed: the Uri is set first and start
            // follows, so the view plays as soon as it has prepared the video.
            videoPreview.setVideoURI(argsLazy.value.uri)
            videoPreview.start()
            retakeButton.setOnClickListener(VideoPreviewClickListener(this@VideoPreviewFragment, 0))
            confirmButton.setOnClickListener(VideoPreviewClickListener(this@VideoPreviewFragment, 1))
            // Flushes pending binding changes before the view is returned, so they are not left
            // for the next frame.
            executePendingBindings()
        }

        return binding.root
    }
}
