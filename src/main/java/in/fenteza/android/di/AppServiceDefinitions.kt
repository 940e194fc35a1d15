/*
 * Supplies Koin definition bodies that build the app's services, each lambda taking a Scope
 * receiver and resolving dependencies through get() or from the scope itself. Settings, analytics
 * and the user API holder are built from library singletons and the shared Retrofit client, while
 * databaseFactory creates one AppDataBase and hands out its DAO. The remaining lambdas are fold
 * operations over coroutine context elements, each combining an accumulator with one element,
 * alongside a resolver that maps species and gender names to a male flag.
 */
package `in`.fenteza.android.di

import androidx.room.u

import com.amplitude.api.Amplitude
import com.facebook.appevents.codeless.internal.g
import com.facebook.f
import com.google.firebase.storage.FirebaseStorage

import `in`.fenteza.android.AppSettings
import `in`.fenteza.android.ContextValidator
import `in`.fenteza.android.analytics.AnalyticsTracker
import `in`.fenteza.android.data.remote.RemoteApi
import `in`.fenteza.android.data.remote.apis.UserApi
import `in`.fenteza.android.data.repositories.ApiHolder
import `in`.fenteza.android.features.invite.presentation.AnimalTypeParser
import `in`.fenteza.android.features.sell.presentation.types.AnimalType
import `in`.fenteza.android.sherlock.data.local.AppDataBase
import `in`.fenteza.android.sherlock.data.repository.EventRepository
import `in`.fenteza.android.sherlock.data.repository.LocalDataRepository
import `in`.fenteza.android.sherlock.data.repository.RequestHolder
import `in`.fenteza.android.sherlock.domain.EventUseCaseHolder

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.e

import kotlinx.coroutines.internal.x

import kotlin.jvm.internal.z

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * get() resolves the constructor argument from the same scope, so that type must also be declared
 * in the module.
 */
val contextSingleton: Scope.(ParametersHolder) -> ContextValidator = { ContextValidator(get()) }

val storageRepositoryFactory: Scope.(ParametersHolder) -> AppSettings = {
    AppSettings(
        storage = FirebaseStorage.getInstance(),
        contextValidator = get()
    )
}

val analyticsFactory: Scope.(ParametersHolder) -> AnalyticsTracker = {
    val instance = Amplitude.getInstance()
    AnalyticsTracker(instance)
}

val userRepositoryFactory: Scope.(ParametersHolder) -> ApiHolder = {
    ApiHolder(api = RemoteApi.retrofit.b(UserApi::class.java))
}

/**
 * The species type wins unless it parses to OTHER, in which case the gender type decides; if the
 * chosen type is null the result is null rather than false.
 */
val sellTypeResolver: (String, String) -> Boolean? = { speciesName, genderName ->
    val speciesType = AnimalTypeParser.parseSpecies(speciesName)
    val genderType = AnimalTypeParser.parseGender(genderName)
    val finalType = if (speciesType == AnimalType.OTHER) genderType else speciesType
    finalType?.isMale()
}

val sherlockDomainFactory: Scope.(ParametersHolder) -> EventUseCaseHolder = { EventUseCaseHolder(get()) }
val remoteRepositoryFactory: Scope.(ParametersHolder) -> RequestHolder = { RequestHolder(f(z.b(this))) }
val emptyRepositoryFactory: Scope.(ParametersHolder) -> LocalDataRepository = { LocalDataRepository() }
val localRepositoryFactory: Scope.(ParametersHolder) -> EventRepository = { EventRepository(z.b(this)) }
/**
 * Returns the DAO of a single shared AppDataBase, building the database on first use and caching
 * it in AppDataBase.instance for later calls.
 */
val databaseFactory: Scope.(ParametersHolder) -> Any = {
    val lock = AppDataBase.Companion
    val context = z.b(this)
    // Creates the shared database once, guarded by double-checked locking
    var database = AppDataBase.instance
    if (database == null) {
        synchronized(lock) {
            // Reading again inside the lock stops two threads that both saw null from each
            // building a database.
            database = AppDataBase.instance
            if (database == null) {
                val builder: u = androidx.camera.core.impl.utils.executor.f.e(
                    context,
                    AppDataBase::class.java,
                    "fenteza_analytics"
                )
                builder.l = false
                builder.m = true
                database = builder.b() as AppDataBase
                AppDataBase.instance = database
            }
        }
    }
    database!!.getDao()
}

/**
 * Joins elements into a comma-separated string; folding A then B from an empty string gives "A,
 * B".
 */
val accumulatorCombiner: (String, CoroutineContext.Element) -> String = { acc, element ->
    if (acc.isEmpty()) element.toString() else "$acc, $element"
}

val contextMergeFolder: (CoroutineContext, CoroutineContext.Element) -> CoroutineContext = { acc, element ->
    acc.plus(element)
}

/**
 * Drops any element of acc with the same key first, so the newer element replaces the old one; if
 * nothing else remains, the element stands alone.
 */
val contextMergeFolderFallback: (CoroutineContext, CoroutineContext.Element) -> CoroutineContext = { acc, element ->
    val minusKey = acc.minusKey(element.key)
    if (minusKey === EmptyCoroutineContext) {
        element
    } else {
        // Keeps the interceptor element outermost in the combined context
        val interceptor = minusKey[g.e]
        if (interceptor == null) {
            // Without a g.e element, the element and the remainder are combined directly.
            e(element, minusKey)
        } else {
            val left = minusKey.minusKey(g.e)
            // If only the g.e element was left, it is paired with element alone instead of nesting
            // an empty remainder.
            if (left === EmptyCoroutineContext) {
                e(interceptor, element)
            } else {
                e(interceptor, e(element, left))
            }
        }
    }
}

/**
 * Returns the accumulator unchanged, ignoring every element.
 */
val booleanPassThrough: (Boolean, CoroutineContext.Element) -> Boolean = { bool, _ -> bool }
/**
 * Counts elements; folding three elements from 0 gives 3.
 */
val countIncrementer: (Int, CoroutineContext.Element) -> Int = { acc, _ -> acc + 1 }
val identityFolder: (Any?, CoroutineContext.Element) -> Any? = { acc, _ -> acc }
/**
 * The fold always ends with null whatever accumulator it starts from.
 */
val nullFolder: (Any?, CoroutineContext.Element) -> Any? = { value, _ ->
    android.support.v4.media.b.w(value)
    null
}
/**
 * Returns the state unchanged for every element.
 */
val contextCleaner: (x, CoroutineContext.Element) -> x = { state, _ -> state }
