package androidx.work.impl.model

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import `in`.fenteza.android.core.platform.permissions.PermissionResultCallback
import `in`.fenteza.android.core.platform.permissions.PermissionResultHandler

/** Asks the user of [fragment] for location access and hands the answer to a callback. */
class m(fragment: Fragment) {
    @JvmField var c_2: ((Boolean) -> Any?)? = null
    @JvmField var d_2: ((Set<String>) -> Any?)? = null
    private val launcher = fragment.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(), PermissionResultCallback(this, 1)::onActivityResult
    )

    /** [callback] gets true when fine and coarse location are both granted. */
    fun requestPermission(callback: (Boolean) -> Unit) {
        d_2 = PermissionResultHandler(0) { callback(it as Boolean) }
        launcher.launch(arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"))
    }
}
