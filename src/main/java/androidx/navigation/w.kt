/*
 * A single function object whose behaviour is fixed at construction by the selector a, with b_2 as
 * the one captured string. invoke dispatches on a: selector 0 hands the argument and b_2 to
 * io.sentry.transport.b.c, selectors 2 through 22 treat the argument as a p and run the matching
 * call sequence in a(p), and any other selector joins b_2 with the argument. Both fields are
 * read-only, so an instance takes the same branch on every call.
 */
package androidx.navigation

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.j
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.p
import kotlin.reflect.jvm.internal.impl.resolve.jvm.c

/**
 * Merged lambda; [a] selects which body runs. Most bodies describe the
 * parameters and return type of a function for [b_2].
 */
class w(value: String, selector: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Read on every invoke and every call to a(p) to pick the branch.
     */
    @JvmField
    val a: Int = selector

    /**
     * Passed first to every builder call, and used as the prefix in the fallback branch of invoke.
     */
    @JvmField
    val b_2: String = value

    /**
     * Runs a fixed call sequence on builder for selectors 2 through 21; any other value, including
     * 22 from invoke, takes the else branch.
     */
    fun a(builder: p) {
        when (a) {
            2 -> {
                builder.a(b_2, j.b, j.b)
            }
            3 -> {
                builder.a(b_2, j.b)
            }
            4 -> {
                builder.a(b_2, j.b)
                builder.a(b_2, j.b)
            }
            5 -> {
                builder.a(b_2, j.b)
                builder.b(b_2, j.b)
            }
            6 -> {
                builder.a(b_2, j.b)
                builder.a(b_2, j.b)
                builder.b(b_2, j.b)
            }
            7 -> {
                builder.b(b_2, j.b)
            }
            8 -> {
                builder.a(b_2, j.b, j.b)
                builder.c(c.BOOLEAN)
            }
            9 -> {
                builder.b(b_2, j.b, j.b)
            }
            10 -> {
                builder.b(b_2, j.b, j.b)
            }
            11 -> {
                builder.a(b_2, j.b, j.b)
            }
            12 -> {
                builder.a(b_2, j.b, j.b, j.b)
            }
            13 -> {
                builder.a(b_2, j.b)
                builder.a(b_2, j.b)
                builder.b(b_2, j.a)
            }
            14 -> {
                builder.a(b_2, j.b)
                builder.a(b_2, j.b)
                builder.b(b_2, j.a)
            }
            15 -> {
                builder.a(b_2, j.b)
                builder.a(b_2, j.b)
                builder.a(b_2, j.b)
                builder.c(c.BOOLEAN)
            }
            16 -> {
                builder.a(b_2, j.b, j.b, j.b, j.b)
            }
            17 -> {
                builder.b(b_2, j.b, j.c)
            }
            18 -> {
                builder.b(b_2, j.c)
            }
            19 -> {
                builder.a(b_2, j.b, j.c)
            }
            20 -> {
                builder.b(b_2, j.a)
            }
            21 -> {
                builder.a(b_2, j.b)
                builder.c(c.BOOLEAN)
            }
            else -> {
                builder.a(b_2, j.b)
                builder.a(b_2, j.b)
                builder.c(c.BOOLEAN)
            }
        }
    }

    override fun invoke(o: Any?): Any? {
        return when (a) {
            0 -> io.sentry.transport.b.c(o as String?, b_2)
            // Selector 22 has no case of its own in a(p) and runs that method's else branch; these
            // selectors return Unit.
            2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22 -> {
                a(o as p)
                Unit
            }
            else -> {
                // Reached for selector 1 and any value outside 0 and 2–22; a null or non-String
                // argument makes the cast throw, while b_2 "pre" with "fix" returns "prefix".
                val line = o as String
                b_2 + line
            }
        }
    }
}
