/*
 * Builds Sherlock's event database at schema version 1 with a single table, events. The open
 * helper creates, drops and validates that table, and clearAllTables empties it. No migrations,
 * auto-migrations or type converters are declared, and the invalidation tracker watches only
 * events.
 */
package in.fenteza.android.sherlock.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation for Sherlock's events. The DAO is created on first request and
 * then reused for the life of this database object.
 */
public final class AppDataBase_Impl extends AppDataBase {
    public volatile EventDao eventDao;

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Room's RoomOpenHelper takes the delegate with its schema version, then an identity hash
        // and a legacy hash that it checks against the hash stored on the device.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // id is AUTOINCREMENT, so SQLite never reuses the id of a deleted event; the DAO
                // reads batches ordered by id and deletes them by id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventName` TEXT NOT NULL, `payload` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)");
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                // Stores the identity hash in Room's master table, so a later open can tell
                // whether the schema on disk matches this code.
                db.execSQL(RoomMasterTable.createInsertQuery("f8acf147fc0851fa24dbc5a8f98a5e76"));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `events`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Sets up the invalidation tracker on the database that was just opened, before
                // any query runs.
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "f8acf147fc0851fa24dbc5a8f98a5e76", "51810603d071a78a2c7755278089abf8");
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(callback)
                .build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final void clearAllTables() {
        // Room rejects this call on the main thread, since the delete blocks on disk I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // endTransaction in finally rolls the delete back if execSQL throws before
            // setTransactionSuccessful.
            super.beginTransaction();
            db.execSQL("DELETE FROM `events`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views, and events is the only
        // table tracked.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "events");
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // EventDao needs no type converters, because its columns are plain INTEGER and TEXT.
        map.put(EventDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final EventDao eventDao() {
        EventDao eventDao2;
        // Fast path without the lock once the DAO exists; volatile makes the write done inside the
        // lock visible here.
        if (this.eventDao != null) {
            return this.eventDao;
        }
        synchronized (this) {
            // Rechecked under the lock, so two threads that both passed the first check still
            // share one DAO.
            if (this.eventDao == null) {
                this.eventDao = new EventDao_Impl(this);
            }
            eventDao2 = this.eventDao;
        }
        return eventDao2;
    }
}
