/*
 * Reports a set of coordinates and their source to the remote user-location endpoint, then emits
 * the returned location as a single SuccessState. If the call fails or returns no location, it
 * throws instead of emitting anything.
 */
package `in`.fenteza.android.core.data.repositories

import `in`.fenteza.android.core.domain.types.CoordinatesSource
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.core.domain.vo.Coordinates
import `in`.fenteza.android.core.domain.vo.Location2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class LocationFlow(
    private val dispatcher: CoroutineDispatcher,
    continuation: Continuation<*>?,
    private val repository: AuthRepository,
    private val source: CoordinatesSource,
    private val coordinates: Coordinates,
) : suspend (FlowCollector<Result<Location2>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Result<Location2>>) {

        // Destructuring takes longitude from the first component and latitude from the second, so
        // the order of Coordinates' components decides which value goes under each key.
        val (longitude, latitude) = coordinates

        val userLocation = run {
            val data = repository.remote.updateUserLocation(hashMapOf(
                "lat" to latitude,
                "long" to longitude,
                "source" to source.toString()
            )).data

            data?.location
        }

        // The non-null assertion throws NullPointerException when the response has no data or no
        // location.
        collector.emit(
            SuccessState(
            userLocation!!.mapToDomain(source)
        )
        )

    }
}
