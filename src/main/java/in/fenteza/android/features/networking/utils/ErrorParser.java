package in.fenteza.android.features.networking.utils;

import com.google.firebase.crashlytics.internal.model.e0;
import com.google.gson.j;

import java.io.Reader;
import java.lang.reflect.Type;

import okhttp3.q0;

import retrofit2.n;
import retrofit2.p0;

public abstract class ErrorParser {

    public static final j gson = new j();

    /**
     * Any failure, including a response or body that is absent, yields null instead of an
     * exception.
     */
    public static Response parseError(n throwable) {
        e0.g(throwable, "throwable");
        try {
            Type type = new ResponseTypeToken().b;

            j parser = gson;
            p0 response = throwable.c;
            q0 body;
            Reader reader;
            // Either the response or its body can be missing; reader then stays null and the parse
            // runs inside the try.
            if (response != null && (body = response.c) != null) {
                reader = body.c();
            } else {
                reader = null;
            }
            return (Response) parser.c(
                    reader,
                    new com.google.gson.reflect.a<>(type)
            );
        } catch (Exception e) {
            return null;
        }
    }
}
