// Library kinds of the merged lambda class androidx.lifecycle.a1 (DispatchingLambda.kt): MediatorLiveData
// dispatch, navigation options, coroutine cancellation handlers, the Facebook login result, kotlin-reflect
// lookups and an OkHttp cache edit, under R8 names. No code of this app builds them, so they stay out of
// the build (README); DispatchingLambda.kt holds the kinds the app builds.
package androidx.lifecycle

import android.app.Activity
import android.os.CancellationSignal
import java.util.ArrayList

/**
 * Holds several one-argument function bodies in one class: kind picks the body, and first and
 * second are the captured objects, which each body casts to the types it needs. Kinds 4, 22 and 23
 * share onCancellation, and kinds 17 and 21 share lookupClassifier. Any kind that invoke does not
 * list runs the cache branch at the end.
 */
class a1(
    // Selects which of the bundled lambda bodies this instance runs.
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Returns null when nothing matches. For kind 17 three sources are tried in a fixed order: the
     * names in scope.r_2, then those in scope.s_2, then the map scope.t. Every other kind looks
     * the name up in first.a_2 and builds an entry descriptor owned by second.
     */
    fun lookupClassifier(name: kotlin.reflect.jvm.internal.impl.name.f): kotlin.reflect.jvm.internal.impl.descriptors.g? {
        var result: kotlin.reflect.jvm.internal.impl.descriptors.g? = null
        when (kind) {
            17 -> {
                val scope = first as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.o
                val contains = (scope.r_2.y() as Set<Any?>).contains(name)
                val ownerDescriptor = scope.n_2
                if (contains) {
                    val context = second as androidx.browser.customtabs.f
                    val finder = (context.a as kotlin.reflect.jvm.internal.impl.load.java.lazy.a).b_2
                    // The non-null assertion throws NullPointerException if the owner descriptor
                    // yields no class id.
                    val outerClassId = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.c.f(ownerDescriptor)!!
                    val classId = outerClassId.d(name)
                    val javaClass = finder.a(
                        kotlin.reflect.jvm.internal.impl.load.java.r(classId, scope.o_2, 2)
                    )
                    if (javaClass != null) {
                        result = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.i(
                            context, ownerDescriptor, javaClass, null
                        )
                    }
                } else if ((scope.s_2.y() as Set<Any?>).contains(name)) {
                    val context = second as androidx.browser.customtabs.f
                    val generated = kotlin.collections.builders.b()
                    ((context.a as kotlin.reflect.jvm.internal.impl.load.java.lazy.a).x as kotlin.reflect.jvm.internal.impl.resolve.jvm.a)
                        .c(context, ownerDescriptor, name, generated)
                    com.facebook.appevents.ml.f.c(generated)
                    val count = generated.c()
                    // No generated class gives null. Exactly one becomes the result, and two or
                    // more throw IllegalStateException listing all of them.
                    if (count != 0) {
                        if (count != 1) {
                            throw IllegalStateException("Multiple classes with same name are generated: $generated")
                        }
                        result = kotlin.collections.q.C0(generated) as kotlin.reflect.jvm.internal.impl.descriptors.g
                    }
                } else {
                    // The last branch runs only for names in neither set. A name with no entry in
                    // scope.t gives null.
                    val javaField = (scope.t.y() as Map<Any?, Any?>)[name]
                        as kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.v?
                    if (javaField != null) {
                        val context = second as androidx.browser.customtabs.f
                        val storageManager = context.i()
                        val valuesComputation = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.n(scope, 2)
                        val lockBasedStorage = storageManager as kotlin.reflect.jvm.internal.impl.storage.p
                        val lazyValue = kotlin.reflect.jvm.internal.impl.storage.k(lockBasedStorage, valuesComputation)
                        result = kotlin.reflect.jvm.internal.impl.descriptors.impl.u.H0(
                            context.i(), scope.n_2, name, lazyValue,
                            com.facebook.internal.l.T(context, javaField),
                            ((context.a as kotlin.reflect.jvm.internal.impl.load.java.lazy.a).j as com.facebook.appevents.iap.d)
                                .u(javaField)
                        )
                    }
                }
                return result
            }
            else -> {
                val enumEntries = first as androidx.work.impl.model.h
                // A name missing from a_2 leaves the result null. All entries share the same c_2
                // value as their lazy part, whatever the name.
                val entry = (enumEntries.a_2 as Map<Any?, Any?>)[name] as kotlin.reflect.jvm.internal.impl.metadata.t?
                if (entry != null) {
                    val classDescriptor = second as kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.i
                    result = kotlin.reflect.jvm.internal.impl.descriptors.impl.u.H0(
                        classDescriptor.h0.a.a_2, classDescriptor, name,
                        enumEntries.c_2 as kotlin.reflect.jvm.internal.impl.storage.r,
                        kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.a(
                            classDescriptor.h0.a.a_2,
                            androidx.datastore.preferences.b(16, classDescriptor, entry)
                        ),
                        kotlin.reflect.jvm.internal.impl.descriptors.v0.a_2
                    )
                }
                return result
            }
        }
    }

    /**
     * The cause is never read. Kind 4 cancels the signal before calling c(null) on second, kind 22
     * removes the runnable second from first.c, and every other kind passes second to first.a.
     */
    fun onCancellation(cause: Throwable?) {
        when (kind) {
            4 -> {
                (first as CancellationSignal).cancel()
                (second as kotlinx.coroutines.x0).c(null)
            }
            22 -> {
                (first as kotlinx.coroutines.android.d).c.removeCallbacks(second as Runnable)
            }
            else -> {
                (first as kotlinx.coroutines.sync.d).a(second)
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val mediatorLiveData = first as l0
                val lastSource = mediatorLiveData.d()
                val needsDispatching = second as kotlin.jvm.internal.Ref.BooleanRef
                // The flag forces the first value through even when it equals d(); after that only
                // a value that differs from d() by equals is passed to j. For example, with the
                // flag clear and both d() and p1 null, nothing is dispatched.
                if (needsDispatching.element || (lastSource == null && p1 != null) || (lastSource != null && lastSource != p1)) {
                    needsDispatching.element = false
                    mediatorLiveData.j(p1)
                }
                return Unit
            }
            // Copies the values a.g applies to optionsBuilder into builder.a. Fields i and j are
            // reset to -1 on every call, whatever they held before.
            1 -> {
                val builder = p1 as androidx.navigation.p0
                val optionsBuilder = androidx.navigation.d()
                androidx.datastore.preferences.a.g.invoke(optionsBuilder)
                builder.a.g = optionsBuilder.a
                builder.a.h = optionsBuilder.b
                builder.a.i = -1
                builder.a.j = -1
                val destination = first as androidx.navigation.g0
                val controller = second as androidx.navigation.l0
                // True for a graph none of whose hierarchy is the current destination's parent.
                var isInPopUpDestination = false
                // A destination that is not a graph keeps the flag false. For a graph, the walk
                // over J0(destination, Z) stops at the first element equal to the current
                // destination's b_2, which clears the flag.
                if (destination is androidx.navigation.j0) {
                    isInPopUpDestination = true
                    val iterator = kotlin.collections.y.J0(destination, androidx.datastore.preferences.a.Z).iterator()
                    while (iterator.hasNext()) {
                        val parent = iterator.next() as androidx.navigation.g0
                        if (parent == controller.f()?.b_2) {
                            isInPopUpDestination = false
                            break
                        }
                    }
                }
                // builder.c and builder.d are set only in this case; otherwise they keep their
                // earlier values.
                if (isInPopUpDestination) {
                    builder.c = io.sentry.hints.i.j(controller.h()).h
                    val popBuilder = androidx.navigation.b1()
                    androidx.datastore.preferences.a.h.invoke(popBuilder)
                    builder.d = popBuilder.a
                }
                return Unit
            }
            4, 22, 23 -> {
                onCancellation(p1 as Throwable?)
                return Unit
            }
            // Only RESULT_OK forwards the code and data to first.k().i. Any other code,
            // RESULT_CANCELED included, finishes the activity in second and drops the data.
            5 -> {
                val result = p1 as androidx.activity.result.a
                if (result.a == Activity.RESULT_OK) {
                    (first as com.facebook.login.w).k().i(com.facebook.internal.i.Login.a(), result.a, result.b)
                } else {
                    (second as androidx.fragment.app.e0).finish()
                }
                return Unit
            }
            16 -> {
                val name = p1 as kotlin.reflect.jvm.internal.impl.name.f
                val propertyDescriptor = first as kotlin.reflect.jvm.internal.impl.descriptors.impl.s0
                // When the name is the property's own, only B(propertyDescriptor) is returned. For
                // any other name, the members from w and v for that name are combined by y0.
                return if (propertyDescriptor.getName() == name) {
                    com.facebook.appevents.ml.f.B(propertyDescriptor)
                } else {
                    val lazyJavaClassMemberScope = second as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.o
                    val functions = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.o.v(lazyJavaClassMemberScope, name)
                    val fields = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.o.w(lazyJavaClassMemberScope, name)
                    kotlin.collections.q.y0(fields, functions)
                }
            }
            17, 21 -> {
                return lookupClassifier(p1 as kotlin.reflect.jvm.internal.impl.name.f)
            }
            // Finds a class for the request, using request.b_2 when set and otherwise classId. A
            // found Kotlin class that is k() or c_2 gives null. Otherwise a CLASS header with data
            // and a descriptor returns that descriptor, and a header of any other kind gives null
            // through u.c. With no Kotlin class, the t default falls back to a Java class.
            18 -> {
                val request = p1 as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.r
                val packageScope = first as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.v
                val classId = kotlin.reflect.jvm.internal.impl.name.b(packageScope.o.e, request.a)
                val context = second as androidx.browser.customtabs.f
                var javaClass = request.b_2
                val kotlinClassLookup: kotlin.reflect.jvm.internal.impl.load.kotlin.y?
                if (javaClass != null) {
                    val finder = (context.a as kotlin.reflect.jvm.internal.impl.load.java.lazy.a).c
                        as kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.d
                    val className = (javaClass as kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.p).c().b()
                    val loadedClass = com.google.android.play.core.appupdate.b.N(finder.a, className)
                    kotlinClassLookup = if (loadedClass != null) {
                        val binaryClass = com.facebook.appevents.integrity.b.z0(loadedClass)
                        if (binaryClass != null) {
                            kotlin.reflect.jvm.internal.impl.load.kotlin.y(binaryClass)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    kotlinClassLookup = ((context.a as kotlin.reflect.jvm.internal.impl.load.java.lazy.a).c
                        as kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.d).a(classId)
                }
                val kotlinClass: kotlin.reflect.jvm.internal.impl.load.kotlin.d0? = kotlinClassLookup?.h
                val kotlinClassId = if (kotlinClass != null) {
                    (kotlinClass as kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.c).a()
                } else {
                    null
                }
                var result: Any? = null
                // kotlinClassId is null when no Kotlin class was found, and lookupResult then
                // keeps its default t.c.
                if (kotlinClassId == null || (!kotlinClassId.k() && !kotlinClassId.c_2)) {
                    var lookupResult: androidx.camera.core.impl.utils.executor.f =
                        kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.t.c
                    if (kotlinClass != null) {
                        val runtimeClass = kotlinClass as kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.c
                        if (runtimeClass.b_2.a == kotlin.reflect.jvm.internal.impl.load.kotlin.header.a.CLASS) {
                            val deserializer = (packageScope.b_2.a as kotlin.reflect.jvm.internal.impl.load.java.lazy.a).d_2
                            val classData = deserializer.f(kotlinClass)
                            val descriptor: kotlin.reflect.jvm.internal.impl.descriptors.g? = if (classData == null) {
                                null
                            } else {
                                val components = deserializer.c()
                                val runtimeClassId = runtimeClass.a()
                                components.t.a(runtimeClassId, classData)
                            }
                            if (descriptor != null) {
                                lookupResult = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.s(descriptor)
                            }
                        } else {
                            lookupResult = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.u.c
                        }
                    }
                    if (lookupResult is kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.s) {
                        result = lookupResult.c
                    } else if (lookupResult !is kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.u) {
                        if (lookupResult !is kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.t) {
                            // Any lookup result other than s, u or t throws z.
                            throw androidx.fragment.app.z()
                        }
                        if (javaClass == null) {
                            javaClass = (context.a as kotlin.reflect.jvm.internal.impl.load.java.lazy.a).b_2
                                .a(kotlin.reflect.jvm.internal.impl.load.java.r(classId, null, 4))
                        }
                        val fqName = if (javaClass != null) {
                            (javaClass as kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.p).c()
                        } else {
                            null
                        }
                        // The class is built only when it really belongs to this package: a fqName
                        // whose d() is true, or whose e() differs from the scope's package, gives
                        // null.
                        if (fqName != null && !fqName.d() && fqName.e() == packageScope.o.e) {
                            result = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.i(
                                context, packageScope.o, javaClass, null
                            )
                        }
                    }
                }
                return result
            }
            // A qualifier stored in first under the index wins. Otherwise the defaults array in
            // second is used when the index is in range, and anything else gives d.e. With three
            // defaults, index 2 returns defaults[2], while index 3 or -1 returns d.e.
            19 -> {
                val index = (p1 as Number).toInt()
                val qualifiers = first as kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.r?
                if (qualifiers != null) {
                    val byIndex = qualifiers.a
                    if (byIndex != null) {
                        val found = (byIndex as Map<Any?, Any?>)[index]
                            as kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.d?
                        if (found != null) {
                            return found
                        }
                    }
                }
                val defaults = second as Array<kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.d>
                if (index >= 0 && index <= defaults.size - 1) {
                    return defaults[index]
                }
                return kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.d.e
            }
            20 -> {
                val typeAndDefault = p1 as kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.a
                val signatureParts = first as kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.q
                val type = typeAndDefault.a
                // When e_2 is set, a type for which g0 and then S give a non-null value yields
                // null instead of a list.
                if (signatureParts.e_2) {
                    val flexibleUpper: kotlin.reflect.jvm.internal.impl.types.d0? = if (type != null) {
                        val typeSystem = second as kotlin.reflect.jvm.internal.impl.types.model.k
                        val flexible = typeSystem.g0(type)
                        if (flexible != null) typeSystem.S(flexible) else null
                    } else {
                        null
                    }
                    if (flexibleUpper != null) {
                        return null
                    }
                }
                if (type != null) {
                    val typeSystem = second as kotlin.reflect.jvm.internal.impl.types.model.k
                    val constructor = typeSystem.P(type)
                    if (constructor != null) {
                        val parameters = typeSystem.y(constructor)
                        if (parameters != null) {
                            val arguments = typeSystem.q(type)
                            val parameterIterator = parameters.iterator()
                            val argumentIterator = arguments.iterator()
                            // The minimum only sizes the list. The loop itself stops at the
                            // shorter iterator, so two parameters and three arguments give two
                            // items and leave the third argument unused.
                            val size = Math.min(
                                kotlin.collections.n.X(parameters),
                                kotlin.collections.n.X(arguments)
                            )
                            val list = ArrayList<kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.a>(size)
                            while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                                val parameter = parameterIterator.next() as kotlin.reflect.jvm.internal.impl.types.model.j
                                val argument = argumentIterator.next() as kotlin.reflect.jvm.internal.impl.types.c1
                                val defaultQualifiers = typeAndDefault.b
                                // An argument for which a0 is true gets a null type and keeps the
                                // default qualifiers. Any other argument gets its qualifiers from
                                // q.b, based on the defaults and argumentType.i().
                                val item = if (typeSystem.a0(argument)) {
                                    kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.a(null, defaultQualifiers, parameter)
                                } else {
                                    val argumentType = typeSystem.f0(argument)
                                    val qualifierResolver = (signatureParts.c.a as kotlin.reflect.jvm.internal.impl.load.java.lazy.a).q
                                    val resolved = qualifierResolver.b(defaultQualifiers, argumentType.i())
                                    kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.a(argumentType, resolved, parameter)
                                }
                                list.add(item)
                            }
                            return list
                        }
                    }
                }
                return null
            }
            else -> {
                // Any kind not handled above runs this branch: it calls editor.d() while holding
                // the cache's monitor, so that call is serialized with other code that
                // synchronizes on the same cache.
                val cache = first as okhttp3.internal.cache.k
                val editor = second as com.bumptech.glide.l
                synchronized(cache) {
                    editor.d()
                }
                return Unit
            }
        }
    }
}
