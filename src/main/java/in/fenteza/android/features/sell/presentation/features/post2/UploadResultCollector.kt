package `in`.fenteza.android.features.sell.presentation.features.post2

import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.features.sell.domain.vo.PostResource
import kotlinx.coroutines.CoroutineScope
import logcat.LogPriority
import logcat.logcat

internal class UploadResultCollector(
    private val scope: CoroutineScope,
    private val viewModel: SellViewModel,
    private val onResult: (PostResource?) -> Unit,
    private val type: Int,
) : suspend (Result<*>) -> Unit {
    /**
     * Each result goes to AnimalSelectionCallback in its upload mode, which adds the uploaded
     * resource to the post, then is always logged at ERROR priority, whether or not it succeeded.
     */
    override suspend fun invoke(value: Result<*>) {
        value.onEach(AnimalSelectionCallback(viewModel, onResult, type))
        scope.logcat(LogPriority.ERROR) { value.toString() }
    }
}
