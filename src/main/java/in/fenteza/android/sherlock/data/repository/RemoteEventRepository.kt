package `in`.fenteza.android.sherlock.data.repository

import com.google.gson.Gson
import `in`.fenteza.android.sherlock.data.models.events.request.EventRequest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Posts a batch of events to the metrics hook as JSON.
 */
class RemoteEventRepository(private val client: OkHttpClient) {

    /**
     * True when the hook answered with a 2xx status. A network failure throws to the caller.
     */
    fun upload(endpoint: String, request: EventRequest): Boolean {
        val body = Gson().toJson(request).toRequestBody("application/json; charset=utf-8".toMediaType())
        client.newCall(Request.Builder().url(endpoint).post(body).build()).execute().use { response ->
            return response.isSuccessful
        }
    }
}
