/*
 * Provides shared zero-length arrays and Feature descriptors, binary searches over sorted prefixes
 * of int and long arrays, conversion of raw values into constant-value objects, storage of
 * PersistedEvents in a private file, and typed lookups in a MediaFormat. In the conversion path, d
 * sorts a value by type and hands primitive arrays to c as lists, and c calls d again on each
 * element. The event functions h and g share the file name "AppEventsLogger.persistedevents". h
 * serializes events into that file, and g reads them back and then deletes the file, so each saved
 * batch is returned by at most one read. The MediaFormat helpers fall back to a default or to null
 * when a key is missing.
 */
@file:JvmName("h")

package com.facebook.appevents

import android.media.MediaFormat
import android.os.Build
import android.util.Log

import com.facebook.f0
import com.facebook.internal.p0
import com.google.android.gms.common.Feature

import `in`.fenteza.android.sherlock.data.mappers.ResultMappers

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.FileNotFoundException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

@JvmField
val b = arrayOfNulls<Any>(0)

@JvmField
val a = IntArray(0)

/**
 * Each Feature pairs a capability name with a version number; c and d use 1L while e uses 2L.
 */
@JvmField
val c = Feature("is_user_verifying_platform_authenticator_available_for_credential", 1L)

@JvmField
val d = Feature("is_user_verifying_platform_authenticator_available", 1L)

@JvmField
val e = Feature("privileged_api_list_credentials", 2L)

// Binary search over the first size elements; returns the index or the inverted insertion point
fun a(size: Int, value: Int, array: IntArray): Int {
    var low = 0
    // Only the first size entries are searched, so the array may be longer than size; size 0 sets
    // high to -1, skips the loop and returns 0.inv(), which is -1.
    var high = size - 1
    while (low <= high) {
        // The unsigned shift keeps mid non-negative even if low + high overflows Int.
        val mid = (low + high) ushr 1
        val midValue = array[mid]
        if (midValue < value) {
            low = mid + 1
        } else if (midValue <= value) {
            return mid
        } else {
            high = mid - 1
        }
    }
    // Example: searching 5 in [1, 3, 7] with size 3 ends with low 2 and returns -3, and the
    // insertion point is recovered as -(-3) - 1 = 2.
    return low.inv()
}

// Binary search over the first size elements; returns the index or the inverted insertion point
fun b(array: LongArray, size: Int, value: Long): Int {
    // This is the same search as a, for longs, but the array comes first in the parameter list.
    var low = 0
    var high = size - 1
    while (low <= high) {
        val mid = (low + high) ushr 1
        val midValue = array[mid]
        if (midValue < value) {
            low = mid + 1
        } else if (midValue <= value) {
            return mid
        } else {
            high = mid - 1
        }
    }
    return low.inv()
}

fun c(
    list: List<*>,
    type: kotlin.reflect.jvm.internal.impl.builtins.m,
): kotlin.reflect.jvm.internal.impl.resolve.constants.b {
    val items: Iterable<*> = kotlin.collections.q.L0(list)
    val arrayList = ArrayList<kotlin.reflect.jvm.internal.impl.resolve.constants.g>()
    for (next in items) {
        // A null element is kept because d maps null to t(); only elements of unsupported types,
        // for which d returns null, are dropped.
        val value = d(next)
        if (value != null) {
            arrayList.add(value)
        }
    }
    return kotlin.reflect.jvm.internal.impl.resolve.constants.b(
        arrayList,
        kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b(type, 5)
    )
}

// Wraps a boxed primitive, a string, a primitive array or null in a constant value
fun d(obj: Any?): kotlin.reflect.jvm.internal.impl.resolve.constants.g? {
    return when (obj) {
        is Byte -> kotlin.reflect.jvm.internal.impl.resolve.constants.d(obj)
        is Short -> kotlin.reflect.jvm.internal.impl.resolve.constants.u(obj)
        is Int -> kotlin.reflect.jvm.internal.impl.resolve.constants.k(obj)
        is Long -> kotlin.reflect.jvm.internal.impl.resolve.constants.s(obj)
        is Char -> kotlin.reflect.jvm.internal.impl.resolve.constants.e(obj)
        is Float -> kotlin.reflect.jvm.internal.impl.resolve.constants.c(obj)
        is Double -> kotlin.reflect.jvm.internal.impl.resolve.constants.c(obj)
        is Boolean -> kotlin.reflect.jvm.internal.impl.resolve.constants.c(obj)
        is String -> kotlin.reflect.jvm.internal.impl.resolve.constants.v(obj)
        is ByteArray -> {
            // Primitive arrays become lists, so c rebuilds each element through d, and a byte
            // becomes a constants.d value.
            c(kotlin.collections.m.b1(obj), kotlin.reflect.jvm.internal.impl.builtins.m.BYTE)
        }

        is ShortArray -> {
            c(kotlin.collections.m.h1(obj), kotlin.reflect.jvm.internal.impl.builtins.m.SHORT)
        }

        is IntArray -> {
            c(kotlin.collections.m.e1(obj), kotlin.reflect.jvm.internal.impl.builtins.m.INT)
        }

        is LongArray -> {
            c(kotlin.collections.m.f1(obj), kotlin.reflect.jvm.internal.impl.builtins.m.LONG)
        }

        is CharArray -> {
            var chars: List<*> = kotlin.collections.s.a
            // An empty array leaves the initial list s.a in place, one element goes through
            // ml.f.B, and larger arrays box each char in order.
            when (obj.size) {
                0 -> {
                }

                1 -> chars = com.facebook.appevents.ml.f.B(obj[0])
                else -> {
                    val arrayList = ArrayList<Char>(obj.size)
                    for (ch in obj) {
                        arrayList.add(ch)
                    }
                    chars = arrayList
                }
            }
            c(chars, kotlin.reflect.jvm.internal.impl.builtins.m.CHAR)
        }

        is FloatArray -> {
            c(kotlin.collections.m.d1(obj), kotlin.reflect.jvm.internal.impl.builtins.m.FLOAT)
        }

        is DoubleArray -> {
            c(kotlin.collections.m.c1(obj), kotlin.reflect.jvm.internal.impl.builtins.m.DOUBLE)
        }

        is BooleanArray -> {
            var booleans: List<*> = kotlin.collections.s.a
            when (obj.size) {
                0 -> {
                }

                1 -> booleans = com.facebook.appevents.ml.f.B(obj[0])
                else -> {
                    val arrayList = ArrayList<Boolean>(obj.size)
                    for (flag in obj) {
                        arrayList.add(flag)
                    }
                    booleans = arrayList
                }
            }
            c(booleans, kotlin.reflect.jvm.internal.impl.builtins.m.BOOLEAN)
        }

        else -> if (obj == null) kotlin.reflect.jvm.internal.impl.resolve.constants.t() else null
    }
}

