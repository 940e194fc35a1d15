/*
 * Groups helpers behind one class that implements many interfaces, most of whose overrides do
 * nothing or return a constant or their input. The companion holds mutable static flags, several
 * distinct shared instances and standalone functions: a cleanup runner, index bounds checks,
 * reflective lookups of parameter accessors and of classes by name, and builders that turn
 * reflection types and function classes into descriptor objects. On the instance side, E buffers a
 * response body before closing it, and isIntegrityFlagged runs the MTML_INTEGRITY_DETECT model on
 * a string and reports whether its prediction differs from "none".
 */
package com.facebook.appevents.integrity

import android.graphics.Bitmap

import androidx.camera.video.internal.d
import androidx.datastore.core.d0
import androidx.datastore.core.g
import androidx.work.impl.model.e

import coil.memory.a0

import com.google.android.gms.internal.measurement.zzoj
import com.google.android.gms.measurement.internal.l2

import io.sentry.ILogger
import io.sentry.clientreport.f
import io.sentry.j3
import io.sentry.m2
import io.sentry.n2
import io.sentry.r2
import io.sentry.v2
import io.sentry.y2

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.Locale

import kotlin.collections.n
import kotlin.collections.q
import kotlin.collections.s
import kotlin.reflect.jvm.internal.impl.descriptors.b0
import kotlin.reflect.jvm.internal.impl.descriptors.r
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.c0
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.f0
import kotlin.reflect.jvm.internal.impl.descriptors.t0
import kotlin.reflect.jvm.internal.impl.descriptors.u0
import kotlin.reflect.jvm.internal.impl.descriptors.v0
import kotlin.reflect.jvm.internal.impl.descriptors.z0
import kotlin.reflect.jvm.internal.impl.load.java.components.i
import kotlin.reflect.jvm.internal.impl.load.kotlin.j0
import kotlin.reflect.jvm.internal.impl.storage.t
import kotlin.reflect.jvm.internal.impl.types.checker.h
import kotlin.reflect.jvm.internal.impl.types.e0
import kotlin.reflect.jvm.internal.impl.types.n0
import kotlin.reflect.jvm.internal.impl.types.n1

import okhttp3.h0

import retrofit2.j

class IntegrityHelper : a0, l2, m2, f, i, j0, n0, j<Any?, Any?> {

