package in.fenteza.android.features.networking.utils;

import com.google.gson.j;

import java.io.Reader;
import java.lang.reflect.Type;

import okhttp3.t0;

import retrofit2.n;
import retrofit2.q0;

public abstract class ErrorResponseParser {

    public static final j gson = new j();

    /**
     * Parses the error body carried by throwable into a Response. Returns null if anything throws.
     */
    public static final Response parseErrorResponse(n throwable) {
        Response errorResponse = null;
        try {
            Type type = new ResponseTypeToken().b;
            q0 httpResponse = throwable.c;
            t0 body;
            Reader reader;
            // With no response or no body, the reader stays null.
            if (httpResponse != null && (body = httpResponse.c) != null) {
                reader = body.c();
            } else {
                reader = null;
            }
            errorResponse = (Response) gson.c(reader, new com.google.gson.reflect.a<>(type));
        } catch (Exception e) {
            // An error body that cannot be read or parsed yields null.
        }
        return errorResponse;
    }
}
