package in.fenteza.android.features.sell.data.local;

import android.content.Context;

import androidx.room.b0;
import androidx.room.d;
import androidx.room.m;
import androidx.room.migration.a;
import androidx.sqlite.db.c;
import androidx.sqlite.db.e;
import androidx.work.impl.y;

import in.fenteza.android.features.sell.data.local.daos.PostDao;
import in.fenteza.android.features.sell.data.local.daos.ResourceDao;

import io.sentry.transport.b;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation for the sell feature. Each DAO is created on first request and then
 * reused for the life of this database object.
 */
public final class SellDB_Impl extends SellDB {
    public static final int version = 0;
    public volatile ResourceDao keyDao;
    public volatile PostDao postDao;

    @Override
    public final e e(d config) {
        b0 callback = new b0(config, new y(this, 1, 1), "6747258795a24d4013f30cf1a22dd03b", "297c0ceff0ebb3b013034fd15471b85b");
        Context context = config.a;
        b.n(context, "context");
        c builder = new c(context);
        builder.b = config.b;
        builder.c = callback;
        c configuration = builder.a();
        return config.c.d(configuration);
    }

    @Override
    public final m d() {
        // Lists the "post" and "resources" tables. Both maps passed in are empty.
        return new m(this, new HashMap(0), new HashMap(0), "post", "resources");
    }

    @Override
    public final Set h() {
        return new HashSet();
    }

    @Override
    public final Map i() {
        // Both DAO classes map to empty lists.
        HashMap map = new HashMap();
        map.put(PostDao.class, Collections.emptyList());
        map.put(ResourceDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final List f(LinkedHashMap linkedHashMap) {
        // No migrations are supplied; the argument is ignored and the list is always empty.
        return Arrays.asList(new a[0]);
    }

    @Override
    public final PostDao postDao() {
        PostDao postDao2;
        // Fast path reads the volatile field without locking. The lock is taken only before the
        // first PostDao exists, and the re-check inside it ensures at most one is built.
        if (this.postDao != null) {
            return this.postDao;
        }
        synchronized (this) {
            if (this.postDao == null) {
                this.postDao = new PostDao(this);
            }
            postDao2 = this.postDao;
        }
        return postDao2;
    }

    @Override
    public final ResourceDao resourceDao() {
        ResourceDao keyDao2;
        // Same double-checked pattern as postDao(); the field named keyDao holds the ResourceDao.
        if (this.keyDao != null) {
            return this.keyDao;
        }
        synchronized (this) {
            if (this.keyDao == null) {
                this.keyDao = new ResourceDao(this);
            }
            keyDao2 = this.keyDao;
        }
        return keyDao2;
    }
}
