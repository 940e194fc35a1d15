/*
 * Retrofit suspend endpoints to create, update, fetch and change the state of posts and to check
 * for duplicates; request bodies are raw Gson JSON.
 */
package `in`.fenteza.android.features.sell.data.remote

import com.google.gson.JsonElement
import `in`.fenteza.android.features.sell.data.remote.dtos.PostDuplicate
import `in`.fenteza.android.features.sell.data.remote.dtos.RemotePostResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface PostApi {
    @POST("post")
    suspend fun createPost(@Body payload: JsonElement): RemotePostResponse

    @PUT("post/{id}")
    suspend fun updatePost(@Path("id") uuid: String, @Body payload: JsonElement): RemotePostResponse

    @GET("post/{id}")
    suspend fun fetchPost(@Path("id") id: String): RemotePostResponse

    @POST("post/update-state")
    suspend fun updateState(@Body payload: JsonElement)

    /**
     * Each map entry becomes one query parameter; JvmSuppressWildcards keeps the value type a
     * plain String for Retrofit.
     */
    @GET("post/check-duplicate")
    suspend fun checkDuplicate(@QueryMap payload: Map<String, @JvmSuppressWildcards String>): PostDuplicate
}
