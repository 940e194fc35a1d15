package `in`.fenteza.android.features.onboarding.domain.types

/**
 * Where the coordinates of a location update came from; its name is sent to the server as the
 * update's "source".
 */
enum class LocationSource {
    PLACES,
    GPS,
    PINCODE,
}
