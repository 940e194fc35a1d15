/*
 * Room database for the sell feature. It builds the SQLite open helper that creates the `post` and
 * `resources` tables. It also registers both tables with the invalidation tracker, so observed
 * queries re-run when either changes. Room calls createOpenHelper and createInvalidationTracker
 * itself during setup. After that, postDao() and resourceDao() each hand out one lazily built DAO
 * per database instance and can be called from any thread.
 */
package in.fenteza.android.features.sell.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import in.fenteza.android.features.sell.data.local.daos.PostDao;
import in.fenteza.android.features.sell.data.local.daos.ResourceDao;
import in.fenteza.android.features.sell.data.local.daos.ResourceDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SellDB_Impl extends SellDB {
    public static final int version = 0;
    /**
     * Holds the ResourceDao_Impl built by resourceDao(). It is volatile so the unlocked fast path
     * in that accessor only ever sees a fully constructed instance.
     */
    public volatile ResourceDao keyDao;
    /**
     * Holds the PostDao built by postDao(). It is volatile for the same double-checked locking
     * reason as keyDao.
     */
    public volatile PostDao postDao;

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate(1) declares schema version 1. The open helper runs createAllTables on a fresh
        // file and onOpen on every open.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Column types follow PostDao.bindPost. Booleans are INTEGER 0/1, deliveredBefore
                // is REAL, state holds an enum name, and rejections holds JSON text that may not
                // be NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `post` (`_id` TEXT NOT NULL, `uuid` TEXT NOT NULL, `state` TEXT NOT NULL, `animalType` TEXT, `gender` TEXT, `breed` TEXT, `lactation` INTEGER, `currentMilk` INTEGER, `highestMilk` INTEGER, `price` INTEGER, `isNegotiable` INTEGER NOT NULL, `hasDelivered` INTEGER, `deliveredBefore` REAL, `isPregnant` INTEGER, `pregnancyMonth` INTEGER, `calf` TEXT, `description` TEXT, `locationName` TEXT, `district` TEXT, `rejections` TEXT NOT NULL, `submittedByUser` INTEGER NOT NULL, `paymentRequired` INTEGER NOT NULL, `publishedOn` TEXT NOT NULL, PRIMARY KEY(`_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `resources` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `postId` TEXT, `remoteUrl` TEXT, `contentUri` TEXT NOT NULL, `fileName` TEXT, `tempFilePath` TEXT, `processedFilePath` TEXT, `thumb` TEXT, `isSubmitted` INTEGER NOT NULL, `alreadyExistsInPost` TEXT)");
                // Creates Room's master table and stores the identity hash, which RoomOpenHelper
                // checks on later opens against the string passed below.
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery("6747258795a24d4013f30cf1a22dd03b"));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only the two app tables are dropped; Room's master table is left in place.
                db.execSQL("DROP TABLE IF EXISTS `post`");
                db.execSQL("DROP TABLE IF EXISTS `resources`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Without this the invalidation tracker never attaches to the open database, so
                // the Flow from PostDao.observePostWithResources would not re-emit on writes.
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "6747258795a24d4013f30cf1a22dd03b", "297c0ceff0ebb3b013034fd15471b85b");
        // The name comes from the Room builder configuration; a null name gives an in-memory
        // database.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(callback)
                .build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries, because the
        // deletes below block on disk I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        // Both deletes share one transaction, so a failure leaves both tables untouched. The
        // schema declares no foreign key, so each table has to be cleared explicitly.
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `post`");
            db.execSQL("DELETE FROM `resources`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // Only these two table names can be observed. The empty maps mean there are no shadow
        // tables and no views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "post", "resources");
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // Neither DAO needs a converter instance from the builder; PostDao creates its own
        // GsonProvider.
        map.put(PostDao.class, Collections.emptyList());
        map.put(ResourceDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // There are no automatic migrations, so any version change relies on migrations or
        // fallback settings given to the Room builder.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final PostDao postDao() {
        PostDao postDao2;
        // Double-checked locking. The volatile read returns an existing DAO without locking, and
        // the synchronized re-check makes racing threads end up sharing one instance.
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
        if (this.keyDao != null) {
            return this.keyDao;
        }
        synchronized (this) {
            if (this.keyDao == null) {
                // Same pattern as postDao(). The concrete ResourceDao_Impl is stored here, and
                // PostDao depends on that when it casts the result back.
                this.keyDao = new ResourceDao_Impl(this);
            }
            keyDao2 = this.keyDao;
        }
        return keyDao2;
    }
}
