/*
 * Forwards each result unchanged into the enclosing live data scope as its next emitted value.
 */
package `in`.fenteza.android.features.sell.presentation.features.preview

import androidx.lifecycle.LiveDataScope
import `in`.fenteza.android.core.domain.utils.Result

internal suspend fun LiveDataScope<Result<*>>.updatePreviewState(result: Result<*>) {
    this.emit(result)
}