// Reads the persisted events and removes the file afterwards
@Synchronized
fun g(): PersistedEvents {
    var persistedEvents: PersistedEvents? = null
    val context = f0.a()
    var objectInputStream: ObjectInputStream? = null

    try {
        val openFileInput = context.openFileInput("AppEventsLogger.persistedevents")
        objectInputStream = com.facebook.appevents.g(BufferedInputStream(openFileInput))

        // A file that holds another type fails this cast, and the error is logged by the general
        // Exception handler.
        persistedEvents = objectInputStream.readObject() as PersistedEvents

    } catch (e: FileNotFoundException) {
    } catch (th: Exception) {
        // A missing file is the normal case when nothing was saved, so it is ignored without
        // logging.
        Log.w("com.facebook.appevents.h", "Got unexpected exception while reading events: ", th)
    } finally {
        p0.k(objectInputStream)

        try {
            // The file is deleted even after a failed read, so a corrupt file is not read again
            // and saved events are consumed once.
            context.getFileStreamPath("AppEventsLogger.persistedevents").delete()

        } catch (th: Exception) {
            Log.w("com.facebook.appevents.h", "Got unexpected exception when removing events file: ", th)
        }
    }
    return persistedEvents ?: PersistedEvents()
}

// Writes the events to the file and removes the file when that fails
fun h(persistedEvents: PersistedEvents) {
    val context = f0.a()
    var objectOutputStream: ObjectOutputStream? = null

    try {

        // Mode 0 is Context.MODE_PRIVATE, which replaces any earlier file.
        val openFileOutput = context.openFileOutput("AppEventsLogger.persistedevents", 0)
        objectOutputStream = ObjectOutputStream(BufferedOutputStream(openFileOutput))

        objectOutputStream.writeObject(persistedEvents)

    } catch (th: Throwable) {
        Log.w("com.facebook.appevents.h", "Got unexpected exception while persisting events: ", th)

        try {
            // Removing a partly written file keeps g from reading a truncated stream.
            context.getFileStreamPath("AppEventsLogger.persistedevents").delete()
        } catch (unused: Exception) {
        }
    } finally {
        p0.k(objectOutputStream)
    }
}

fun e(format: MediaFormat, key: String, defaultValue: Int): Int {
    return if (format.containsKey(key)) format.getInteger(key) else defaultValue
}

// Before API 29 the value is read as an integer first and as a float if that fails
fun f(format: MediaFormat, key: String): Number? {
    var intResult: Any?
    var result: Any?
    if (!format.containsKey(key)) {
        return null
    }
    // getNumber exists from API 29 and returns whichever numeric type is stored.
    if (Build.VERSION.SDK_INT >= 29) {
        return format.getNumber(key)
    }
    try {
        intResult = format.getInteger(key)
    } catch (th: Throwable) {
        // Failures are kept as values instead of being rethrown, so the code below can branch on
        // them.
        intResult = ResultMappers.n(th)
    }
    // When kotlin.i.a finds something in the integer attempt, the key is read again as a float;
    // for example, a key stored as 29.97f fails getInteger and returns 29.97f from getFloat.
    if (kotlin.i.a(intResult) != null) {
        try {
            result = format.getFloat(key)
        } catch (th2: Throwable) {
            result = ResultMappers.n(th2)
        }
    } else {
        result = intResult
    }
    // If the float attempt also failed, result holds a kotlin.h and the caller gets null;
    // otherwise the caller gets the Integer or Float that was read.
    return if (result is kotlin.h) null else result as Number?
}
