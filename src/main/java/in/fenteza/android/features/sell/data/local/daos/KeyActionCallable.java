package in.fenteza.android.features.sell.data.local.daos;

import androidx.room.y;

import java.util.concurrent.Callable;

import kotlin.o;

/**
 * Runs a key-bound statement on ResourceDao inside a database transaction. Kind 0 uses
 * postIdAdapter; any other kind uses idAdapter.
 */
public final class KeyActionCallable implements Callable<o> {
    public final int kind;
    public final ResourceDao dao;
    public final String key;

    public KeyActionCallable(ResourceDao resourceDao, String str, int i) {
        this.kind = i;
        this.dao = resourceDao;
        this.key = str;
    }

    @Override
    public final o call() {
        switch (this.kind) {
            case 0:
                ResourceDao resourceDao = this.dao;
                androidx.appcompat.view.menu.d dVar = resourceDao.postIdAdapter;
                androidx.sqlite.db.h c = dVar.c();
                String str = this.key;
                if (str == null) {
                    c.E(1);
                } else {
                    c.t(1, str);
                }
                // The same key fills parameters 1, 2 and 3, so the postIdAdapter statement expects
                // it at three positions. A null key binds NULL in all three.
                if (str == null) {
                    c.E(2);
                } else {
                    c.t(2, str);
                }
                if (str == null) {
                    c.E(3);
                } else {
                    c.t(3, str);
                }
                y yVar = resourceDao.database;
                yVar.c();
                try {
                    c.z();
                    yVar.p();
                    return o.a;
                } finally {
                    yVar.k();
                    dVar.p(c);
                }
            default:
                ResourceDao resourceDao2 = this.dao;
                androidx.appcompat.view.menu.d dVar2 = resourceDao2.idAdapter;
                androidx.sqlite.db.h c2 = dVar2.c();
                String str2 = this.key;
                // Here the key fills a single parameter; null binds NULL.
                if (str2 == null) {
                    c2.E(1);
                } else {
                    c2.t(1, str2);
                }
                y yVar2 = resourceDao2.database;
                yVar2.c();
                try {
                    c2.z();
                    yVar2.p();
                    return o.a;
                } finally {
                    // Both cleanup calls run even when execution throws.
                    yVar2.k();
                    dVar2.p(c2);
                }
        }
    }
}
