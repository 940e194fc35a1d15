package `in`.fenteza.android.features.sell.presentation.features.post2

import `in`.fenteza.android.features.sell.domain.vo.PostResource

class PermissionResultCallback(
    private val fragment: SellFragment,
    private val type: PostResource?,
    index: Int
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        // The work runs whether or not its progress notifications may be shown.
        if (type != null) {
            fragment.enqueueResourceWork(resource = type)
        }
    }
}
