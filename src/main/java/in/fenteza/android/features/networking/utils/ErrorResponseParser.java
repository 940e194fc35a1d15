/*
 * Turns the error body of a Retrofit HttpException into a Response object using one shared Gson,
 * and returns null instead of throwing when that fails.
 */
package in.fenteza.android.features.networking.utils;

import com.google.gson.Gson;

import java.io.Reader;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public abstract class ErrorResponseParser {

    public static final Gson gson = new Gson();

    public static final Response parseErrorResponse(HttpException throwable) {
        Response errorResponse = null;
        try {
            Type type = new ResponseTypeToken().getType();
            retrofit2.Response httpResponse = throwable.response();
            ResponseBody body;
            Reader reader;
            if (httpResponse != null && (body = httpResponse.errorBody()) != null) {
                reader = body.charStream();
            } else {
                // Gson rejects a null reader, so a missing response or error body lands in the
                // catch below and the method returns null.
                reader = null;
            }
            errorResponse = (Response) gson.fromJson(reader, com.google.gson.reflect.TypeToken.get(type));
        } catch (Exception e) {
            // An error body that cannot be read or parsed yields null.
        }
        return errorResponse;
    }
}
