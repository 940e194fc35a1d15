/*
 * Runs a single-id write from PostDao in a transaction, binding the id to the one placeholder of
 * either the mark-submitted or the delete statement. The shared statement is acquired for the call
 * and released in finally after the transaction ends, even when execution throws.
 */
package in.fenteza.android.features.sell.data.local.daos;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PostStatusCallable implements Callable<Unit> {
    public final int kind;
    public final PostDao dao;
    public final String postId;

    public PostStatusCallable(PostDao postDao, String postId, int kind) {
        this.kind = kind;
        this.dao = postDao;
        this.postId = postId;
    }

    @Override
    public final Unit call() {
        PostDao postDao = this.dao;
        // kind 0 marks the post as submitted, any other kind deletes it
        SharedSQLiteStatement statement;
        switch (this.kind) {
            case 0:
                statement = postDao.markSubmittedStatement;
                break;
            default:
                statement = postDao.deleteStatement;
                break;
        }
        SupportSQLiteStatement c = statement.acquire();
        String postId = this.postId;
        // A null id binds NULL, which matches no row, so the call then changes nothing.
        if (postId == null) {
            c.bindNull(1);
        } else {
            c.bindString(1, postId);
        }
        RoomDatabase database = postDao.database;
        database.beginTransaction();
        try {
            // The affected row count is ignored, so an unknown id is not reported to the caller.
            c.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
            statement.release(c);
        }
    }
}
