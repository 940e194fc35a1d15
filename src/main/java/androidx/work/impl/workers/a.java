/*
 * Holds one shared log tag, built by Logger.tagWithPrefix from a fixed name.
 */
package androidx.work.impl.workers;

import androidx.work.Logger;

public abstract class a {

    public static final String a = Logger.tagWithPrefix("ConstraintTrkngWrkr");
}
