/*
 * Reads a Retrofit HttpException's error body as JSON into a Response using one shared Gson
 * instance, and returns null if any step throws.
 */
package in.fenteza.android.features.networking.utils;

import com.google.gson.Gson;

import java.io.Reader;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public abstract class ErrorParser {

    public static final Gson gson = new Gson();

    public static Response parseError(HttpException throwable) {
        try {
            Type type = new ResponseTypeToken().getType();

            Gson parser = gson;
            retrofit2.Response response = throwable.response();
            ResponseBody body;
            Reader reader;
            // With no response or no error body, reader stays null and is still passed to Gson;
            // any exception that follows lands in the catch.
            if (response != null && (body = response.errorBody()) != null) {
                reader = body.charStream();
            } else {
                reader = null;
            }
            return (Response) parser.fromJson(
                    reader,
                    com.google.gson.reflect.TypeToken.get(type)
            );
        } catch (Exception e) {
            // Callers must expect null for a missing, unreadable or malformed body.
            return null;
        }
    }
}
