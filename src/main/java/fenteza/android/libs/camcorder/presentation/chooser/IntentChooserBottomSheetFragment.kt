package fenteza.android.libs.camcorder.presentation.chooser

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import fenteza.android.libs.camcorder.databinding.FragmentIntentChooserBinding
import fenteza.android.libs.camcorder.types.CaptureMode
import fenteza.android.libs.camcorder.types.IntentType
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.fenteza.android.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class IntentChooserBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * The [CaptureMode] selected for this chooser session.
     */
    val captureMode by lazy {
        // The argument is required, and must exactly equal a constant name or valueOf throws.
        CaptureMode.valueOf(requireArguments().getString("captureMode")!!)
    }

    /**
     * A valid filename to attach with the retrieved [Uri]
     */
    val fileName by lazy {
        // Lazy, so the timestamp is fixed at first access and reused afterwards.
        val filenameArg = requireArguments().getString("fileName")
        // Locale.ROOT keeps the timestamp in ASCII digits whatever the device locale.
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ROOT).format(Date())
        if (filenameArg.isNullOrEmpty())
            when (this.captureMode) {
                CaptureMode.IMAGE -> captureMode.withExtension("FENTEZA_IMG_$timestamp")
                CaptureMode.VIDEO -> captureMode.withExtension("FENTEZA_VID_$timestamp")
            }
        else if (when (this.captureMode) {
                CaptureMode.IMAGE -> filenameArg.endsWith(".jpeg", true) || filenameArg.endsWith(".jpg", true)
                CaptureMode.VIDEO -> filenameArg.endsWith(".mp4", true)
            })
            filenameArg
        else this.captureMode.withExtension(filenameArg)
    }

    /**
     * Type of intent to handle
     */
    val intentType by lazy {
        // Required argument. It must equal a constant name or valueOf throws.
        IntentType.valueOf(this.requireArguments().getString("intentType")!!)
    }

    /**
     * Capture selected video or image from camera app
     */
    @JvmField
    val captureLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        ChooserResultHandler(this, 0)
    )

    /**
     * Pick the selected video or image from files app
     */
    @JvmField
    val pickLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ChooserResultHandler(this, 1)
    )

    /**
     * Simply reacts to tap on the camera button
     */
    val captureClickListener = ChooserClickListener(this, 0)

    /**
     * React to a tap on the Files icon
     */
    val pickClickListener = ChooserClickListener(this, 1)

    companion object {

        // Companion properties are shared by every instance. Assigning one replaces the previous
        // value, and onDestroy clears them unless the sheet is being recreated.
        @JvmField
        var cancelListener: ChooserCallbacks? = null

        @JvmField
        var dismissAction: ((Uri?, String?) -> Unit)? = null

        fun newInstance(
            title: String,
            captureMode: CaptureMode,
            fileName: String?,
            intentType: IntentType,
            listener: ChooserCallbacks?,
            onResult: (Uri?, String?) -> Unit
        ): IntentChooserBottomSheetFragment {
            cancelListener = listener
            dismissAction = onResult
            return IntentChooserBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("captureMode", captureMode.name)
                    putString("fileName", fileName)
                    putString("intentType", intentType.name)
                }
            }
        }
    }

    /**
     * @inheritDoc
     *
     * Sets a transparency listener on load
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState)
            .also { it.setOnShowListener(TransparentBottomSheetShowListener(it as BottomSheetDialog)) }

    override fun onCancel(dialog: DialogInterface) {
        // Runs only on cancel, such as back or a tap outside, not on a plain dismiss().
        cancelListener?.onDismissed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentIntentChooserBinding>(
            inflater,
            R.layout.fragment_intent_chooser_bottom_sheet_fragment,
            container,
            false
        ).also { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
            binding.labelText.text = requireArguments().getString("title")
            val packageManager = requireContext().packageManager

            // grab default capture drawable
            val captureIntent = when(captureMode) {
                CaptureMode.IMAGE -> Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                CaptureMode.VIDEO -> Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            }
            // Null when no app handles the intent. The button then has no icon but stays
            // clickable.
            val captureDrawable = packageManager
                .resolveActivity(captureIntent, PackageManager.MATCH_DEFAULT_ONLY)
                ?.loadIcon(packageManager)
            binding.cameraIntentButton.apply {
                icon = captureDrawable
                setOnClickListener(captureClickListener)
            }

            // grab default pick file drawable
            val getContentIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
                type = when (captureMode) {
                    CaptureMode.IMAGE -> "image/*"
                    CaptureMode.VIDEO -> "video/*"
                }
            }
            val filesDrawable = packageManager.resolveActivity(getContentIntent, PackageManager.MATCH_DEFAULT_ONLY)?.loadIcon(packageManager)
            binding.filesIntentButton.apply {
                icon = filesDrawable
                setOnClickListener(pickClickListener)
            }
            // Applies the bindings now rather than on the next frame.
            binding.executePendingBindings()
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callbacks hold their caller; they are kept only for the sheet recreated after a
        // configuration change.
        if (activity?.isChangingConfigurations != true) {
            cancelListener = null
            dismissAction = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation, but the chosen action fires only on the first one, not
        // on recreation from saved state.
        if (savedInstanceState == null) when (intentType) {
            IntentType.CAMERA -> captureClickListener.onClick(null)
            IntentType.GALLERY -> pickClickListener.onClick(null)
            IntentType.ALL -> {}
        }
    }
}
