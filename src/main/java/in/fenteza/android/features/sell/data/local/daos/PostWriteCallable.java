package in.fenteza.android.features.sell.data.local.daos;

import androidx.room.y;
import androidx.work.impl.model.r;

import in.fenteza.android.features.sell.data.local.entities.PostEntity;

import java.util.concurrent.Callable;

import kotlin.o;

/**
 * Writes one PostEntity inside a database transaction. Kind 0 inserts it through insertAdapter;
 * any other kind updates it through updateAdapter.
 */
public final class PostWriteCallable implements Callable<o> {
    public final int kind;
    public final PostDao dao;
    public final PostEntity post;

    public PostWriteCallable(PostDao postDao, PostEntity postEntity, int i) {
        this.kind = i;
        this.dao = postDao;
        this.post = postEntity;
    }

    @Override
    public final o call() {
        switch (this.kind) {
            case 0:
                PostDao postDao = this.dao;
                y yVar = postDao.database;
                yVar.c();
                try {
                    postDao.insertAdapter.t(this.post);
                    yVar.p();
                    return o.a;
                } finally {
                    yVar.k();
                }
            default:
                PostDao postDao2 = this.dao;
                y yVar2 = postDao2.database;
                yVar2.c();
                try {
                    r updateAdapter = postDao2.updateAdapter;
                    androidx.sqlite.db.h c = updateAdapter.c();
                    // The statement is handed back in this inner finally, before the transaction's
                    // own cleanup runs.
                    try {
                        updateAdapter.s(c, this.post);
                        c.z();
                    } finally {
                        updateAdapter.p(c);
                    }
                    yVar2.p();
                    return o.a;
                } finally {
                    yVar2.k();
                }
        }
    }
}
