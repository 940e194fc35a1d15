/*
 * Gathers several unrelated helpers behind one class with nine shared instances and no
 * per-instance state. Static helpers join a JVM internal class name and member descriptors into
 * "name.descriptor" strings. A chain of factory methods builds simple and flexible types for the
 * Kotlin reflection type model: simpleTypeFromDescriptor and simpleTypeFromConstructor feed
 * simpleTypeWithConstructor or simpleTypeWithMemberScope, which build an f0 and wrap it in a g0
 * when attributes are present. startIapLogging sets up purchase logging under a lock on g.s,
 * guarded by the shared flag g.t. The instance methods implement callbacks from several
 * interfaces: many do nothing or return fixed values, while others check text direction, log
 * errors or build a u0 profile from JSON.
 */
package com.facebook.appevents.iap;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import coil.memory.o;
import coil.memory.x;

import com.facebook.internal.o0;
import com.facebook.u0;
import com.facebook.w0;
import com.facebook.z;
import com.google.android.gms.internal.measurement.zzoj;
import com.google.android.gms.measurement.internal.l2;
import com.google.android.gms.measurement.internal.n2;

import io.sentry.o3;
import io.sentry.p0;
import io.sentry.v1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.s;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.d0;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.t;
import kotlin.reflect.jvm.internal.impl.descriptors.z0;
import kotlin.reflect.jvm.internal.impl.resolve.constants.m;
import kotlin.reflect.jvm.internal.impl.types.a0;
import kotlin.reflect.jvm.internal.impl.types.e0;
import kotlin.reflect.jvm.internal.impl.types.f0;
import kotlin.reflect.jvm.internal.impl.types.g0;
import kotlin.reflect.jvm.internal.impl.types.g1;
import kotlin.reflect.jvm.internal.impl.types.m1;
import kotlin.reflect.jvm.internal.impl.types.r0;
import kotlin.reflect.jvm.internal.impl.types.u;
import kotlin.reflect.jvm.internal.impl.types.x0;
import kotlin.reflect.jvm.internal.impl.types.y;

import org.json.JSONObject;

