/*
 * Wraps one ArrayList used three ways: collecting URL-encoded key=value strings through the j0
 * callback, gathering elements spread from arrays, collections, iterables or iterators, and
 * serving as a stack while a token stream is read into nested object and array nodes. For the
 * tree, g takes one token and recurses until a value is complete. Container starts push nodes,
 * keys push a b1, scalar values go through f, and container ends go through e, which pops the
 * finished node into its parent. The bottom stack element is the result.
 */
package com.facebook;

import io.sentry.b1;
import io.sentry.c1;
import io.sentry.d1;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;

public final class m0 implements j0 {
    public final ArrayList a;

    public m0(int capacity) {
        this.a = new ArrayList(capacity);
    }

    // Adds "key=value" with the value URL-encoded as UTF-8.
    @Override // com.facebook.j0
    public final void a(String key, String value) {
        try {
            // URLEncoder uses form encoding, so key "q" with value "a b" yields "q=a+b"; the key
            // itself is not encoded.
            Object[] objArr = {key, URLEncoder.encode(value, "UTF-8")};
            String format = String.format(Locale.US, "%s=%s", Arrays.copyOf(objArr, objArr.length));
            this.a.add(format);
        } catch (Throwable thrown) {
            // encode declares the checked UnsupportedEncodingException, which is rethrown
            // unchecked rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Returns the top of the stack, or null when it is empty.
    public final io.sentry.y0 d() {
        ArrayList arrayList = this.a;
        if (arrayList.isEmpty()) {
            return null;
        }
        return (io.sentry.y0) arrayList.get(arrayList.size() - 1);
    }

    // Removes the top of the stack, if any.
    public final void h() {
        ArrayList arrayList = this.a;
        if (arrayList.isEmpty()) {
            return;
        }
        arrayList.remove(arrayList.size() - 1);
    }

    public final void b(Object obj) {
        this.a.add(obj);
    }

    // Adds every element of an array, collection, iterable or iterator.
    public final void c(Object obj) {
        if (obj == null) {
            return;
        }
        ArrayList arrayList = this.a;
        // Primitive arrays are not Object[] and fall through to the exception; an empty Object[]
        // adds nothing.
        if (obj instanceof Object[]) {
            Object[] objArr = (Object[]) obj;
            if (objArr.length > 0) {
                arrayList.ensureCapacity(arrayList.size() + objArr.length);
                Collections.addAll(arrayList, objArr);
                return;
            }
            return;
        }
        if (obj instanceof Collection) {
            arrayList.addAll((Collection) obj);
            return;
        }
        if (obj instanceof Iterable) {
            Iterator it = ((Iterable) obj).iterator();
            while (it.hasNext()) {
                Object next = it.next();
                arrayList.add(next);
            }
            return;
        }
        if (obj instanceof Iterator) {
            Iterator iterator = (Iterator) obj;
            while (iterator.hasNext()) {
                Object element = iterator.next();
                arrayList.add(element);
            }
            return;
        }
        throw new UnsupportedOperationException("Don't know how to spread ".concat(String.valueOf(obj.getClass())));
    }

    // Stores a read value as the root, or into the enclosing object or array.
    // Returns true once the root value is complete.
    public final boolean f(io.sentry.x0 source) {
        Object value = source.i();
        // A scalar read with an empty stack becomes the whole result; a null there matches neither
        // branch, is stored nowhere, and returns false.
        if (d() == null && value != null) {
            c1 root = new c1(value);
            ArrayList arrayList = this.a;
            arrayList.add(root);
            return true;
        }
        // Inside an object the top is the pending key: pop it and put the value into the object
        // beneath, so [a1, b1 "a"] plus 1 becomes [a1 with a=1].
        if (d() instanceof b1) {
            b1 name = (b1) d();
            h();
            ((io.sentry.a1) d()).a.put(name.a, value);
        } else if (d() instanceof io.sentry.z0) {
            ((io.sentry.z0) d()).a.add(value);
        }
        return false;
    }

    // Closes the finished object or array and attaches it to its parent.
    // Returns true when only the root remains.
    public final boolean e() {
        // A lone remaining element is the finished root and stays on the stack for the caller.
        boolean z = this.a.size() == 1;
        if (z) {
            return true;
        }
        io.sentry.y0 finished = d();
        h();
        // For {"a":[1]} the stack [a1, b1, z0] pops z0, then the key, and stores a mapped to z0's
        // value in a1, leaving [a1].
        if (d() instanceof b1) {
            b1 name = (b1) d();
            h();
            io.sentry.a1 jsonObject = (io.sentry.a1) d();
            if (name != null && finished != null && jsonObject != null) {
                jsonObject.a.put(name.a, finished.getValue());
            }
        } else if (d() instanceof io.sentry.z0) {
            io.sentry.z0 jsonArray = (io.sentry.z0) d();
            if (finished != null && jsonArray != null) {
                jsonArray.a.add(finished.getValue());
            }
        }
        return false;
    }

    // Reads tokens until a complete value has been built or the document ends.
    public final void g(d1 reader) {
        boolean z = true;
        // Ordinals 0 and 2 open an array and an object, 1 and 3 close them, 4 is a key, 5 to 8 are
        // values, 9 returns without touching the stack, and any other is skipped.
        switch (reader.P0().ordinal()) {
            case 0:
                reader.b();
                this.a.add(new io.sentry.z0());
                z = false;
                break;
            case 1:
                reader.y();
                z = e();
                break;
            case 2:
                reader.c();
                this.a.add(new io.sentry.a1());
                z = false;
                break;
            case 3:
                reader.B();
                z = e();
                break;
            case 4:
                this.a.add(new b1(reader.F0()));
                z = false;
                break;
            case 5:
                z = f(new io.sentry.v0(reader, 0));
                break;
            case 6:
                z = f(new androidx.camera.camera2.internal.m0(22, this, reader));
                break;
            case 7:
                z = f(new io.sentry.v0(reader, 1));
                break;
            case 8:
                // Unlike cases 5 to 7, this case consumes the token itself before f stores the
                // value from n0.
                reader.H0();
                z = f(new androidx.camera.camera2.internal.n0(5));
                break;
            case 9:
                break;
            default:
                z = false;
                break;
        }
        // z is true once a value completes or at case 9; otherwise recurse for the next token, one
        // stack frame per token.
        if (z) {
            return;
        }
        g(reader);
    }

    public final int i() {
        return this.a.size();
    }

    public final Object[] j(Object[] array) {
        return this.a.toArray(array);
    }

    public m0() {
        this.a = new ArrayList();
    }

    public m0(ArrayList arrayList) {
        // The given list is used directly, so changes are shared with its other holders.
        this.a = arrayList;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception escape; the declared RuntimeException
        // is never returned.
        throw (T) thrown;
    }
}
