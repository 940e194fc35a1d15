// Library body of the merged lambda class androidx.navigation.x: the back-stack restore step of
// NavController (kind 0), under R8 names. No code of this app builds it, so it stays out of the build
// (README); x.kt holds the upload-finished body the app builds.
package androidx.navigation

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Merged lambda; [a_2] selects which body runs. Body 0 adds a navigated entry to
 * the back stack, the other reports a finished media upload to the page.
 */
class x(
    first: Any?,
    second: Any?,
    third: Serializable?,
    fourth: Any?,
    fifth: Parcelable?,
    selector: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @JvmField
    val a_2: Int = selector

    @JvmField
    val b_2: Any? = first

    @JvmField
    val c: Any? = second

    @JvmField
    val d: Serializable? = third

    @JvmField
    val e: Any? = fourth

    @JvmField
    val f: Parcelable? = fifth

    override fun invoke(o: Any?): Any? {
        return when (a_2) {
            0 -> {
                val entry = o as NavBackStackEntry
                (b_2 as Ref.BooleanRef).element = true
                @Suppress("UNCHECKED_CAST")
                val entries = c as List<NavBackStackEntry>
                // An entry not found in entries gets an empty restored list and leaves the shared
                // index unchanged.
                val index = entries.indexOf(entry)
                val restoredEntries: List<NavBackStackEntry>
                if (index != -1) {
                    val lastIndex = d as Ref.IntRef
                    val start = lastIndex.element
                    val end = index + 1
                    // The slice runs from the previous end through this entry inclusive, so start
                    // 0 and index 2 pass entries 0 to 2 and store 3. subList throws if start
                    // exceeds end.
                    restoredEntries = entries.subList(start, end)
                    // Moving the shared index forward keeps later calls from passing on entries
                    // that were already handed over.
                    lastIndex.element = end
                } else {
                    restoredEntries = emptyList()
                }
                (e as NavController).a(entry.b_2, f as Bundle?, entry, restoredEntries)
                Unit
            }
            else -> Unit
        }
    }
}
