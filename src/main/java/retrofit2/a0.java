/*
 * Spreads a multi-valued argument over another handler one element at a time, so every element is
 * added to the same builder.
 */
package retrofit2;

import java.lang.reflect.Array;

/**
 * Hands each element of an Iterable (kind 0) or of an array (any other kind) to the delegate handler.
 */
public final class a0 extends androidx.appcompat.graphics.drawable.f {
    public final int a;
    public final androidx.appcompat.graphics.drawable.f b;

    public a0(androidx.appcompat.graphics.drawable.f delegate, int kind) {
        super();
        a = kind;
        b = delegate;
    }

    @Override
    public final void a(n0 builder, Object values) {
        int kind = this.a;
        androidx.appcompat.graphics.drawable.f delegate = this.b;
        // Kind 0 casts values to Iterable, and any other kind reads values reflectively as an
        // array. A null argument adds nothing in either case.
        switch (kind) {
            case 0:
                {
                    Iterable iterable = (Iterable) values;
                    if (iterable != null) {
                        for (Object iterValue : iterable) {
                            delegate.a(builder, iterValue);
                        }
                    }
                    return;
                }
            default:
                if (values != null) {
                    // Array.getLength and Array.get also accept primitive arrays and box each
                    // element; for example, int[]{1, 2} produces delegate calls with 1 and then 2.
                    int size = Array.getLength(values);
                    for (int i = 0; i < size; i++) {
                        delegate.a(builder, Array.get(values, i));
                    }
                }
                return;
        }
    }
}
