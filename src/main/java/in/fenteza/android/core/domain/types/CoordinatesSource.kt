package `in`.fenteza.android.core.domain.types

/**
 * Where a pair of coordinates came from; its name is sent as the "source" of a location update.
 */
enum class CoordinatesSource {
    GPS,
}
