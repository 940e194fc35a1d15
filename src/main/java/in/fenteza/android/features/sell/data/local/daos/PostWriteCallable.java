/*
 * Writes a whole PostEntity for PostDao inside a transaction. Kind 0 inserts it through
 * insertAdapter, replacing any row with the same _id, and any other kind passes it to
 * updateAdapter. The adapters manage their own compiled statements, so nothing needs releasing
 * here.
 */
package in.fenteza.android.features.sell.data.local.daos;

import androidx.room.RoomDatabase;

import in.fenteza.android.features.sell.data.local.entities.PostEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PostWriteCallable implements Callable<Unit> {
    public final int kind;
    public final PostDao dao;
    public final PostEntity post;

    public PostWriteCallable(PostDao postDao, PostEntity postEntity, int kind) {
        this.kind = kind;
        this.dao = postDao;
        this.post = postEntity;
    }

    @Override
    public final Unit call() {
        switch (this.kind) {
            case 0:
                PostDao postDao = this.dao;
                RoomDatabase database = postDao.database;
                database.beginTransaction();
                try {
                    // INSERT OR REPLACE, so saving an existing post overwrites every column,
                    // including submittedByUser and rejections.
                    postDao.insertAdapter.insert(this.post);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            default:
                PostDao postDao2 = this.dao;
                RoomDatabase database2 = postDao2.database;
                database2.beginTransaction();
                try {
                    postDao2.updateAdapter.handle(this.post);
                    database2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database2.endTransaction();
                }
        }
    }
}
