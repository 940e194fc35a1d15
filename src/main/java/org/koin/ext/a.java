/*
 * Caches each Kotlin class reference's name in a shared concurrent map, computing it on the first
 * lookup and returning the stored string on later calls.
 */
package org.koin.ext;

import com.facebook.internal.p0;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.reflect.b;

/**
 * ClassName Cache
 */
public abstract class a {

    public static final ConcurrentHashMap a = new ConcurrentHashMap<>();

    public static final String a(b kClass) {
        io.sentry.transport.b.o(kClass, "$this$getFullName");
        String name = (String) a.get(kClass);
        if (name == null) {
            name = p0.I(kClass).getName();
            a.put(kClass, name);
        }
        return name;
    }
}
