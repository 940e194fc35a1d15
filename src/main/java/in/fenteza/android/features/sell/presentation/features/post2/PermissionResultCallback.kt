package `in`.fenteza.android.features.sell.presentation.features.post2

import `in`.fenteza.android.features.sell.domain.vo.PostResource

class PermissionResultCallback(
    private val fragment: SellFragment,
    private val type: PostResource?,
    index: Int
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        // Work is enqueued only when permission is denied. A granted result does nothing here.
        if (!granted) {
            fragment.enqueueResourceWork(resource = type)
        }
    }
}
