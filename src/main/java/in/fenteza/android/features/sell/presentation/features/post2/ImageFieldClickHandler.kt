/*
 * Picks its action by kind: kind 0 sets an OK result carrying a null POST_ID extra and then
 * finishes the fragment's activity, while any other kind returns a new LoadingDialog built on the
 * fragment's context.
 */
package `in`.fenteza.android.features.sell.presentation.features.post2

import android.app.Activity
import android.content.Intent
import `in`.fenteza.android.core.ui.LoadingDialog

class ImageFieldClickHandler(val fragment: SellFragment, val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                fragment.requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("POST_ID", null as String?))
                fragment.requireActivity().finish()
                Unit
            }
            else -> LoadingDialog(fragment.requireContext())
        }
    }
}
