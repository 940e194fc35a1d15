/*
 * Names one file in a FileStore's common directory, used as a presence marker that a() creates and
 * that other code checks for or deletes.
 */
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.io.IOException;

public final class p {
    public final String a;
    public final FileStore b;

    public p(FileStore fileStore, String str) {
        this.a = str;
        this.b = fileStore;
    }

    public final void a() {
        try {
            // createNewFile leaves an existing file as it is, and an IOException is only logged,
            // so callers never learn that creation failed.
            this.b.getCommonFile(this.a).createNewFile();
        } catch (IOException e) {
            Logger logger = Logger.getLogger();
            StringBuilder sb = new StringBuilder("Error creating marker: ");
            sb.append(this.a);
            logger.e(sb.toString(), e);
        }
    }
}
