package `in`.fenteza.android.features.sell.presentation.features.post2

import android.Manifest
import android.net.Uri
import com.facebook.appevents.cloudbridge.d

/**
 * Receives the photo or video picked for one slot of the form (0 and 1 photos, 2 the video):
 * stores it with the post, checks it for a duplicate and starts its transcode, upload and submit.
 */
class ChooserCallbacks(private val fragment: SellFragment, private val slot: Int) : (Uri?, String?) -> Unit {
    override fun invoke(uri: Uri?, name: String?) {
        if (uri == null) return
        fragment.viewModel.addImage(uri, name, slot) { resource ->
            if (resource != null) {
                fragment.viewModel.uploadImage(resource.id, resource.fileName ?: "") {}
                val notificationsAllowed = d.J(fragment.requireContext(), Manifest.permission.POST_NOTIFICATIONS)
                PermissionResultCallback(fragment, resource, slot).invoke(notificationsAllowed)
            }
        }
    }
}
