/*
 * Displays a captured image and hands its two buttons to ImagePreviewClickListener. The image Uri
 * comes from the navigation arguments and Glide loads it into the binding's image view. Index 0
 * goes to the retake button and index 1 to the confirm button, so the listener picks its action
 * from that number.
 */
package fenteza.android.libs.camcorder.presentation.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide

import fenteza.android.libs.camcorder.databinding.FragmentImagePreviewBinding

import `in`.fenteza.android.R

/**
 * Shows the captured photo. Retake goes back to the camera; confirm returns the photo's Uri to
 * the caller of the camcorder activity.
 */
internal class ImagePreviewFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws, as with any lateinit property.
     */
    lateinit var binding: FragmentImagePreviewBinding

    /**
     * navArgs reads the arguments bundle only when value is first read, so argsLazy.value needs
     * the fragment's arguments to be set.
     */
    @JvmField
    val argsLazy = navArgs<ImagePreviewFragmentArgs>()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, because the fragment manager adds the returned root to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_image_preview, container, false)

        with(binding) {
            // The binding follows the view's lifecycle, so its observers stop when the view is
            // destroyed, even if the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            Glide.with(this@ImagePreviewFragment).load(argsLazy.value.uri).into(imagePreview)
            retakeButton.setOnClickListener(ImagePreviewClickListener(this@ImagePreviewFragment, 0))
            confirmButton.setOnClickListener(ImagePreviewClickListener(this@ImagePreviewFragment, 1))
            // Applies pending binding changes now, so the first frame already shows them.
            executePendingBindings()
        }

        return binding.root
    }
}
