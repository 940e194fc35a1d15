/*
 * Sends PATCH requests with map bodies that the converter serializes as JSON objects. The two
 * location lookups return a Response holding a UserLocation, one keyed by pincode and one by
 * coordinates.
 */
package `in`.fenteza.android.features.onboarding.data.remote.apis

import `in`.fenteza.android.features.networking.utils.Response
import `in`.fenteza.android.features.onboarding.data.remote.dtos.UserLocation
import retrofit2.http.Body
import retrofit2.http.PATCH
import java.util.HashMap

interface LocationApi {

    /**
     * No return type is declared, so the reply body is discarded and the call only completes or
     * throws.
     */
    @PATCH("name")
    suspend fun updateName(@Body payload: HashMap<String, String>)

    @PATCH("location/pincode")
    suspend fun fetchLocationByPincode(@Body payload: HashMap<String, Any>) : Response<UserLocation>

    @PATCH("location/coords")
    suspend fun fetchLocationByCoords(@Body payload: HashMap<String, Any>) : Response<UserLocation>
}
