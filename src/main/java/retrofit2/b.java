/*
 * Chooses a built-in converter from the type alone: request types assignable to okhttp3.p0, and
 * response types t0, Void or kotlin.o. Every other type gets null.
 */
package retrofit2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class b extends i {
    // Cleared once kotlin.o turns out to be missing at runtime.
    public boolean a_2 = true;

    @Override
    public final j a(Type type) {
        if (okhttp3.p0.class.isAssignableFrom(com.bumptech.glide.e.F(type))) {
            return com.facebook.appevents.integrity.b.Z;
        }
        return null;
    }

    @Override
    public final j b(Type type, Annotation[] annotations, r0 retrofit) {
        // For t0, the converter returned depends on whether the annotations include
        // retrofit2.http.w.
        if (type == okhttp3.t0.class) {
            return com.bumptech.glide.e.M(annotations, retrofit2.http.w.class) ? com.facebook.appevents.internal.m.Z
                    : com.facebook.appevents.integrity.a.Z;
        }
        if (type == Void.class) {
            return com.facebook.appevents.ondeviceprocessing.c.h;
        }
        if (a_2) {
            // Evaluating kotlin.o.class throws NoClassDefFoundError when that class is absent at
            // runtime.
            try {
                if (type == kotlin.o.class) {
                    return com.facebook.appevents.ml.g.X;
                }
            } catch (NoClassDefFoundError ignored) {
                a_2 = false;
            }
        }
        return null;
    }
}
