/*
 * Packs many unrelated two-argument functions into one class, with each companion instance fixed
 * to an index that invoke switches on. Depending on the index, a call builds a holder, storage
 * handler or repository from a Koin Scope, combines coroutine contexts, joins strings, compares,
 * increments or passes a value through. Arguments arrive untyped and each branch casts them, so
 * passing the wrong type for an index throws ClassCastException. Indices 5 and 7 both call
 * combine, but only index 5 takes its special branch.
 */
package `in`.fenteza.android.di

import android.content.Context
import com.google.firebase.storage.FirebaseStorage
import `in`.fenteza.android.AppContextHolder
import `in`.fenteza.android.MultiTypeHandler
import `in`.fenteza.android.data.remote.ApiClient
import `in`.fenteza.android.data.remote.apis.UserApi
import `in`.fenteza.android.data.repositories.DataRepository
import `in`.fenteza.android.features.sell.presentation.types.AnimalType
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.jvm.internal.impl.descriptors.p
import kotlin.reflect.jvm.internal.impl.descriptors.r
import kotlinx.coroutines.internal.x
import org.koin.core.scope.Scope

class ModuleDefinitions(val index:Int):(Any?,Any?) -> Any?{

    /**
     * Branches on this instance's own index, not on the arguments. contextCombiner (5) rebuilds
     * the context step by step, while contextFolder (7) and every other index fall through to
     * plain plus.
     */
    fun combine(element: CoroutineContext.Element, acc: CoroutineContext): CoroutineContext {
        return when(index){
            5 -> {
                // Re-adds the element without its old key, keeping the interceptor outermost
                val removed = acc.minusKey(element.key)
                // Because the element's key is removed first, an element with a duplicate key
                // replaces the old one rather than appearing twice. If nothing else is left after
                // the removal, the element alone is the result.
                if (removed === EmptyCoroutineContext) {
                    element
                } else {
                    val interceptor = removed[com.facebook.appevents.codeless.c.f] as ContinuationInterceptor?
                    if (interceptor == null) {
                        kotlin.coroutines.e(element, removed)
                    } else {
                        val left = removed.minusKey(com.facebook.appevents.codeless.c.f)
                        if (left === EmptyCoroutineContext) kotlin.coroutines.e(interceptor, element)
                        else kotlin.coroutines.e(interceptor, kotlin.coroutines.e(element, left))
                    }
                }
            }
            else -> acc.plus(element)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when(index){
            1 -> MultiTypeHandler(FirebaseStorage.getInstance(),(p1 as Scope).get())
            2 -> {
                // Creates a fresh UserApi proxy from the shared Retrofit instance on every call,
                // so each DataRepository gets its own proxy.
                val userApi = ApiClient.retrofit.create(UserApi::class.java)
                DataRepository(userApi)
            }
            0 -> AppContextHolder((p1 as Scope).get<Context>())
            3 -> {
                val storeType = com.facebook.appevents.ondeviceprocessing.g.g(p1 as String)
                val animalType = com.facebook.appevents.ondeviceprocessing.g.b(p2 as String)
                (if (storeType == AnimalType.OTHER) animalType else storeType)?.isMale
            }
            4 -> (p1 as String).let {
                // Joins the two values with a comma only when the first is non-empty. For example,
                // ("", 3) gives "3" and ("a", 3) gives "a, 3".
                if (it.isEmpty()) p2.toString() else "$it, $p2"
            }
            5 -> {
                val acc = p1 as CoroutineContext
                combine(p2 as CoroutineContext.Element, acc)
            }
            6 -> r.b(p1 as p, p2 as p) ?: 0
            7 -> {
                val acc = p1 as CoroutineContext
                combine(p2 as CoroutineContext.Element, acc)
            }
            8 -> p1 as Boolean
            // Casts p1 to Int before adding one, so a null or non-Int argument throws. p2 is
            // ignored.
            9 -> (p1 as Int + 1)
            10 -> p1
            11 -> {
                android.support.v4.media.b.x(p1)
                null
            }
            else -> p1 as x
        }
    }

    companion object{
        @JvmField
        val contextProvider = ModuleDefinitions(0)
        @JvmField
        val storageServiceFactory = ModuleDefinitions(1)
        @JvmField
        val userRepositoryFactory = ModuleDefinitions(2)
        @JvmField
        val sellCategoryResolver = ModuleDefinitions(3)

        @JvmField
        val elementDescriber = ModuleDefinitions(4)

        @JvmField
        val contextCombiner = ModuleDefinitions(5)

        @JvmField
        val elementComparator = ModuleDefinitions(6)

        @JvmField
        val contextFolder = ModuleDefinitions(7)

        @JvmField
        val booleanSelector = ModuleDefinitions(8)

        @JvmField
        val intIncrementer = ModuleDefinitions(9)

        @JvmField
        val identityPicker = ModuleDefinitions(10)

        @JvmField
        val nullReturner = ModuleDefinitions(11)

        @JvmField
        val contextRetainer = ModuleDefinitions(12)
    }
}
