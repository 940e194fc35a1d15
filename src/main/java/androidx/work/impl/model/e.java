package androidx.work.impl.model;

import in.fenteza.android.core.domain.types.CoordinatesSource;
import in.fenteza.android.core.domain.vo.Coordinates;

import kotlin.jvm.internal.Intrinsics;

// a_2 selects the role this instance plays; b_2 and c_2 hold the state of that role. The app builds
// kind 22, a pair of coordinates and their source; the library roles are kept in e.library.java.
public class e {
    public Object c_2;
    public Object b_2;
    public int a_2;

    /**
     * Argument order matters: kind comes first, the second argument is stored in c_2 and the third
     * in b_2.
     */
    public e(int kind, Object second, Object first) {
        super();
        this.a_2 = kind;
        this.c_2 = second;
        this.b_2 = first;
    }

    /**
     * Unlike the constructor above, kind comes last and the first argument goes to b_2.
     */
    public e(Object first, Object second, int kind) {
        super();
        this.a_2 = kind;
        this.b_2 = first;
        this.c_2 = second;
    }

    public e(Coordinates coordinates) {
        super();
        this.a_2 = 22;
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        this.b_2 = coordinates;
        // Kind 22 always records GPS as the source of the given coordinates.
        this.c_2 = CoordinatesSource.GPS;
    }
}
