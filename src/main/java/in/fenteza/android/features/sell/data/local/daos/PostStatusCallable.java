package in.fenteza.android.features.sell.data.local.daos;

import androidx.room.y;

import java.util.concurrent.Callable;

import kotlin.o;

/**
 * Runs one single-parameter statement for a post id. Which statement is chosen by kind.
 */
public final class PostStatusCallable implements Callable<o> {
    public final int kind;
    public final PostDao dao;
    public final String postId;

    public PostStatusCallable(PostDao postDao, String str, int i) {
        this.kind = i;
        this.dao = postDao;
        this.postId = str;
    }

    @Override
    public final o call() {
        PostDao postDao = this.dao;
        // kind 0 marks the post as submitted, any other kind deletes it
        androidx.appcompat.view.menu.d dVar;
        switch (this.kind) {
            case 0:
                dVar = postDao.markSubmittedStatement;
                break;
            default:
                dVar = postDao.deleteStatement;
                break;
        }
        androidx.sqlite.db.h c = dVar.c();
        String str = this.postId;
        // A null id is bound as SQL NULL; "_id=NULL" is never true, so no row changes.
        if (str == null) {
            c.E(1);
        } else {
            c.t(1, str);
        }
        y yVar = postDao.database;
        yVar.c();
        try {
            c.z();
            yVar.p();
            return o.a;
        } finally {
            yVar.k();
            dVar.p(c);
        }
    }
}
