/*
 * Collects unrelated static helpers. The Parcel writers encode each value as a tagged field. Its
 * int header keeps the field id i in the low 16 bits and the payload size in the high 16 bits, or
 * all ones there when the size follows in an extra int that S reserves and U fills in after the
 * payload is written. Other helpers copy streams, close resources quietly, create shared executors
 * and Room dispatchers on first use, and find a touched view by breadth-first search. The rest
 * store app locales in an XML file, turn a sign-in Intent into a Task, and cache an instant-app
 * check in the shared fields a_2 and b_2.
 */
package com.google.android.gms.common.wrappers;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EdgeEffect;
import android.widget.ScrollView;

import androidx.appcompat.app.v0;
import androidx.camera.core.impl.utils.executor.d;
import androidx.camera.core.impl.utils.s;
import androidx.core.view.ScrollingView;
import androidx.core.widget.e;
import androidx.room.y;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.c;
import com.google.android.gms.auth.api.signin.internal.j;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.dynamite.f;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import in.fenteza.android.R;
import in.fenteza.android.sherlock.data.mappers.ResultMappers;

import io.sentry.android.core.SentryAndroidOptions;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlinx.coroutines.j0;
import kotlinx.coroutines.r0;
import kotlinx.coroutines.u;
import kotlinx.coroutines.u0;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public abstract class a {
    /**
     * Application context that b_2 was computed for; q reuses b_2 only while this is the same
     * object.
     */
    public static Context a_2;
    /**
     * Cached instant-app answer written by q; null before the first call and while q recomputes.
     */
    public static Boolean b_2;
    /**
     * Player class found by reflection in w, loaded on the first call and reused after that.
     */
    public static Class c_2;
    public static final int[] d_2 = {android.R.attr.stateListAnimator};
    /**
     * These five constants are built with the same two numeric arguments, so only the label string
     * and the instance itself tell them apart.
     */
    public static final androidx.camera.camera2.internal.compat.workaround.b e_2 = new androidx.camera.camera2.internal.compat.workaround.b("COMPLETING_ALREADY",
            8, 0);
    public static final androidx.camera.camera2.internal.compat.workaround.b f_2 = new androidx.camera.camera2.internal.compat.workaround.b("COMPLETING_WAITING_CHILDREN",
            8, 0);
    public static final androidx.camera.camera2.internal.compat.workaround.b g = new androidx.camera.camera2.internal.compat.workaround.b("COMPLETING_RETRY",
            8, 0);
    public static final androidx.camera.camera2.internal.compat.workaround.b h = new androidx.camera.camera2.internal.compat.workaround.b("TOO_LATE_TO_CANCEL",
            8, 0);
    public static final androidx.camera.camera2.internal.compat.workaround.b i = new androidx.camera.camera2.internal.compat.workaround.b("SEALED",
            8, 0);
    public static final j0 j_2 = new j0(false);
    public static final j0 k = new j0(true);

    /**
     * A null Boolean writes nothing, so the field is simply absent. Otherwise the header 262144 |
     * i equals (4 << 16) | i, which declares a 4-byte payload, followed by 1 or 0.
     */
    public static void A(Parcel parcel, int i, Boolean bool) {
        if (bool == null) {
            return;
        }
        parcel.writeInt(262144 | i);
        parcel.writeInt(bool.booleanValue() ? 1 : 0);
    }

    /**
     * With writeNull set, a null bundle becomes a bare header i | 0, whose upper 16 bits are 0, so
     * the field is present with an empty payload; without writeNull nothing is written. A bundle
     * has no fixed size, so it goes through the S/U pair.
     */
    public static void B(Parcel parcel, int i, Bundle bundle, boolean writeNull) {
        if (bundle == null) {
            if (writeNull) {
                parcel.writeInt(i | 0);
            }
            return;
        }
        int headerEnd = S(i, parcel);
        parcel.writeBundle(bundle);
        U(headerEnd, parcel);
    }

    /**
     * Same null handling as B; writeByteArray stores the array length inside the payload, and U
     * records the total byte count of the payload.
     */
    public static void C(Parcel parcel, int i, byte[] bytes, boolean writeNull) {
        if (bytes == null) {
            if (writeNull) {
                parcel.writeInt(i | 0);
            }
            return;
        }
        int headerEnd = S(i, parcel);
        parcel.writeByteArray(bytes);
        U(headerEnd, parcel);
    }

    /**
     * 524288 is 8 << 16, so the header declares an 8-byte payload for the double. This primitive
     * form always writes the field.
     */
    public static void D(Parcel parcel, int i, double value) {
        parcel.writeInt(i | 524288);
        parcel.writeDouble(value);
    }

    /**
     * Boxed form of D: a null Double leaves the field out entirely, with no option to write an
     * empty header.
     */
    public static void E(Parcel parcel, int i, Double value) {
        if (value == null) {
            return;
        }
        parcel.writeInt(i | 524288);
        parcel.writeDouble(value.doubleValue());
    }

    /**
     * A null binder is skipped; a binder is written inside an S/U frame because its encoded size
     * is not fixed.
     */
    public static void F(Parcel parcel, int i, IBinder binder) {
        if (binder == null) {
            return;
        }
        int headerEnd = S(i, parcel);
        parcel.writeStrongBinder(binder);
        U(headerEnd, parcel);
    }

    /**
     * Fixed 4-byte field. Example: field 3 gets the header (4 << 16) | 3 = 262147, then the int
     * itself.
     */
    public static void G(Parcel parcel, int i, int value) {
        parcel.writeInt(i | 262144);
        parcel.writeInt(value);
    }

    /**
     * Null handling as in B; writeIntArray writes its own length ahead of the elements inside the
     * frame.
     */
    public static void H(Parcel parcel, int i, int[] values, boolean writeNull) {
        if (values == null) {
            if (writeNull) {
                parcel.writeInt(i | 0);
            }
            return;
        }
        int headerEnd = S(i, parcel);
        parcel.writeIntArray(values);
        U(headerEnd, parcel);
    }

    /**
     * Payload is the element count, then each element as a plain int. Elements are cast to Integer
     * and unboxed, so a null or non-Integer element throws partway through the frame.
     */
    public static void I(Parcel parcel, int i, ArrayList list) {
        if (list == null) {
            return;
        }
        int headerEnd = S(i, parcel);
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            parcel.writeInt(((Integer) list.get(index)).intValue());
        }
        U(headerEnd, parcel);
    }

    /**
     * Boxed int field; a null value leaves the field out.
     */
    public static void J(Parcel parcel, int i, Integer value) {
        if (value == null) {
            return;
        }
        parcel.writeInt(i | 262144);
        parcel.writeInt(value.intValue());
    }

    /**
     * Fixed 8-byte long field with the header (8 << 16) | i.
     */
    public static void K(Parcel parcel, int i, long value) {
        parcel.writeInt(i | 524288);
        parcel.writeLong(value);
    }

    /**
     * Boxed form of K; a null value writes nothing.
     */
    public static void L(Parcel parcel, int i, Long value) {
        if (value == null) {
            return;
        }
        parcel.writeInt(i | 524288);
        parcel.writeLong(value.longValue());
    }

    /**
     * The parcelable writes itself straight into the frame with the caller's flags, with no
     * per-item marker, unlike the items written by W; null handling follows writeNull as in B.
     */
    public static void M(Parcel parcel, int i, Parcelable parcelable, int flags, boolean writeNull) {
        if (parcelable == null) {
            if (writeNull) {
                parcel.writeInt(i | 0);
            }
            return;
        }
        int headerEnd = S(i, parcel);
        parcelable.writeToParcel(parcel, flags);
        U(headerEnd, parcel);
    }

    /**
     * String field in an S/U frame; a null string is either a bare empty header or absent,
     * depending on writeNull.
     */
    public static void N(Parcel parcel, int i, String str, boolean writeNull) {
        if (str == null) {
            if (writeNull) {
                parcel.writeInt(i | 0);
            }
            return;
        }
        int headerEnd = S(i, parcel);
        parcel.writeString(str);
        U(headerEnd, parcel);
    }

    /**
     * String array field with the same null handling as N.
     */
    public static void O(Parcel parcel, int i, String[] strings, boolean writeNull) {
        if (strings == null) {
            if (writeNull) {
                parcel.writeInt(i | 0);
            }
            return;
        }
        int headerEnd = S(i, parcel);
        parcel.writeStringArray(strings);
        U(headerEnd, parcel);
    }

    /**
     * Writes a string list through writeStringList; a null list is always omitted.
     */
    public static void P(Parcel parcel, int i, List list) {
        if (list == null) {
            return;
        }
        int headerEnd = S(i, parcel);
        parcel.writeStringList(list);
        U(headerEnd, parcel);
    }

    /**
     * Payload is the element count, then for each element either 0 for null or a W record.
     * Example: [p, null] gives 2, then p's size and data, then 0.
     */
    public static void Q(Parcel parcel, int i, Parcelable[] parcelables, int flags) {
        if (parcelables == null) {
            return;
        }
        int headerEnd = S(i, parcel);
        int length = parcelables.length;
        parcel.writeInt(length);
        for (Parcelable parcelable : parcelables) {
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                W(parcel, parcelable, flags);
            }
        }
        U(headerEnd, parcel);
    }

    /**
     * List form of Q. Flags are fixed at 0 for every element, and writeNull works as in B. Each
     * element is cast to Parcelable.
     */
    public static void R(Parcel parcel, int i, List list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                parcel.writeInt(i | 0);
            }
            return;
        }
        int headerEnd = S(i, parcel);
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            Parcelable parcelable = (Parcelable) list.get(index);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                W(parcel, parcelable, 0);
            }
        }
        U(headerEnd, parcel);
    }

    // Writes the field header with a placeholder size and returns the position right after it.
    public static int S(int i, Parcel parcel) {
        // -65536 is 0xFFFF0000, so the upper 16 bits are all ones and the low 16 bits carry i. The
        // next int is the size slot, written as 0 for now.
        parcel.writeInt(i | (-65536));
        parcel.writeInt(0);
        // The payload starts at the returned position; U depends on the size slot sitting exactly
        // 4 bytes before it.
        return parcel.dataPosition();
    }

    /**
     * Returns defaultValue when the key is missing or maps to null. A value of the requested class
     * or a subclass is returned as is, and any other type throws IllegalStateException naming the
     * key and both types. Example: asking for Long.class when the bundle holds a String throws.
     */
    public static Object T(Bundle bundle, String key, Class type, Object defaultValue) {
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        }
        if (type.isAssignableFrom(value.getClass())) {
            return value;
        }
        throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", key, type.getCanonicalName(), value.getClass().getCanonicalName()));
    }

    // Patches the placeholder size written by S with the number of bytes written since.
    public static void U(int i, Parcel parcel) {
        int dataPosition = parcel.dataPosition();
        // Example: S returned 100 and the payload ends at 148; the code seeks to 96, writes 48,
        // then returns to 148 so later writes append after the payload.
        parcel.setDataPosition(i - 4);
        parcel.writeInt(dataPosition - i);
        parcel.setDataPosition(dataPosition);
    }

    /**
     * Stores value under the key "value" as a double or long when it has that boxed type. Anything
     * else, Integer included, is stored as its toString text, and a null value throws at toString.
     */
    public static void V(Bundle bundle, Object value) {
        if (value instanceof Double) {
            bundle.putDouble("value", ((Number) value).doubleValue());
        } else if (value instanceof Long) {
            bundle.putLong("value", ((Number) value).longValue());
        } else {
            bundle.putString("value", value.toString());
        }
    }

    // Writes a non-null marker, the parcelable, then back-fills its size into the marker slot.
    public static void W(Parcel parcel, Parcelable parcelable, int flags) {
        int markerPosition = parcel.dataPosition();
        // The 1 only reserves the slot; it is overwritten below with the size.
        parcel.writeInt(1);
        int startPosition = parcel.dataPosition();
        parcelable.writeToParcel(parcel, flags);
        int endPosition = parcel.dataPosition();
        parcel.setDataPosition(markerPosition);
        // The size counts only the parcelable's own bytes, not the 4-byte slot. A present item's
        // slot therefore holds its byte count, while Q and R write 0 there for a null item.
        parcel.writeInt(endPosition - startPosition);
        parcel.setDataPosition(endPosition);
    }

    /**
     * Turns each byte into two lowercase hex digits. %x on a Byte formats the unsigned value, so
     * -1 becomes "ff". An empty array gives an empty string.
     */
    public static String a(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte value : bytes) {
            sb.append(String.format("%02x", Byte.valueOf(value)));
        }
        return sb.toString();
    }

    /**
     * Null is ignored. Runtime exceptions from close are rethrown, and checked exceptions are
     * dropped.
     */
    public static void b(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Drops only IOException; any other exception from close still propagates.
     */
    public static void c(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * An int array is widened element by element into a new long array. A long array is returned
     * as the same instance, and any other value, null included, gives null.
     */
    public static long[] d(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] ints = (int[]) serializable;
            long[] longs = new long[ints.length];
            for (int index = 0; index < ints.length; index++) {
                longs[index] = ints[index];
            }
            return longs;
        }
        if (serializable instanceof long[]) {
            return (long[]) serializable;
        }
        return null;
    }

    /**
     * Copies exactly length bytes in chunks of at most 8192. Each read must fill the whole chunk
     * it asked for, so a short read throws IOException. Example: length 10000 reads 8192, then
     * 1808. A length of zero or less copies nothing.
     */
    public static void e(androidx.exifinterface.media.b input, OutputStream output, int length) throws IOException {
        byte[] buffer = new byte[8192];
        while (length > 0) {
            int chunk = Math.min(length, 8192);
            int read = input.read(buffer, 0, chunk);
            if (read != chunk) {
                throw new IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.");
            }
            length -= read;
            output.write(buffer, 0, read);
        }
    }

    /**
     * Copies until read returns -1; neither stream is closed here.
     */
    public static void f(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        while (true) {
            int read = input.read(buffer);
            if (read == -1) {
                return;
            }
            output.write(buffer, 0, read);
        }
    }

    /**
     * Creates the shared instance on first use with double-checked locking on the class. The check
     * outside the lock skips locking once the instance exists, and the check inside the lock keeps
     * two threads from both creating one.
     */
    public static androidx.camera.core.impl.utils.executor.a g() {
        if (androidx.camera.core.impl.utils.executor.a.b != null) {
            return androidx.camera.core.impl.utils.executor.a.b;
        }
        synchronized (androidx.camera.core.impl.utils.executor.a.class) {
            if (androidx.camera.core.impl.utils.executor.a.b == null) {
                androidx.camera.core.impl.utils.executor.a.b = new androidx.camera.core.impl.utils.executor.a(0);
            }
        }
        return androidx.camera.core.impl.utils.executor.a.b;
    }

    // Breadth-first search for the view under the touch point that matches the target type.
    public static io.sentry.internal.gestures.b h(SentryAndroidOptions options, View view, float x, float y,
            io.sentry.internal.gestures.a targetType) {
        LinkedList<View> queue = new LinkedList<>();
        queue.add(view);
        io.sentry.internal.gestures.b clickTarget = null;
        while (queue.size() > 0) {
            View current = queue.poll();
            io.sentry.transport.b.t0(current, "view is required");
            if (current instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) current;
                for (int index = 0; index < group.getChildCount(); index++) {
                    queue.add(group.getChildAt(index));
                }
            }
            // Every locator is tried against every polled view; the int array taken from the
            // locator is refilled with the view's screen x and y each time.
            for (io.sentry.android.core.internal.gestures.a locator : options.getGestureTargetLocators()) {
                int[] coordinates = locator.b;
                current.getLocationOnScreen(coordinates);
                int left = coordinates[0];
                int top = coordinates[1];
                int width = current.getWidth();
                int height = current.getHeight();
                io.sentry.internal.gestures.b target = null;
                // Bounds include every edge, so a touch exactly at left + width still counts.
                // Example: a view at left 100 with width 50 accepts x from 100 through 150.
                boolean touchWithinBounds = !(x < left) && !(x > left + width) && !(y < top) && !(y > top + height);
                if (touchWithinBounds) {
                    // A click target must be clickable and VISIBLE. A view whose id has no
                    // resource entry makes l throw NotFoundException, and that view is then not a
                    // target.
                    if (targetType == io.sentry.internal.gestures.a.CLICKABLE
                            && current.isClickable() && current.getVisibility() == View.VISIBLE) {
                        try {
                            String resourceName = l(current);
                            String className = f.t(current);
                            target = new io.sentry.internal.gestures.b(current, className, resourceName);
                        } catch (Resources.NotFoundException e) {
                            target = null;
                        }
                    } else if (targetType == io.sentry.internal.gestures.a.SCROLLABLE) {
                        // A view counts as scrollable if it is an AbsListView or a ScrollView, or
                        // a ScrollingView when the locator's flag allows it, and it must be
                        // VISIBLE.
                        boolean scrollable = ((locator.a && ScrollingView.class.isAssignableFrom(current.getClass()))
                                || AbsListView.class.isAssignableFrom(current.getClass())
                                || ScrollView.class.isAssignableFrom(current.getClass()))
                                && current.getVisibility() == View.VISIBLE;
                        if (scrollable) {
                            try {
                                String resourceName = l(current);
                                String className = f.t(current);
                                target = new io.sentry.internal.gestures.b(current, className, resourceName);
                            } catch (Resources.NotFoundException e) {
                                target = null;
                            }
                        }
                    }
                }
                // Breadth-first order visits parents before children. For SCROLLABLE the first
                // match is returned at once. For CLICKABLE the search goes on and keeps
                // overwriting clickTarget, so the last match, one at the greatest depth among the
                // matches, wins.
                if (target != null) {
                    if (targetType == io.sentry.internal.gestures.a.CLICKABLE) {
                        clickTarget = target;
                        continue;
                    }
                    return target;
                }
            }
        }
        // Null when no view matched.
        return clickTarget;
    }

    /**
     * Reads the _data column of the first row; a null cursor gives null. Any runtime exception,
     * such as a missing column or an empty result, is logged and gives null. The cursor is closed
     * in every case.
     */
    public static String i(ContentResolver contentResolver, Uri uri) {
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(uri, new String[]{"_data"}, null, null, null);
            if (cursor == null) {
                return null;
            }
            int columnIndex = cursor.getColumnIndexOrThrow("_data");
            cursor.moveToFirst();
            return cursor.getString(columnIndex);
        } catch (RuntimeException e) {
            androidx.work.impl.model.f.c("OutputUtil", String.format("Failed in getting absolute path for Uri %s with Exception %s", uri.toString(), e.toString()));
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public static float j(EdgeEffect edgeEffect) {
        // On API 31 and later the helper's value is returned; on earlier versions the result is
        // always 0.
        return Build.VERSION.SDK_INT >= 31 ? e.b(edgeEffect) : 0.0f;
    }

    /**
     * Keeps one dispatcher per database, cached under "QueryDispatcher" in its map, so repeated
     * calls share it. If the query executor is not set yet, the call throws and nothing is cached.
     */
    public static final u k(y database) {
        Map backingFieldMap = database.k;
        Object dispatcher = backingFieldMap.get("QueryDispatcher");
        if (dispatcher == null) {
            Executor executor = database.b_2;
            if (executor == null) {
                io.sentry.transport.b.z0("internalQueryExecutor");
                throw null;
            }
            dispatcher = new r0(executor);
            backingFieldMap.put("QueryDispatcher", dispatcher);
        }
        return (u) dispatcher;
    }

    public static String l(View view) {
        int id = view.getId();
        // Ids without a package part are generated at runtime and have no resource entry.
        if (id == -1 || ((~0xffffff & id) == 0 && (0xffffff & id) != 0)) {
            throw new Resources.NotFoundException();
        }
        Resources resources = view.getContext().getResources();
        if (resources != null) {
            return resources.getResourceEntryName(id);
        }
        return "";
    }

    /**
     * A null Intent, or an Intent without an account, gives a result with no account; the second
     * uses the status stored in the Intent when present, and both otherwise use the default. The
     * Task holds the account only when resultStatus.i() is true and an account is present;
     * otherwise it fails with an exception built from the status.
     */
    public static Task m(Intent intent) {
        com.google.android.gms.common.logging.a logger = j.a;
        Status defaultStatus = Status.h;
        c result;
        if (intent == null) {
            result = new c(null, defaultStatus);
        } else {
            Status status = (Status) intent.getParcelableExtra("googleSignInStatus");
            GoogleSignInAccount account = (GoogleSignInAccount) intent.getParcelableExtra("googleSignInAccount");
            if (account == null) {
                result = new c(null, status != null ? status : defaultStatus);
            } else {
                result = new c(account, Status.f_2);
            }
        }
        Status resultStatus = result.a;
        if (resultStatus.i()) {
            GoogleSignInAccount resultAccount = result.b;
            if (resultAccount != null) {
                return Tasks.forResult(resultAccount);
            }
        }
        return Tasks.forException(s.k(resultStatus));
    }

    /**
     * Same caching as k, but under "TransactionDispatcher" and around the transaction executor, so
     * the query and transaction dispatchers are separate objects.
     */
    public static final u n(y database) {
        Map backingFieldMap = database.k;
        Object dispatcher = backingFieldMap.get("TransactionDispatcher");
        if (dispatcher == null) {
            v0 executor = database.c;
            if (executor == null) {
                io.sentry.transport.b.z0("internalTransactionExecutor");
                throw null;
            }
            dispatcher = new r0(executor);
            backingFieldMap.put("TransactionDispatcher", dispatcher);
        }
        return (u) dispatcher;
    }

    /**
     * Maps a single-bit flag to its bit index: 1 gives 0, 8 gives 3, 256 gives 8. Any other value,
     * 0 or a combination such as 3 included, throws IllegalArgumentException.
     */
    public static int o(int i) {
        if (i == 1) {
            return 0;
        }
        if (i == 2) {
            return 1;
        }
        if (i == 4) {
            return 2;
        }
        if (i == 8) {
            return 3;
        }
        if (i == 16) {
            return 4;
        }
        if (i == 32) {
            return 5;
        }
        if (i == 64) {
            return 6;
        }
        if (i == 128) {
            return 7;
        }
        if (i == 256) {
            return 8;
        }
        throw new IllegalArgumentException(android.support.v4.media.b.l("type needs to be >= FIRST and <= LAST, type=", i));
    }

    /**
     * Same double-checked creation on first use as g, for a different executor type.
     */
    public static androidx.camera.core.impl.utils.executor.e p() {
        if (androidx.camera.core.impl.utils.executor.e.c != null) {
            return androidx.camera.core.impl.utils.executor.e.c;
        }
        synchronized (androidx.camera.core.impl.utils.executor.e.class) {
            if (androidx.camera.core.impl.utils.executor.e.c == null) {
                androidx.camera.core.impl.utils.executor.e.c = new androidx.camera.core.impl.utils.executor.e();
            }
        }
        return androidx.camera.core.impl.utils.executor.e.c;
    }

    /**
     * Synchronized on the class, so reading and updating a_2 and b_2 happen as one step. The
     * cached answer is reused only for the same application context; any other context triggers a
     * fresh check.
     */
    public static synchronized boolean q(Context context) {
        Context applicationContext = context.getApplicationContext();
        Context cachedContext = a.a_2;
        if (cachedContext != null) {
            Boolean cachedResult = a.b_2;
            if (cachedResult != null && cachedContext == applicationContext) {
                return cachedResult;
            }
        }
        // Cleared first, so if the check below throws, b_2 stays null and the next call recomputes
        // instead of reusing an answer for another context.
        a.b_2 = null;
        // When this returns true, PackageManager.isInstantApp answers directly; otherwise the code
        // checks whether the runtime class can be loaded from the context's class loader.
        if (ResultMappers.isAtLeastO()) {
            a.b_2 = applicationContext.getPackageManager().isInstantApp();
        } else {
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                a.b_2 = Boolean.TRUE;
            } catch (ClassNotFoundException e) {
                a.b_2 = Boolean.FALSE;
            }
        }
        a.a_2 = applicationContext;
        return a.b_2;
    }

    /**
     * Creates, on first use, one executor built around a Handler on the main looper, with the same
     * double-checked locking as g.
     */
    public static d r() {
        if (androidx.camera.core.impl.utils.executor.f.a != null) {
            return androidx.camera.core.impl.utils.executor.f.a;
        }
        synchronized (androidx.camera.core.impl.utils.executor.f.class) {
            if (androidx.camera.core.impl.utils.executor.f.a == null) {
                androidx.camera.core.impl.utils.executor.f.a = new d(new Handler(Looper.getMainLooper()));
            }
        }
        return androidx.camera.core.impl.utils.executor.f.a;
    }

    public void s(int i) {
        synchronized (this) {
        }
    }

    public static float t(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        // On API 31 and later the helper's result is returned; on earlier versions the pull goes
        // through the other helper and deltaDistance comes back unchanged.
        if (Build.VERSION.SDK_INT >= 31) {
            return e.c(edgeEffect, deltaDistance, displacement);
        }
        androidx.core.widget.d.a(edgeEffect, deltaDistance, displacement);
        return deltaDistance;
    }

    /**
     * An empty string deletes the record file instead of writing an empty attribute, so a later v
     * call finds no file and returns "". Otherwise the code writes a small XML document with a
     * locales tag carrying an application_locales attribute. Mode 0 is private mode and replaces
     * any earlier file.
     */
    public static void u(Context context, String locales) {
        if (locales.equals("")) {
            context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            return;
        }
        FileOutputStream fileOutputStream;
        try {
            fileOutputStream = context.openFileOutput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file", 0);
        } catch (FileNotFoundException e) {
            Log.w("AppLocalesStorageHelper", String.format("Storing App Locales : FileNotFoundException: Cannot open file %s for writing ", "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"));
            return;
        }
        XmlSerializer serializer = Xml.newSerializer();
        try {
            // Serializer failures are only logged, never thrown; the stream is closed in finally
            // either way.
            serializer.setOutput(fileOutputStream, null);
            serializer.startDocument("UTF-8", Boolean.TRUE);
            serializer.startTag(null, "locales");
            serializer.attribute(null, "application_locales", locales);
            serializer.endTag(null, "locales");
            serializer.endDocument();
            Log.d("AppLocalesStorageHelper", "Storing App Locales : app-locales: " + locales + " persisted successfully.");
        } catch (Exception e) {
            Log.w("AppLocalesStorageHelper", "Storing App Locales : Failed to persist app-locales: ".concat(locales), e);
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Returns "" when the record file is missing; otherwise returns the attribute from the first
     * locales tag.
     */
    public static String v(Context context) {
        String locales = "";
        FileInputStream fileInputStream;
        try {
            fileInputStream = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
        } catch (FileNotFoundException e) {
            Log.w("AppLocalesStorageHelper", "Reading app Locales : Locales record file not found: androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            return "";
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(fileInputStream, "UTF-8");
            int depth = parser.getDepth();
            while (true) {
                int next = parser.next();
                // Stops at END_DOCUMENT (1) or at an END_TAG (3) at or above the starting depth.
                // END_TAG and TEXT (4) events are skipped, as are start tags with other names,
                // until the first locales tag.
                if (next == 1 || (next == 3 && parser.getDepth() <= depth)) {
                    break;
                }
                if (next == 3 || next == 4 || !parser.getName().equals("locales")) {
                    continue;
                }
                locales = parser.getAttributeValue(null, "application_locales");
                break;
            }
        } catch (XmlPullParserException | IOException e) {
            Log.w("AppLocalesStorageHelper", "Reading app Locales : Unable to parse through file :androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        // An empty result, from a parse failure or an empty attribute, deletes the file, so later
        // reads stop early at the not-found branch.
        if (locales.isEmpty()) {
            context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
        } else {
            Log.d("AppLocalesStorageHelper", "Reading app Locales : Locales read from file: androidx.appcompat.app.AppCompatDelegate.application_locales_record_file , appLocales: ".concat(locales));
        }
        return locales;
    }

    /**
     * Loads the player class by name once, caches it in c_2, then looks up its three-String method
     * and invokes it with a fixed receiver name, the given method name and the message. Any
     * failure, such as the class being absent, is logged and never thrown.
     */
    public static final void w(String methodName, String message) {
        try {
            if (a.c_2 == null) {
                a.c_2 = Class.forName("com.unity3d.player.UnityPlayer");
            }
            Class unityPlayer = a.c_2;
            if (unityPlayer == null) {
                io.sentry.transport.b.z0("unityPlayer");
                throw null;
            }
            Method method = unityPlayer.getMethod("UnitySendMessage", String.class, String.class, String.class);
            Class receiver = a.c_2;
            if (receiver == null) {
                io.sentry.transport.b.z0("unityPlayer");
                throw null;
            }
            method.invoke(receiver, "UnityFacebookSDKPlugin", methodName, message);
        } catch (Exception e) {
            Log.e("com.google.android.gms.common.wrappers.a", "Failed to send message to Unity", e);
        }
    }

    /**
     * Builds an elevation animator for the view; the animations in the first two states take the
     * duration from app_bar_elevation_anim_duration. The first matching state wins, so order
     * matters. Enabled, liftable and not lifted animates to 0; any other enabled state animates to
     * elevation; the empty state set catches the rest and jumps to 0 instantly.
     */
    public static void x(View view, float elevation) {
        int integer = view.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);
        StateListAnimator stateListAnimator = new StateListAnimator();
        stateListAnimator.addState(new int[]{android.R.attr.state_enabled, R.attr.state_liftable, -R.attr.state_lifted}, ObjectAnimator.ofFloat(view, "elevation", 0.0f).setDuration(integer));
        stateListAnimator.addState(new int[]{android.R.attr.state_enabled}, ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(integer));
        stateListAnimator.addState(new int[0], ObjectAnimator.ofFloat(view, "elevation", 0.0f).setDuration(0L));
        view.setStateListAnimator(stateListAnimator);
    }

    /**
     * When the state is the wrapper type and its inner value is not null, that inner value is
     * returned; otherwise the state comes back unchanged, including null.
     */
    public static final Object y(Object state) {
        kotlinx.coroutines.v0 incomplete;
        if (state instanceof kotlinx.coroutines.v0) {
            incomplete = (kotlinx.coroutines.v0) state;
        } else {
            incomplete = null;
        }
        if (incomplete != null) {
            u0 inner = incomplete.a;
            if (inner != null) {
                state = inner;
            }
        }
        return state;
    }

    /**
     * Primitive boolean field, always written as the int 1 or 0 under the header (4 << 16) | i; A
     * is the boxed form that skips null.
     */
    public static void z(Parcel parcel, int i, boolean value) {
        parcel.writeInt(i | 262144);
        parcel.writeInt(value ? 1 : 0);
    }
}
