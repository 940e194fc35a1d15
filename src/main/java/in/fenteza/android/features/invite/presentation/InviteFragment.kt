/*
 * Shows the invite screen: it checks contact permissions, binds the view model and a contact
 * adapter to the inflated layout, and plays an animated progress image while the screen loads.
 * Permissions are checked in onCreate, before any view exists. Request code 100 is sent only when
 * at least one of the two permissions is missing, and onRequestPermissionsResult handles that
 * code. The binding is assigned in onCreateView, so loadProgressImage and anything else that reads
 * it must not run before then.
 */
package `in`.fenteza.android.features.invite.presentation

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import `in`.fenteza.android.R
import `in`.fenteza.android.core.platform.ui.BaseViewFragment
import `in`.fenteza.android.features.invite.databinding.InviteBinding

class InviteFragment : BaseViewFragment() {

    /**
     * viewModels() scopes this to the fragment, so it outlives configuration changes but not the
     * fragment's removal.
     */
    private val viewModel: InviteViewModel by viewModels()
    /**
     * Assigned in onCreateView; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: InviteBinding

    /**
     * Both listeners are built once for each fragment instance and attached to the buttons in
     * onCreateView.
     */
    private val closeClickListener = InviteButtonListener(this, 0)
    private val inviteClickListener = InviteButtonListener(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val perms = arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        // The request is skipped only when both permissions are already granted; if either one is
        // missing, both are requested together under code 100.
        if (ContextCompat.checkSelfPermission(requireContext(), perms[0]) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(requireContext(), perms[1]) == PackageManager.PERMISSION_GRANTED) {
            openContactPicker()
        }
        else requestPermissions(perms, 100)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateBinding(container, R.layout.fragment_invite)
        binding.viewModel = viewModel
        binding.setAdapter(ContactAdapter(DelegatingFunctionAdapter(this, 0)))
        binding.inviteAllButton.setOnClickListener(inviteClickListener)
        binding.backButton.setOnClickListener(closeClickListener)
        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            100 -> {
                // Only the first entry is checked, and it belongs to READ_CONTACTS because that
                // permission is listed first. An empty array, which the platform returns when the
                // request is interrupted, leads to the toast.
                if ((grantResults.isNotEmpty()
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    openContactPicker()
                }
                else Toast.makeText(
                    requireContext(), R.string.need_permission_to_invitation, Toast.LENGTH_LONG
                ).show()
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadProgressImage()
        // The view is shown right after its load is queued, so the animation appears as soon as
        // Coil delivers it.
        binding.progressBar.visibility = View.VISIBLE
        openContactPicker()
    }


    fun openContactPicker() {
        viewModel
    }

    fun loadProgressImage() {
        val view: ImageView = binding.progressBar
        // The progress view is the target, so Coil sets the decoded drawable on it when loading
        // finishes.
        val request = ImageRequest.Builder(view.context)
            .data(R.drawable.cow_walk)
            .target(view)
            .build()
        // A new loader is built on every call rather than shared, and its decoder is chosen by API
        // level.
        val imageLoader = ImageLoader.Builder(view.context)
            .componentRegistry {
                // animated drawables need ImageDecoder from API 28 on, GIF decoding before
                if (Build.VERSION.SDK_INT >= 28) {
                    add(ImageDecoderDecoder(view.context))
                } else {
                    add(GifDecoder())
                }
            }
            .build()
        // enqueue returns at once; the request runs asynchronously and the image appears later.
        imageLoader.enqueue(request)
    }


    companion object {
        const val DEFAULT_VALUE2: Int = 0
    }
}
