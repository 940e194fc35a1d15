/*
 * Brings a list row into view when it lies outside the firstVisible to lastVisible range, then
 * shakes and vibrates the view the layout manager returns for it.
 */
package `in`.fenteza.android.features.sell.presentation.extensions

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.fenteza.android.core.ui.extensions.shakeAndVibrate
import kotlinx.coroutines.delay

internal suspend fun RecyclerView.scrollToPosition(position: Int) {
    // The cast throws if the RecyclerView has no LinearLayoutManager.
    val layoutManager = layoutManager as LinearLayoutManager
    val firstVisible = layoutManager.H0()
    val lastVisible = layoutManager.I0()

    // Both bounds are inclusive: with rows 3 to 8 showing, position 10 takes this branch and 5
    // does not.
    if (position < firstVisible || position > lastVisible) {
        layoutManager.x = position
        layoutManager.y = 0
        layoutManager.z?.let { savedState ->
            savedState.a = -1
        }
        layoutManager.i0()
        // Suspends the calling coroutine for 100 ms, not the thread, before the view lookup below.
        delay(100)
    }

    // If no view comes back for the position, nothing shakes.
    layoutManager.q(position)?.let { targetView: View ->
        targetView.shakeAndVibrate()
    }
}
