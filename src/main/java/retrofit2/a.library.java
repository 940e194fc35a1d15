// Library roles of the merged class retrofit2.a: Room argument binding, kotlin-reflect type helpers,
// Retrofit converters, profile installer, Glide key, Sentry thread checks, OkHttp DNS and view insets,
// under R8 names. No code of this app calls them, so they stay out of the build (README); a.java holds
// the media reader the app calls (o, with its helper k) and the shared instances.
package retrofit2;

import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.measurement.zzoj;
import com.google.android.gms.measurement.internal.l2;
import com.google.android.gms.measurement.internal.n2;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.util.Collection;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.descriptors.z0;
import kotlin.reflect.jvm.internal.impl.types.b1;
import kotlin.reflect.jvm.internal.impl.types.k1;
import kotlin.reflect.jvm.internal.impl.types.n1;

/**
 * Implements nine interfaces at once, so one object can be passed wherever any of them is wanted;
 * the static fields cache reflection lookups shared by every instance.
 */
public class a implements j, androidx.profileinstaller.c, com.bumptech.glide.load.l,
        com.google.android.gms.common.util.b, l2, io.sentry.util.thread.a,
        kotlin.reflect.jvm.internal.impl.descriptors.deserialization.c,
        kotlin.reflect.jvm.internal.impl.serialization.deserialization.t, okhttp3.x {
    /**
     * Cached View.setFrame method, set by m on first use; stays null if the lookup failed.
     */
    public static Method b_2;
    /**
     * True once m has tried the setFrame lookup, whether or not it succeeded, so later calls skip
     * the lookup.
     */
    public static boolean c_2;
    /**
     * Cached View.mViewFlags field, set by n on first use; stays null if it was not found.
     */
    public static Field d;
    /**
     * True once n has tried the mViewFlags lookup; later calls reuse d without retrying.
     */
    public static boolean e;
    /**
     * Shared instances made with the private constructor; the class has no instance fields, so all
     * of them behave alike.
     */
    public static final a a = new a();
    public static final a f = new a();
    public static final a g = new a();
    public static final a h = new a();
    public static final a X = new a();
    public static final a Y = new a();
    public static final a Z = new a();


    /**
     * Binds each argument to the statement at its 1-based index.
     */
    public static void d(androidx.room.v statement, Object[] args) {
        // A null array binds nothing and leaves the statement as it was.
        if (args == null) {
            return;
        }
        int length = args.length;
        int i = 0;
        while (i < length) {
            Object arg = args[i];
            // Incrementing before binding makes i the 1-based index: for args {"x", null, 5L}, "x"
            // goes to 1, null to 2 and 5 to 3.
            i++;
            if (arg == null) {
                statement.E(i);
                continue;
            }
            if (arg instanceof byte[]) {
                statement.f0(i, (byte[]) arg);
                continue;
            }
            // Float and Double both widen to double and go through the same G call.
            if (arg instanceof Float) {
                statement.G(i, ((Number) arg).floatValue());
                continue;
            }
            if (arg instanceof Double) {
                statement.G(i, ((Number) arg).doubleValue());
                continue;
            }
            // Long, Integer, Short and Byte all widen to long and share the b0 call.
            if (arg instanceof Long) {
                statement.b0(i, ((Number) arg).longValue());
                continue;
            }
            if (arg instanceof Integer) {
                statement.b0(i, ((Number) arg).intValue());
                continue;
            }
            if (arg instanceof Short) {
                statement.b0(i, ((Number) arg).shortValue());
                continue;
            }
            if (arg instanceof Byte) {
                statement.b0(i, ((Number) arg).byteValue());
                continue;
            }
            if (arg instanceof String) {
                statement.t(i, (String) arg);
                continue;
            }
            // Any other type, such as a Character or a List, ends the binding with an exception,
            // and the arguments before it stay bound.
            if (!(arg instanceof Boolean)) {
                throw new IllegalArgumentException("Cannot bind " + arg + " at index " + i
                        + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
            }
            // Booleans bind as integers: true as 1, false as 0.
            statement.b0(i, ((Boolean) arg).booleanValue() ? 1L : 0L);
        }
    }

    /**
     * Chooses the projection for an erased type parameter. Anything but the Java attribute type
     * gets an out-projection of the erased upper bound; Java attributes pick a projection from the
     * ordinal that w.g returns for their b_2 value.
     */
    public static kotlin.reflect.jvm.internal.impl.types.j0 e(z0 typeParameter, kotlin.reflect.jvm.internal.impl.types.c typeAttr,
            b1 typeParameterUpperBoundEraser, kotlin.reflect.jvm.internal.impl.types.z erasedUpperBound) {
        io.sentry.transport.b.n(typeAttr, "typeAttr");
        io.sentry.transport.b.n(typeParameterUpperBoundEraser, "typeParameterUpperBoundEraser");
        io.sentry.transport.b.n(erasedUpperBound, "erasedUpperBound");
        boolean isJavaAttributes = typeAttr instanceof kotlin.reflect.jvm.internal.impl.load.java.lazy.types.a;
        n1 outVariance = n1.OUT_VARIANCE;
        if (!isJavaAttributes) {
            return new kotlin.reflect.jvm.internal.impl.types.j0(erasedUpperBound, outVariance);
        }
        kotlin.reflect.jvm.internal.impl.load.java.lazy.types.a attributes = (kotlin.reflect.jvm.internal.impl.load.java.lazy.types.a) typeAttr;
        // Attributes whose c flag is false are replaced by g(1) before the ordinal is read, so the
        // branches below see the replacement.
        if (!attributes.c) {
            attributes = attributes.g(1);
        }
        int ordinal = androidx.camera.camera2.internal.w.g(attributes.b_2);
        n1 invariant = n1.INVARIANT;
        kotlin.reflect.jvm.internal.impl.types.j0 projection;
        // Ordinals 0 and 1 share the branch below, 2 gives an invariant projection of the erased
        // bound, and any other value throws.
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
                throw new androidx.fragment.app.z();
            }
            projection = new kotlin.reflect.jvm.internal.impl.types.j0(erasedUpperBound, invariant);
        } else if (!typeParameter.e0().b) {
            projection = new kotlin.reflect.jvm.internal.impl.types.j0(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.c.e(typeParameter)
                    .o(), invariant);
        } else {
            Collection parameters = erasedUpperBound.J0().e();
            io.sentry.transport.b.m(parameters, "erasedUpperBound.constructor.parameters");
            // An erased bound whose constructor has parameters keeps an out-projection of itself;
            // one without parameters defers to k1.m with the type parameter and attributes.
            projection = !parameters.isEmpty() ? new kotlin.reflect.jvm.internal.impl.types.j0(erasedUpperBound, outVariance)
                    : k1.m(typeParameter, attributes);
        }
        return projection;
    }

    /**
     * Whether current equals other, also when current is wrapped in one outer pair of parentheses.
     */
    public static boolean i(String current, String other) {
        io.sentry.transport.b.n(current, "current");
        // The direct comparison comes first, so strings that already match need no scan.
        if (io.sentry.transport.b.c(current, other)) {
            return true;
        }
        int surrounded;
        scan: {
            // An empty string is never treated as surrounded, so it can match only through the
            // direct comparison.
            if ((current.length() == 0 ? 1 : 0) == 0) {
                int index = 0;
                int depth = 0;
                int position = 0;
                while (true) {
                    if (index >= current.length()) {
                        // The scan reached the end with every parenthesis closed: "(a)" ends at
                        // depth 0 and counts as surrounded, while "((a)" ends at depth 1 and does
                        // not.
                        if (depth == 0) {
                            surrounded = 1;
                            break scan;
                        }
                        break;
                    }
                    char charAt = current.charAt(index);
                    int next = position + 1;
                    // Only a string whose first character is an opening parenthesis can be
                    // surrounded.
                    if (position == 0 && charAt != '(') {
                        break;
                    }
                    if (charAt == '(') {
                        depth++;
                    } else if (charAt == ')' && --depth == 0 && position != current.length() - 1) {
                        break;
                    }
                    index++;
                    position = next;
                }
            }
            surrounded = 0;
        }
        if (surrounded != 0) {
            // Strips the outer pair, so "(a b)" gives "a b", and then compares the text C0 returns
            // for it with other.
            String inner = current.substring(1, current.length() - 1);
            io.sentry.transport.b.m(inner, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            return io.sentry.transport.b.c(kotlin.text.p.C0(inner).toString(), other);
        }
        return false;
    }

    @Override
    public Object E(Object value) {
        // Converts by the value's own toString, so a null value throws NullPointerException.
        return value.toString();
    }

    /**
     * No bytes are added to messageDigest, so the value has no effect on the key being built.
     */
    @Override
    public void a(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        // Intentionally does nothing.
    }

    @Override
    public boolean b() {
        // True only on the main looper's thread, compared by thread id.
        long id = Thread.currentThread().getId();
        return Looper.getMainLooper().getThread().getId() == id;
    }

    @Override
    public kotlin.reflect.jvm.internal.impl.types.z c(kotlin.reflect.jvm.internal.impl.metadata.q0 proto,
            String flexibleId, kotlin.reflect.jvm.internal.impl.types.e0 lowerBound,
            kotlin.reflect.jvm.internal.impl.types.e0 upperBound) {
        io.sentry.transport.b.n(proto, "proto");
        io.sentry.transport.b.n(flexibleId, "flexibleId");
        io.sentry.transport.b.n(lowerBound, "lowerBound");
        io.sentry.transport.b.n(upperBound, "upperBound");
        // Every call throws once the arguments are checked, so this path must not be reached.
        throw new IllegalArgumentException("This method should not be used.");
    }

    @Override
    public boolean f(kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.i classDescriptor,
            kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.r descriptor) {
        io.sentry.transport.b.n(classDescriptor, "classDescriptor");
        // Accepts every descriptor for any class.
        return true;
    }

    @Override
    public void g() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    public long h() {
        // Wall-clock time in milliseconds, which can jump when the device clock is changed.
        return System.currentTimeMillis();
    }

    @Override
    public void j(int code, Object data) {
        String result;
        // Maps the result code to its name; code 9 and any unlisted code give an empty string.
        switch (code) {
            case 1:
                result = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                result = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                result = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                result = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                result = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                result = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                result = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                result = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                result = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                result = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                result = "";
                break;
        }
        // Codes 6, 7 and 8 are logged as errors with data cast to Throwable, so data must be a
        // Throwable or null for them; every other code logs at debug level and ignores data.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", result);
        } else {
            Log.e("ProfileInstaller", result, (Throwable) data);
        }
    }

    public List l(String hostname) {
        try {
            io.sentry.transport.b.n(hostname, "hostname");
            try {
                // Returns every address the system resolver gives for the host, as a list.
                InetAddress[] allByName = InetAddress.getAllByName(hostname);
                io.sentry.transport.b.m(allByName, "getAllByName(hostname)");
                return kotlin.collections.m.g1(allByName);
            } catch (NullPointerException ex) {
                // A NullPointerException from the lookup is reported as an UnknownHostException
                // that keeps it as the cause.
                Throwable unknownHost = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
                unknownHost.initCause(ex);
                throw unknownHost;
            }
        } catch (Throwable thrown) {
            // Rethrows anything, the checked UnknownHostException included, without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Calls the hidden View.setFrame through reflection.
     */
    public void m(View view, int left, int top, int right, int bottom) {
        // The lookup runs only on the first call; a failed lookup leaves b_2 null and c_2 true, so
        // every later call does nothing.
        if (!c_2) {
            try {
                Class<View> viewClass = View.class;
                Class[] parameterTypes = new Class[4];
                Class<Integer> intType = int.class;
                parameterTypes[0] = intType;
                parameterTypes[1] = intType;
                parameterTypes[2] = intType;
                parameterTypes[3] = intType;
                (b_2 = viewClass.getDeclaredMethod("setFrame", parameterTypes)).setAccessible(true);
            } catch (NoSuchMethodException ex) {
                Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", ex);
            }
            c_2 = true;
        }
        Method setFrame = b_2;
        if (setFrame != null) {
            try {
                setFrame.invoke(view, left, top, right, bottom);
            } catch (IllegalAccessException ignored) {
            } catch (InvocationTargetException ex) {
                // An exception thrown inside setFrame is rethrown unchecked with its cause, while
                // access failures are ignored.
                throw new RuntimeException(ex.getCause());
            }
        }
    }

    /**
     * Replaces the visibility bits (0xc) of View.mViewFlags through reflection.
     */
    public void n(View view, int flags) {
        // The same one-time lookup as in m: a missing field leaves d null and every call does
        // nothing.
        if (!e) {
            try {
                (d = View.class.getDeclaredField("mViewFlags")).setAccessible(true);
            } catch (NoSuchFieldException ex) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            e = true;
        }
        Field viewFlags = d;
        if (viewFlags != null) {
            try {
                int current = viewFlags.getInt(view);
                // Clears bits 0xc of the current flags and ors in the new ones: current 0x1008
                // with flags 0x4 gives 0x1000 | 0x4 = 0x1004; bits of flags outside 0xc are set as
                // well.
                d.setInt(view, flags | current & ~0xc);
            } catch (IllegalAccessException ignored) {
            }
        }
    }

    @Override
    public Object zza() {
        List list = n2.a_2;
        return zzoj.zzI();
    }

    /**
     * Takes and ignores one argument, giving callers outside the class a way to create an
     * instance.
     */
    public a(Object ignored) {
    }

    /**
     * Within this class only the shared static instances above are made with it.
     */
    private a() {
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so a checked throwable passes Java's checks, and the
        // declared return type lets callers write throw sneakyThrow(...) so the path visibly ends
        // there.
        throw (T) thrown;
    }
}
