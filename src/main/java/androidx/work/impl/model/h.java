package androidx.work.impl.model;

/**
 * Holder of a few references. As the home screen's permission helper it holds the activity (a_2),
 * the callback waiting for the result (b_2) and the permission launcher (c_2).
 */
public final class h {
    public Object a_2;
    public Object b_2;
    public Object c_2;

    public h(Object first, Object second) {
        this.a_2 = first;
        this.b_2 = second;
    }
}
