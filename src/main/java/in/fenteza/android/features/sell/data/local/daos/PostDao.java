package in.fenteza.android.features.sell.data.local.daos;

import android.os.CancellationSignal;

import androidx.camera.core.impl.utils.s;
import androidx.room.c0;
import androidx.room.y;
import androidx.work.impl.model.r;

import in.fenteza.android.features.sell.data.local.typeconverters.GsonProvider;

/**
 * Holds the database and the post adapters and statements. PostStatusCallable kind 0 uses
 * markSubmittedStatement, which is PostSqlStatement kind 2.
 */
public final class PostDao {
    public final y database;
    public final GsonProvider converters = new GsonProvider();
    public final com.google.zxing.d helper = new com.google.zxing.d(17);
    public final androidx.work.impl.model.b insertAdapter;
    public final PostSqlStatement markSubmittedStatement;
    public final PostSqlStatement deleteStatement;
    public final r updateAdapter;
    public final PostSqlStatement updateStatement;

    public PostDao(y yVar) {
        this.database = yVar;
        this.insertAdapter = new androidx.work.impl.model.b(this, yVar, 7);
        this.updateAdapter = new r(this, yVar, 1);
        this.updateStatement = new PostSqlStatement(yVar, 0);
        this.deleteStatement = new PostSqlStatement(yVar, 1);
        this.markSubmittedStatement = new PostSqlStatement(yVar, 2);
    }

    /**
     * Builds a one-parameter query for a single post. A null id binds NULL, matches nothing and
     * yields null.
     */
    public final Object findById(String str, kotlin.coroutines.f fVar) {
        c0 d = c0.d(1, "SELECT * FROM post WHERE _id=?");
        if (str == null) {
            d.E(1);
        } else {
            d.t(1, str);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        // The query runs through PostLookupCallable kind 0 with a fresh CancellationSignal for
        // each call.
        return s.i(this.database, cancellationSignal, new PostLookupCallable(this, d, 0), fVar);
    }
}
