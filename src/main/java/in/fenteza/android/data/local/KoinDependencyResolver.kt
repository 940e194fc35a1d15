/*
 * Wraps a Koin lookup as a no-argument function, so the dependency is resolved only when the
 * function is invoked, and it asks Koin again on every call. Kinds 0, 3, 4 and any unlisted value
 * yield a Context, 1 and 5 a RemoteRepository, and 2 an AppConfig.
 */
package `in`.fenteza.android.data.local

import android.content.Context
import `in`.fenteza.android.AppConfig
import `in`.fenteza.android.data.repositories.RemoteRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

// Resolves a dependency from the Koin root scope; kind selects the requested type.
class KoinDependencyResolver(
    private val koinComponent: KoinComponent,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> koinComponent.get<Context>()
            1 -> koinComponent.get<RemoteRepository>()
            2 -> koinComponent.get<AppConfig>()
            3 -> koinComponent.get<Context>()
            4 -> koinComponent.get<Context>()
            5 -> koinComponent.get<RemoteRepository>()
            else -> koinComponent.get<Context>()
        }
    }
}
