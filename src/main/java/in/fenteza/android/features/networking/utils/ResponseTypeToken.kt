package `in`.fenteza.android.features.networking.utils

import com.google.gson.reflect.TypeToken

/**
 * Gson type token for deserializing a [Response] with an untyped payload.
 */
class ResponseTypeToken : TypeToken<Response<Any>>()
