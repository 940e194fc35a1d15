/*
 * Runs one of two write statements owned by ResourceDao_Impl inside a database transaction, chosen
 * by kind and bound with a single key string. Kind 0 uses postIdAdapter and binds the key to its
 * first three placeholders. Any other kind uses idAdapter with one placeholder. Each call acquires
 * the shared statement and executes it, then releases it in finally so the compiled statement can
 * be reused by the next call.
 */
package in.fenteza.android.features.sell.data.local.daos;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class KeyActionCallable implements Callable<Unit> {
    public final int kind;
    public final ResourceDao_Impl dao;
    public final String key;

    public KeyActionCallable(ResourceDao_Impl resourceDao, String key, int kind) {
        this.kind = kind;
        this.dao = resourceDao;
        this.key = key;
    }

    @Override
    public final Unit call() {
        // Any kind other than 0 falls through to the idAdapter branch.
        switch (this.kind) {
            case 0:
                ResourceDao_Impl resourceDao = this.dao;
                SharedSQLiteStatement statement = resourceDao.postIdAdapter;
                SupportSQLiteStatement c = statement.acquire();
                String key = this.key;
                // The same key fills parameters 1 to 3; a null key binds NULL to each of them.
                if (key == null) {
                    c.bindNull(1);
                } else {
                    c.bindString(1, key);
                }
                if (key == null) {
                    c.bindNull(2);
                } else {
                    c.bindString(2, key);
                }
                if (key == null) {
                    c.bindNull(3);
                } else {
                    c.bindString(3, key);
                }
                RoomDatabase database = resourceDao.database;
                database.beginTransaction();
                try {
                    // The affected row count is discarded. If this throws,
                    // setTransactionSuccessful never runs and endTransaction rolls the change
                    // back.
                    c.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // Released after the transaction ends, on success or failure, so the shared
                    // statement is free for the next caller.
                    statement.release(c);
                }
            default:
                ResourceDao_Impl resourceDao2 = this.dao;
                SharedSQLiteStatement statement2 = resourceDao2.idAdapter;
                SupportSQLiteStatement c2 = statement2.acquire();
                String key2 = this.key;
                if (key2 == null) {
                    c2.bindNull(1);
                } else {
                    c2.bindString(1, key2);
                }
                RoomDatabase database2 = resourceDao2.database;
                database2.beginTransaction();
                try {
                    c2.executeUpdateDelete();
                    database2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database2.endTransaction();
                    statement2.release(c2);
                }
        }
    }
}
