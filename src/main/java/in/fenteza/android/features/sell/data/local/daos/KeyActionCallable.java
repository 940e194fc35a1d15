package in.fenteza.android.features.sell.data.local.daos;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs a key-bound statement on ResourceDao inside a database transaction. Kind 0 uses
 * postIdAdapter; any other kind uses idAdapter.
 */
public final class KeyActionCallable implements Callable<Unit> {
    public final int kind;
    public final ResourceDao_Impl dao;
    public final String key;

    public KeyActionCallable(ResourceDao_Impl resourceDao, String str, int i) {
        this.kind = i;
        this.dao = resourceDao;
        this.key = str;
    }

    @Override
    public final Unit call() {
        switch (this.kind) {
            case 0:
                ResourceDao_Impl resourceDao = this.dao;
                SharedSQLiteStatement dVar = resourceDao.postIdAdapter;
                SupportSQLiteStatement c = dVar.acquire();
                String str = this.key;
                if (str == null) {
                    c.bindNull(1);
                } else {
                    c.bindString(1, str);
                }
                // The same key fills parameters 1, 2 and 3, so the postIdAdapter statement expects
                // it at three positions. A null key binds NULL in all three.
                if (str == null) {
                    c.bindNull(2);
                } else {
                    c.bindString(2, str);
                }
                if (str == null) {
                    c.bindNull(3);
                } else {
                    c.bindString(3, str);
                }
                RoomDatabase yVar = resourceDao.database;
                yVar.beginTransaction();
                try {
                    c.executeUpdateDelete();
                    yVar.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    yVar.endTransaction();
                    dVar.release(c);
                }
            default:
                ResourceDao_Impl resourceDao2 = this.dao;
                SharedSQLiteStatement dVar2 = resourceDao2.idAdapter;
                SupportSQLiteStatement c2 = dVar2.acquire();
                String str2 = this.key;
                // Here the key fills a single parameter; null binds NULL.
                if (str2 == null) {
                    c2.bindNull(1);
                } else {
                    c2.bindString(1, str2);
                }
                RoomDatabase yVar2 = resourceDao2.database;
                yVar2.beginTransaction();
                try {
                    c2.executeUpdateDelete();
                    yVar2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Both cleanup calls run even when execution throws.
                    yVar2.endTransaction();
                    dVar2.release(c2);
                }
        }
    }
}
