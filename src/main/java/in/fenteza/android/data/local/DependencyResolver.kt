package `in`.fenteza.android.data.local

import android.content.Context
import `in`.fenteza.android.data.repositories.RemoteRepository
import `in`.fenteza.android.AppConfig
import org.koin.core.component.KoinComponent

/**
 * Each call looks the binding up again through Koin. Indices 0, 3, 4, 5 and any unlisted index all
 * return the Context. 1 and 6 return RemoteRepository.
 */
class DependencyResolver(val component: KoinComponent, val index: Int): ()-> Any?{
    override fun invoke(): Any? {
        return when(index){
            0 -> component.getKoin().get<Context>()
            1 -> component.getKoin().get<RemoteRepository>()
            2 -> component.getKoin().get<AppConfig>()
            3 -> component.getKoin().get<Context>()
            4 -> component.getKoin().get<Context>()
            5 -> component.getKoin().get<Context>()
            6 -> component.getKoin().get<RemoteRepository>()
            else -> component.getKoin().get<Context>()
        }
    }
}
