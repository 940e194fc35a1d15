/*
 * Runs Sherlock's event queries against the database given to the constructor. Inserts go through
 * a prepared insertion adapter inside a transaction, and reads use pooled RoomSQLiteQuery objects
 * that are released after each call. Deletes build an IN list sized to the ids. Every method first
 * asserts that no suspending transaction is open on the database.
 */
package in.fenteza.android.sherlock.data.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the database and the event insert adapter; each query binds its values as parameters.
 */
public final class EventDao_Impl implements EventDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<LocalEvent> insertAdapter;

    public EventDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<LocalEvent>(database) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an event built with id 0, as
                // ResultMappers does, gets the next AUTOINCREMENT id; a nonzero id is inserted as
                // given and aborts on a clash.
                return "INSERT OR ABORT INTO `events` (`id`,`eventName`,`payload`,`createdAt`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, LocalEvent entity) {
                // Bind positions 1 to 4 follow the column order of the INSERT above.
                statement.bindLong(1, entity.id);
                statement.bindString(2, entity.eventName);
                statement.bindString(3, entity.payload);
                statement.bindLong(4, entity.createdAt);
            }
        };
    }

    @Override
    public long insert(LocalEvent event) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns the row id that SQLite assigned, for example 1 for the first event ever
            // stored in the table.
            long id = insertAdapter.insertAndReturnId(event);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<LocalEvent> getEvents(int limit, int offset) {
        // 2 is the number of bind arguments; the pooled query goes back to the pool in the finally
        // block.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM events ORDER BY id LIMIT ? OFFSET ?", 2);
        query.bindLong(1, limit);
        // Ordered by id, so limit 50 with offset 0 returns the 50 oldest stored events.
        query.bindLong(2, offset);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Column indices are looked up by name once, before the loop, and a missing column
            // throws.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int eventNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "eventName");
            int payloadColumn = CursorUtil.getColumnIndexOrThrow(cursor, "payload");
            int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            List<LocalEvent> events = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                events.add(new LocalEvent(cursor.getLong(idColumn), cursor.getString(eventNameColumn),
                        cursor.getString(payloadColumn), cursor.getLong(createdAtColumn)));
            }
            return events;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public int count() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM events", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // An empty cursor yields 0.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void delete(List<Long> ids) {
        database.assertNotSuspendingTransaction();
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("DELETE FROM events WHERE id IN (");
        // One placeholder per id: ids [4, 7, 9] give IN (?,?,?), which the loop binds to 4, 7 and
        // 9 in order.
        StringUtil.appendPlaceholders(sql, ids.size());
        sql.append(")");
        SupportSQLiteStatement statement = database.compileStatement(sql.toString());
        int index = 1;
        for (Long id : ids) {
            // Bind positions start at 1, as SQLite parameters are 1-based.
            statement.bindLong(index++, id);
        }
        // Only the execution runs inside the transaction, so a failure rolls back every row of the
        // batch.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
