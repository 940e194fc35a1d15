package `in`.fenteza.android.core.data.repositories

import com.facebook.internal.l
import `in`.fenteza.android.core.domain.types.CoordinatesSource
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.core.domain.vo.Coordinates
import `in`.fenteza.android.core.domain.vo.LocationInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector

class LocationFlow(
    private val dispatcher: CoroutineDispatcher,
    private val repository: AuthRepository,
    private val source: CoordinatesSource,
    private val coordinates: Coordinates,
) {
    suspend operator fun invoke(collector: FlowCollector<Result<LocationInfo>>) {

        l.a(dispatcher)

        val (latitude, longitude) = coordinates

        val userLocation = run {
            val data = repository.remote.updateUserLocation(hashMapOf(
                "lat" to latitude,
                "long" to longitude,
                "source" to source.toString()
            )).data

            data?.location
        }

        collector.emit(
            SuccessState(
            userLocation!!.mapToDomain(source)
        )
        )

    }
}
