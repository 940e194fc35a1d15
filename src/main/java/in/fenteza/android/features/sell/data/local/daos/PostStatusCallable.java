package in.fenteza.android.features.sell.data.local.daos;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs one single-parameter statement for a post id. Which statement is chosen by kind.
 */
public final class PostStatusCallable implements Callable<Unit> {
    public final int kind;
    public final PostDao dao;
    public final String postId;

    public PostStatusCallable(PostDao postDao, String str, int i) {
        this.kind = i;
        this.dao = postDao;
        this.postId = str;
    }

    @Override
    public final Unit call() {
        PostDao postDao = this.dao;
        // kind 0 marks the post as submitted, any other kind deletes it
        SharedSQLiteStatement dVar;
        switch (this.kind) {
            case 0:
                dVar = postDao.markSubmittedStatement;
                break;
            default:
                dVar = postDao.deleteStatement;
                break;
        }
        SupportSQLiteStatement c = dVar.acquire();
        String str = this.postId;
        // A null id is bound as SQL NULL; "_id=NULL" is never true, so no row changes.
        if (str == null) {
            c.bindNull(1);
        } else {
            c.bindString(1, str);
        }
        RoomDatabase yVar = postDao.database;
        yVar.beginTransaction();
        try {
            c.executeUpdateDelete();
            yVar.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            yVar.endTransaction();
            dVar.release(c);
        }
    }
}