    companion object {
        @JvmField
        var isEnabled: Boolean = false

        @JvmField
        var isActive: Boolean = false

        @JvmField
        var parameterMethodsCache: e? = null

        /**
         * Each of these eight fields comes from its own constructor call, so they are distinct
         * objects that compare unequal by reference even though the class declares no instance
         * fields.
         */
        @JvmField
        val INSTANCE = IntegrityHelper()

        @JvmField
        val DEFAULT = IntegrityHelper()

        @JvmField
        val EMPTY = IntegrityHelper()

        @JvmField
        val NO_OP = IntegrityHelper()

        @JvmField
        val SHARED = IntegrityHelper()

        @JvmField
        val STANDARD = IntegrityHelper()

        @JvmField
        val BASIC = IntegrityHelper()

        @JvmField
        val PLAIN = IntegrityHelper()

        @JvmStatic
        suspend fun runWithCleanups(helper: IntegrityHelper, actions: List<*>, api: d0) {
            // Starts empty and is wrapped with actions in the object handed to api.a; the loop
            // below runs whatever jobs it holds once that call returns.
            val tasks = ArrayList<suspend () -> Unit>()

            api.a(g(actions, tasks, null))

            // Keeps the first failure as the one to rethrow and attaches later ones to it as
            // suppressed, so if jobs one and three fail, job one's exception is thrown carrying
            // job three's.
            var toThrow: Throwable? = null

            for (job in tasks) {
                // All jobs must be run to free resources
                try {
                    job()
                } catch (ex: Throwable) {
                    val thrown = toThrow
                    if (thrown == null) {
                        toThrow = ex
                    } else {
                        thrown.addSuppressed(ex)
                    }
                }
            }

            // Reached only after every job has run, so a failing job never stops the ones after
            // it.
            toThrow?.let { throw it }
        }

        @JvmStatic
        @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
        fun loadParameterAccessors(member: Member): e {
            // The runtime class of the member, such as Method or Constructor, is asked for
            // getParameters; where that class lacks it, a holder with both accessors null is
            // returned instead of throwing.
            val memberClass = member.javaClass
            val getParameters: Method
            try {
                getParameters = memberClass.getMethod("getParameters")
            } catch (ex: NoSuchMethodException) {
                return e(null, null, 25)
            }
            // Parameter is resolved by name through a class loader obtained from the member's
            // class, and its getName is paired with getParameters; a failed lookup here throws, as
            // the Throws annotation declares.
            val parameterClass = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.c.d(memberClass)
                .loadClass("java.lang.reflect.Parameter")
            return e(getParameters, parameterClass.getMethod("getName"), 25)
        }

        @JvmStatic
        fun checkIndex(index: Int, size: Int) {
            // Valid indexes run from 0 to size minus 1, so with size 3 an index of 3 throws.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(d.m("index: ", index, ", size: ", size))
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // Unlike checkIndex this accepts an index equal to size, the position just past the
            // last element: with size 3, 3 passes and 4 throws.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(d.m("index: ", index, ", size: ", size))
            }
        }

        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            // Bounds are tested before order, and fromIndex equal to toIndex is accepted as an
            // empty range. With size 4, the pair 2 and 5 fails here with
            // IndexOutOfBoundsException, while 5 and 2 passes this test and fails below with
            // IllegalArgumentException.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException(
                    android.support.v4.media.b.v("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ")
                        .append(size).toString()
                )
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException(d.m("fromIndex: ", fromIndex, " > toIndex: ", toIndex))
            }
        }

        @JvmStatic
        fun createFunctionDescriptor(
            functionClass: kotlin.reflect.jvm.internal.impl.builtins.functions.c,
            flag: Boolean,
        ): kotlin.reflect.jvm.internal.impl.builtins.functions.g {
            val kind = kotlin.reflect.jvm.internal.impl.descriptors.c.DECLARATION
            val descriptor = kotlin.reflect.jvm.internal.impl.builtins.functions.g(functionClass, null, kind, flag)
            val thisReceiver = functionClass.G0()
            val empty = s.a
            val inParameters = ArrayList<Any?>()
            val typeParameters = functionClass.Z
            // only the leading IN_VARIANCE type parameters become value parameters
            for (typeParameter in typeParameters) {
                // The scan stops at the first parameter of any other variance, so for in P1, in
                // P2, out R only P1 and P2 are kept, and an in parameter placed after R would be
                // left out.
                if ((typeParameter as z0).e0() != n1.IN_VARIANCE) {
                    break
                }
                inParameters.add(typeParameter)
            }
            val indexed = q.Q0(inParameters)
            val valueParameters = ArrayList<Any?>(n.X(indexed))
            for (indexedValue in indexed) {
                val index = indexedValue.a
                val typeParameter = indexedValue.b_2 as z0
                val typeName = typeParameter.getName().b()
                // T becomes instance, E becomes receiver and any other name is lowercased with the
                // root locale, so P1 becomes p1 whatever the device language.
                val parameterName = if (typeName == "T") {
                    "instance"
                } else if (typeName == "E") {
                    "receiver"
                } else {
                    typeName.lowercase(Locale.ROOT)
                }
                val annotations = com.facebook.appevents.ondeviceprocessing.g.h
                val name = kotlin.reflect.jvm.internal.impl.name.f.e(parameterName)
                val type: e0 = typeParameter.h()
                val source: u0 = v0.a_2
                valueParameters.add(
                    kotlin.reflect.jvm.internal.impl.descriptors.impl.z0(
                        descriptor, null, index, annotations, name, type, false, false, false, null, source
                    )
                )
            }
            // Value parameters keep the order in which they were collected; the return type is
            // taken from one of functionClass's type parameters, and the function is marked
            // ABSTRACT.
            descriptor.T0(
                null, thisReceiver, empty, empty, valueParameters,
                (q.s0(typeParameters) as z0).h(), b0.ABSTRACT, r.e_2
            )
            descriptor.t0 = true
            return descriptor
        }

        @JvmStatic
        fun <T> createScopesHolder(
            scopeFactory: (h) -> T,
            classDescriptor: kotlin.reflect.jvm.internal.impl.descriptors.g,
            storageManager: t,
            kotlinTypeRefinerForOwnerModule: h,
        ): t0<T> {
            // Only reorders arguments: the factory, first here, is passed third to the
            // constructor.
            return t0(classDescriptor, storageManager, scopeFactory, kotlinTypeRefinerForOwnerModule)
        }

        @JvmStatic
        fun createJavaType(type: Type): c0 {
            // Primitive classes are matched first because they are neither arrays nor wildcards
            // and would otherwise reach the general branch; the primitive int class takes this
            // path, while String[] takes the array branch.
            val isClass = type is Class<*>
            if (isClass) {
                val typeClass = type as Class<*>
                if (typeClass.isPrimitive) {
                    return kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a0(typeClass)
                }
            }
            // Generic array types and array classes share one wrapper, wildcards get another, and
            // every remaining type, such as a plain class, a ParameterizedType or a TypeVariable,
            // reaches the last constructor.
            return if (type !is GenericArrayType && (!isClass || !(type as Class<*>).isArray)) {
                if (type is WildcardType) {
                    f0(type)
                } else {
                    kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.r(type)
                }
            } else {
                kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.h(type)
            }
        }

        @JvmStatic
        fun isClassAvailable(options: j3?, className: String): Boolean {
            // With null options there is no logger, so the lookup still happens but its failures
            // go unlogged.
            return loadClass(className, options?.logger) != null
        }

        @JvmStatic
        fun loadClass(className: String, logger: ILogger?): Class<*>? {
            try {
                // Class.forName also initializes the class, so a failing static initializer lands
                // in the Throwable branch; a missing class is logged at DEBUG, link or
                // initialization failures at ERROR, and every failure returns null.
                return Class.forName(className)
            } catch (ex: ClassNotFoundException) {
                logger?.g(y2.DEBUG, "Class not available:" + className, ex)
            } catch (ex: UnsatisfiedLinkError) {
                logger?.g(y2.ERROR, "Failed to load (UnsatisfiedLinkError) " + className, ex)
            } catch (ex: Throwable) {
                logger?.g(y2.ERROR, "Failed to initialize " + className, ex)
            }
            return null
        }
    }

    // Reads the whole body into memory so it can be closed right away
    override fun E(value: Any?): Any? {
        val body = value as okhttp3.t0
        try {
            val buffer = okio.f()
            // The source is drained into the buffer before close, and the content type and length
            // are carried over so the rebuilt body reports the same metadata.
            body.y().c0(buffer)
            val contentType: h0? = body.e()
            val contentLength = body.d()
            return okhttp3.internal.f(contentType, contentLength, buffer)
        } finally {
            // Runs whether or not reading succeeded, so the original body is released even when an
            // exception propagates.
            body.close()
        }
    }

    override fun a(level: Int) {}

    /**
     * Returns null for every key, and c below keeps nothing, so nothing passed to c is ever
     * returned here.
     */
    override fun b(key: coil.memory.k): coil.memory.o? {
        return null
    }

    override fun c(key: coil.memory.k, bitmap: Bitmap, isSampled: Boolean, size: Int) {}

    /**
     * d, g and h discard their arguments, so nothing is recorded.
     */
    override fun d(reason: io.sentry.clientreport.d?, category: io.sentry.i?) {}

    override fun e(bitmap: Bitmap): Boolean {
        return false
    }

    /**
     * Returns the same envelope object it received, unchanged.
     */
    override fun f(envelope: n2): n2 {
        return envelope
    }

    override fun g(reason: io.sentry.clientreport.d?, item: r2?) {}

    override fun h(reason: io.sentry.clientreport.d?, envelope: n2?) {}

    /**
     * Builds a new v2 on every call rather than reusing one.
     */
    override fun q0(): io.sentry.l2 {
        return v2()
    }

    fun isIntegrityFlagged(text: String): Boolean {
        // When this check on the instance returns true, the method answers false without running
        // the model; the same check is repeated inside a try so that a throw there is reported and
        // also yields false.
        if (com.facebook.internal.instrument.crashshield.a.b(this)) {
            return false
        }
        val crashing: Boolean
        try {
            crashing = com.facebook.internal.instrument.crashshield.a.b(this)
        } catch (ex: Throwable) {
            com.facebook.internal.instrument.crashshield.a.a(this, ex)
            return false
        }
        var prediction: String? = null
        if (!crashing) {
            try {
                // The model receives a zero-filled dense array alongside the text.
                val dense = FloatArray(30)
                val results = com.facebook.appevents.ml.e.f(
                    com.facebook.appevents.ml.c.MTML_INTEGRITY_DETECT,
                    arrayOf(dense),
                    arrayOf(text),
                )
                // A null result array and a null first entry both become none, which makes the
                // final comparison false; a non-null first entry other than none makes the method
                // return true.
                prediction = if (results != null) {
                    results[0] ?: "none"
                } else {
                    "none"
                }
            } catch (ex: Throwable) {
                try {
                    com.facebook.internal.instrument.crashshield.a.a(this, ex)
                } catch (inner: Throwable) {
                    com.facebook.internal.instrument.crashshield.a.a(this, inner)
                    return false
                }
            }
        }
        return try {
            "none" != prediction
        } catch (ex: Throwable) {
            com.facebook.internal.instrument.crashshield.a.a(this, ex)
            false
        }
    }

    override fun zza(): Any? {
        com.google.android.gms.measurement.internal.n2.a_2
        return zzoj.zzf()
    }
}