public final class BillingInitializer implements androidx.core.text.i, x, o0, l2, p0, io.sentry.transport.j,
        kotlin.reflect.jvm.internal.impl.load.java.sources.a {
    /**
     * The class has no instance fields, so these nine instances behave alike and differ only in
     * which field a caller reaches them through.
     */
    public static final BillingInitializer attributesKeeper = new BillingInitializer();
    public static final BillingInitializer typeUtils = new BillingInitializer();
    public static final BillingInitializer scopeResolver = new BillingInitializer();
    public static final BillingInitializer typeFactory = new BillingInitializer();
    public static final BillingInitializer typeCache = new BillingInitializer();
    public static final BillingInitializer typeChecker = new BillingInitializer();
    public static final BillingInitializer classifierResolver = new BillingInitializer();
    public static final BillingInitializer lazyTypeFactory = new BillingInitializer();
    public static final BillingInitializer instance = new BillingInitializer();
    /**
     * Must be assigned before startKoin runs, because startKoin throws IllegalStateException while
     * it is null.
     */
    public static org.koin.core.context.a koinContext;

    /**
     * Prefixes className with "java/lang/", so javaLangSignatures("String", "length()I") yields
     * {"java/lang/String.length()I"}.
     */
    public static LinkedHashSet javaLangSignatures(String className, String... signatures) {
        io.sentry.transport.b.n(signatures, "signatures");
        return jvmMemberSignatures("java/lang/".concat(className), Arrays.copyOf(signatures, signatures.length));
    }

    /**
     * Same as javaLangSignatures with a "java/util/" prefix, so ("List", "size()I") yields
     * {"java/util/List.size()I"}.
     */
    public static LinkedHashSet javaUtilSignatures(String className, String... signatures) {
        return jvmMemberSignatures("java/util/".concat(className), Arrays.copyOf(signatures, signatures.length));
    }

    /**
     * When the two bounds match under io.sentry.transport.b.c, lowerBound itself is returned and
     * no u is built; otherwise both bounds are kept in a new u.
     */
    public static final m1 flexibleType(e0 lowerBound, e0 upperBound) {
        io.sentry.transport.b.n(lowerBound, "lowerBound");
        io.sentry.transport.b.n(upperBound, "upperBound");
        if (io.sentry.transport.b.c(lowerBound, upperBound)) {
            return lowerBound;
        }
        return new u(lowerBound, upperBound);
    }

    /**
     * signature("java/lang/Object", "hashCode()I") returns "java/lang/Object.hashCode()I", the
     * same form jvmMemberSignatures puts in its set.
     */
    public static String signature(String internalName, String jvmDescriptor) {
        io.sentry.transport.b.n(internalName, "internalName");
        io.sentry.transport.b.n(jvmDescriptor, "jvmDescriptor");
        return internalName + '.' + jvmDescriptor;
    }

    /**
     * Builds a non-nullable type with no arguments (s.a) over constructor, with a fixed member
     * scope from types.error.j.a carrying the text "unknown integer literal type" instead of one
     * computed later.
     */
    public static final e0 simpleTypeFromConstructor(r0 attributes, m constructor) {
        io.sentry.transport.b.n(attributes, "attributes");
        io.sentry.transport.b.n(constructor, "constructor");
        return simpleTypeWithMemberScope(attributes, constructor, s.a, false,
                kotlin.reflect.jvm.internal.impl.types.error.j.a(2, true, "unknown integer literal type"));
    }

    /**
     * Takes the type constructor from descriptor.f() and delegates with nullable false and a null
     * checker, so simpleTypeWithConstructor fills in the default checker when the classifier is a
     * g.
     */
    public static final e0 simpleTypeFromDescriptor(r0 attributes,
            kotlin.reflect.jvm.internal.impl.descriptors.g descriptor, List arguments) {
        io.sentry.transport.b.n(attributes, "attributes");
        io.sentry.transport.b.n(descriptor, "descriptor");
        io.sentry.transport.b.n(arguments, "arguments");
        x0 typeConstructor = descriptor.f();
        io.sentry.transport.b.m(typeConstructor, "descriptor.typeConstructor");
        return simpleTypeWithConstructor(attributes, typeConstructor, arguments, false, null);
    }

    /**
     * Chooses a member scope from the kind of classifier behind constructor, then hands off to
     * simpleTypeWithLazyScope, with an a0 built from the same inputs as the refined-type factory.
     */
    public static final e0 simpleTypeWithConstructor(r0 attributes, x0 constructor, List arguments, boolean nullable,
            kotlin.reflect.jvm.internal.impl.types.checker.h checker) {
        io.sentry.transport.b.n(attributes, "attributes");
        io.sentry.transport.b.n(constructor, "constructor");
        io.sentry.transport.b.n(arguments, "arguments");
        // With no attributes, no arguments, non-nullable and a declared classifier, the
        // classifier's default type h() is returned as is and no new type object is made.
        if (attributes.isEmpty() && arguments.isEmpty() && !nullable && constructor.c() != null) {
            kotlin.reflect.jvm.internal.impl.descriptors.i declaration = constructor.c();
            io.sentry.transport.b.k(declaration);
            e0 defaultType = declaration.h();
            io.sentry.transport.b.m(defaultType, "constructor.declarationDescriptor!!.defaultType");
            return defaultType;
        }
        kotlin.reflect.jvm.internal.impl.descriptors.i classifier = constructor.c();
        kotlin.reflect.jvm.internal.impl.resolve.scopes.m memberScope;
        // A z0 classifier takes its scope from h().A0().
        if (classifier instanceof z0) {
            memberScope = ((z0) classifier).h().A0();
        } else if (classifier instanceof kotlin.reflect.jvm.internal.impl.descriptors.g) {
            // A null checker is replaced by checker.g.a; the call on the classifier just before
            // runs first and its result is not kept.
            if (checker == null) {
                kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.c.i(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.c.j(classifier));
                checker = kotlin.reflect.jvm.internal.impl.types.checker.g.a;
            }
            // Without arguments the scope is unsubstituted: a d0 classifier is asked for
            // b0(checker), and any other g, or a null answer, falls back to w0().
            if (arguments.isEmpty()) {
                kotlin.reflect.jvm.internal.impl.descriptors.g classDescriptor = (kotlin.reflect.jvm.internal.impl.descriptors.g) classifier;
                io.sentry.transport.b.n(classDescriptor, "<this>");
                d0 implDescriptor = classDescriptor instanceof d0 ? (d0) classDescriptor : null;
                if (implDescriptor == null || (memberScope = implDescriptor.b0(checker)) == null) {
                    memberScope = classDescriptor.w0();
                    io.sentry.transport.b.m(memberScope, "this.unsubstitutedMemberScope");
                }
            } else {
                // With arguments, a substitution built from constructor and arguments is applied
                // through V on a d0, or through s(substitution) otherwise and whenever V returns
                // null.
                kotlin.reflect.jvm.internal.impl.descriptors.g classDescriptor = (kotlin.reflect.jvm.internal.impl.descriptors.g) classifier;
                g1 substitution = kotlin.reflect.jvm.internal.impl.types.z0.b_2.d(constructor, arguments);
                io.sentry.transport.b.n(classDescriptor, "<this>");
                d0 implDescriptor = classDescriptor instanceof d0 ? (d0) classDescriptor : null;
                if (implDescriptor == null || (memberScope = implDescriptor.V(substitution, checker)) == null) {
                    memberScope = classDescriptor.s(substitution);
                    io.sentry.transport.b.m(memberScope, "this.getMemberScope(\n   \u2026ubstitution\n            )");
                }
            }
        } else if (classifier instanceof kotlin.reflect.jvm.internal.impl.descriptors.impl.g) {
            String name = ((kotlin.reflect.jvm.internal.impl.descriptors.impl.g) classifier).getName().a;
            io.sentry.transport.b.m(name, "descriptor.name.toString()");
            memberScope = kotlin.reflect.jvm.internal.impl.types.error.j.a(4, true, name);
        } else if (constructor instanceof y) {
            memberScope = kotlin.reflect.jvm.internal.impl.load.kotlin.u.g("member scope for intersection type", ((y) constructor).b_2);
        } else {
            // Any other combination fails at once, with both the classifier and the constructor in
            // the message.
            throw new IllegalStateException("Unsupported classifier: " + classifier + " for constructor: " + constructor);
        }
        return simpleTypeWithLazyScope(attributes, constructor, arguments, nullable, memberScope,
                new a0(arguments, attributes, constructor, nullable));
    }

    /**
     * Wraps the given scope and factory in an f0 and adds a g0 layer only when attributes is
     * non-empty, so empty attributes never produce a wrapper.
     */
    public static final e0 simpleTypeWithLazyScope(r0 attributes, x0 constructor, List arguments, boolean nullable,
            kotlin.reflect.jvm.internal.impl.resolve.scopes.m memberScope, kotlin.jvm.functions.b refinedTypeFactory) {
        io.sentry.transport.b.n(attributes, "attributes");
        io.sentry.transport.b.n(constructor, "constructor");
        io.sentry.transport.b.n(arguments, "arguments");
        io.sentry.transport.b.n(memberScope, "memberScope");
        e0 simpleType = new f0(constructor, arguments, nullable, memberScope, refinedTypeFactory);
        return attributes.isEmpty() ? simpleType : new g0(simpleType, attributes);
    }

    /**
     * Same as simpleTypeWithLazyScope, except that the refined-type factory is an
     * androidx.navigation.u capturing all five inputs.
     */
    public static final e0 simpleTypeWithMemberScope(r0 attributes, x0 constructor, List arguments, boolean nullable,
            kotlin.reflect.jvm.internal.impl.resolve.scopes.m memberScope) {
        io.sentry.transport.b.n(attributes, "attributes");
        io.sentry.transport.b.n(constructor, "constructor");
        io.sentry.transport.b.n(arguments, "arguments");
        io.sentry.transport.b.n(memberScope, "memberScope");
        e0 simpleType = new f0(constructor, arguments, nullable, memberScope,
                new androidx.navigation.u(constructor, arguments, attributes, nullable, memberScope, 1));
        return attributes.isEmpty() ? simpleType : new g0(simpleType, attributes);
    }

    /**
     * Stores koinApplication.a in the shared context holder; the holder must already exist and its
     * slot must be empty.
     */
    public static void startKoin(org.koin.core.b koinApplication) {
        try {
            // Reading the holder once into a local means the null check and the lock use the same
            // object even if koinContext is reassigned meanwhile.
            org.koin.core.context.a contextHolder = koinContext;
            if (contextHolder == null) {
                throw new IllegalStateException("No Koin Context configured. Please use startKoin or koinApplication DSL. ".toString());
            }
            // Locking on the holder makes the empty check and the assignment one step, so two
            // concurrent callers cannot both start an application.
            synchronized (contextHolder) {
                if (contextHolder.a != null) {
                    throw new androidx.camera.core.m("A Koin Application has already been started", 8);
                }
                contextHolder.a = koinApplication.a;
            }
        } catch (Throwable thrown) {
            // Every throwable, including the two thrown above, passes through sneakyThrow, so it
            // reaches the caller unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns early when the crash shield flags this class, and hands every throwable raised
     * inside to crashshield.a.a instead of letting it reach the caller.
     */
    public static final void startIapLogging(Context context) {
        if (com.facebook.internal.instrument.crashshield.a.b(BillingInitializer.class)) {
            return;
        }
        try {
            // Only runs when the Play Billing library is on the classpath.
            if (l.d("com.android.billingclient.api.Purchase") != null) {
                g wrapper;
                // Under the lock on g.s, a caller that finds g.t false runs the setup and sets the
                // flag, and later callers go straight to g.a().
                synchronized (g.s) {
                    boolean crashing = com.facebook.internal.instrument.crashshield.a.b(g.class);
                    AtomicBoolean flagToSet = null;
                    AtomicBoolean initialized;
                    if (!crashing) {
                        try {
                            initialized = g.t;
                        } catch (Throwable throwable) {
                            com.facebook.internal.instrument.crashshield.a.a(g.class, throwable);
                            initialized = null;
                        }
                    } else {
                        initialized = null;
                    }
                    if (initialized.get()) {
                        wrapper = g.a();
                    } else {
                        // Runs only while the flag is still false; if it throws, the flag stays
                        // false and a later call tries the setup again.
                        z.i(context);
                        if (!com.facebook.internal.instrument.crashshield.a.b(g.class)) {
                            try {
                                flagToSet = g.t;
                            } catch (Throwable throwable) {
                                com.facebook.internal.instrument.crashshield.a.a(g.class, throwable);
                            }
                        }
                        flagToSet.set(true);
                        wrapper = g.a();
                    }
                }
                // A null wrapper ends setup with nothing registered.
                if (wrapper == null) {
                    return;
                }
                // Listeners are attached only while z.z() reads true; BillingProxyHandler in mode
                // 0 sets that flag on onBillingSetupFinished and clears it on
                // onBillingServiceDisconnected.
                if (z.z().get()) {
                    // i.d() picks the path: when true, wrapper.c receives an androidx.room.f0
                    // pairing the wrapper with an h(9) callback; otherwise wrapper.b receives an
                    // h(10).
                    if (i.d()) {
                        androidx.camera.camera2.internal.h callback = new androidx.camera.camera2.internal.h(9);
                        if (!com.facebook.internal.instrument.crashshield.a.b(wrapper)) {
                            try {
                                wrapper.c(new androidx.room.f0(18, wrapper, callback));
                            } catch (Throwable throwable) {
                                com.facebook.internal.instrument.crashshield.a.a(wrapper, throwable);
                            }
                        }
                    } else {
                        wrapper.b(new androidx.camera.camera2.internal.h(10));
                    }
                }
            }
        } catch (Throwable throwable) {
            com.facebook.internal.instrument.crashshield.a.a(BillingInitializer.class, throwable);
        }
    }

    /**
     * Passes the shared map from z.y() together with g.x to i.e, then empties the z.y() map, so
     * i.e sees the entries before they are cleared; g.x is not cleared here.
     */
    public void clearCaches() {
        if (com.facebook.internal.instrument.crashshield.a.b(this)) {
            return;
        }
        try {
            i loggerManager = i.a_2;
            z companion = g.s;
            ConcurrentHashMap purchases = z.y();
            ConcurrentHashMap details = null;
            if (!com.facebook.internal.instrument.crashshield.a.b(g.class)) {
                try {
                    details = g.x;
                } catch (Throwable throwable) {
                    com.facebook.internal.instrument.crashshield.a.a(g.class, throwable);
                }
            }
            i.e(purchases, details);
            z.y().clear();
        } catch (Throwable throwable) {
            com.facebook.internal.instrument.crashshield.a.a(this, throwable);
        }
    }

    /**
     * Casts javaElement to t, so any other element type fails with ClassCastException.
     */
    public kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.g u(kotlin.reflect.jvm.internal.impl.load.java.structure.j javaElement) {
        io.sentry.transport.b.n(javaElement, "javaElement");
        return new kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.g((t) javaElement);
    }

    @Override
    public void close() {
    }

    /**
     * Always misses: the key is checked and null is returned, and h below discards whatever it is
     * given, so this instance never holds an entry.
     */
    @Override
    public o b(coil.memory.k key) {
        io.sentry.transport.b.n(key, "key");
        return null;
    }

    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public void h(coil.memory.k key, Bitmap bitmap, boolean flag) {
    }

    @Override
    public void a(int value) {
    }

    // Returns 0 for right-to-left, 1 for left-to-right and 2 when no strong character was found.
    @Override
    public int e(CharSequence sequence, int length) {
        // Only the first length characters are scanned from index 0, and the loop stops at the
        // first character that settles the result; an empty sequence or zero length returns 2.
        int end = 0 + length;
        int result = 2;
        for (int index = 0; index < end && result == 2; index++) {
            byte charDirectionality = Character.getDirectionality(sequence.charAt(index));
            androidx.core.text.k heuristic = androidx.core.text.l.a;
            // Each character starts at 1: directionality 0 (left-to-right), 14 and 15 (LRE, LRO)
            // keep 1; 1, 2, 16 and 17 (right-to-left, Arabic, RLE, RLO) give 0; anything else
            // resets to 2 so scanning goes on. For "12ab", the digits give 2 and 'a' ends the scan
            // with 1.
            result = 1;
            if (charDirectionality != 0) {
                if (charDirectionality != 1 && charDirectionality != 2) {
                    switch (charDirectionality) {
                        case 14:
                        case 15:
                            break;
                        case 16:
                        case 17:
                            result = 0;
                            break;
                        default:
                            result = 2;
                            break;
                    }
                } else {
                    result = 0;
                }
            }
        }
        return result;
    }

    @Override
    public v1 c(io.sentry.o0 target, List list) {
        return null;
    }

    @Override
    public void d(com.facebook.x error) {
        // The error is only logged under the tag u0.h; nothing is rethrown.
        Log.e(u0.h, io.sentry.transport.b.y0(error, "Got unexpected exception: "));
    }

    @Override
    public Object zza() {
        List list = n2.a_2;
        return zzoj.zzo();
    }

    @Override
    public void g(o3 item) {
    }

    /**
     * Builds a u0 profile from a JSON reply and passes it to w0.d.x().a together with true.
     */
    @Override
    public void f(JSONObject json) {
        // optString without a fallback never returns null for a non-null json, so only a null json
        // takes the warning branch.
        String id = json == null ? null : json.optString("id");
        if (id == null) {
            Log.w(u0.h, "No user ID returned on Me request");
            return;
        }
        String link = json.optString("link");
        // link is read without a fallback, so it is never null and is always parsed, while
        // profile_picture uses null as its fallback and a missing one leaves that Uri null.
        String picture = json.optString("profile_picture", null);
        u0 profile = new u0(id, json.optString("first_name"), json.optString("middle_name"), json.optString("last_name"), json.optString("name"), link != null ? Uri.parse(link) : null, picture != null ? Uri.parse(picture) : null);
        w0.d.x().a(profile, true);
    }

    /**
     * Turns each parameter list into a void constructor descriptor, so "I" becomes "<init>(I)V";
     * the array keeps input order and is empty for no input.
     */
    public static String[] constructorDescriptors(String... parameterLists) {
        ArrayList arrayList = new ArrayList(parameterLists.length);
        for (String parameters : parameterLists) {
            arrayList.add("<init>(" + parameters + ")V");
        }
        return (String[]) arrayList.toArray(new String[0]);
    }

    /**
     * Prefixes each signature with internalName and a dot; the LinkedHashSet keeps first-seen
     * order and drops duplicates, so ("A", "f()V", "f()V") yields the single entry "A.f()V".
     */
    public static LinkedHashSet jvmMemberSignatures(String internalName, String... signatures) {
        io.sentry.transport.b.n(internalName, "internalName");
        io.sentry.transport.b.n(signatures, "signatures");
        LinkedHashSet set = new LinkedHashSet();
        for (String signature : signatures) {
            set.add(internalName + '.' + signature);
        }
        return set;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave without a throws clause, and the
        // declared return type lets callers write throw sneakyThrow(...) though the method never
        // returns.
        throw (T) thrown;
    }
}
