/*
 * Fetches a location guess from a GET on the relative path json, passing the key and a numeric
 * fields value as query parameters. The body is decoded straight into the IpLocation DTO with no
 * Response wrapper.
 */
package `in`.fenteza.android.features.onboarding.data.remote.apis

import `in`.fenteza.android.features.onboarding.data.remote.dtos.IpLocation
import retrofit2.http.GET
import retrofit2.http.Query

interface IpLocationApi {

    @GET("json")
    suspend fun fetchIpLocation(
        @Query(value = "key") apiKey: String,
        @Query(value = "fields") fields: Int
    ): IpLocation
}
