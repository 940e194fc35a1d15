/*
 * Stores and reads resource rows of the resources table through Room. Each method hands its work
 * and continuation to CoroutinesRoom and returns what that returns. Reads wrap a bound
 * RoomSQLiteQuery in ResourceQuery and run either once or as a Flow that reruns when the table
 * changes. Writes take Room's transaction path, using the insert adapter and shared update
 * statement built in the constructor, or KeyActionCallable and ResourceUpdate, which receive this
 * DAO.
 */
package in.fenteza.android.features.sell.data.local.daos;

import android.net.Uri;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.fenteza.android.features.sell.data.local.entities.ResourceEntity;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Holds the database, the resource insert adapter and the resource statements. The queries run
 * through ResourceQuery, the statements through KeyActionCallable and ResourceUpdate.
 */
public final class ResourceDao_Impl implements ResourceDao {
    public final RoomDatabase database;
    // Holder of the Uri conversion the callables check for
    public final Object jsonBuffer = new Object();
    public final EntityInsertionAdapter<ResourceEntity> insertAdapter;
    public final ResourceStatements deleteByPostIdAdapter;
    public final ResourceStatements urlAdapter;
    public final ResourceStatements postIdAdapter;
    public final ResourceStatements idAdapter;
    public final SharedSQLiteStatement markPostSubmittedStatement;

    public ResourceDao_Impl(RoomDatabase database) {
        this.database = database;
        // Binds the ten columns in the order the INSERT lists them; changing either side alone
        // shifts values into the wrong columns.
        this.insertAdapter = new EntityInsertionAdapter<ResourceEntity>(database) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new row id. An
                // entity with id 7 is stored as 7, and if row 7 already exists, ABORT fails the
                // insert.
                return "INSERT OR ABORT INTO `resources` (`id`,`postId`,`remoteUrl`,`contentUri`,`fileName`,`tempFilePath`,`processedFilePath`,`thumb`,`isSubmitted`,`alreadyExistsInPost`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ResourceEntity entity) {
                statement.bindLong(1, entity.id);
                bindText(statement, 2, entity.postId);
                bindText(statement, 3, entity.remoteUrl);
                // contentUri is bound without a null check, so every entity needs one; the other
                // text columns go through bindText and may be NULL.
                statement.bindString(4, entity.contentUri.toString());
                bindText(statement, 5, entity.fileName);
                bindText(statement, 6, entity.tempFilePath);
                bindText(statement, 7, entity.processedFilePath);
                bindText(statement, 8, entity.thumbnailUrl);
                statement.bindLong(9, entity.isSubmitted ? 1 : 0);
                bindText(statement, 10, entity.alreadyExistsInPost);
            }
        };
        // The four ResourceStatements share the database and differ only in the number passed, 0
        // to 3.
        this.deleteByPostIdAdapter = new ResourceStatements(database, 0);
        this.urlAdapter = new ResourceStatements(database, 1);
        this.postIdAdapter = new ResourceStatements(database, 2);
        this.idAdapter = new ResourceStatements(database, 3);
        this.markPostSubmittedStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "UPDATE resources SET isSubmitted = 1 WHERE postId = ?";
            }
        };
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Returns all of a post's rows that have no remote URL, then one row per distinct remote URL.
     * For example, rows for post p with URLs null, u and u give two rows. Both placeholders take
     * the post id.
     */
    private static final String BY_POST_ID = "SELECT  * FROM resources WHERE postId = ? AND remoteUrl IS NULL UNION ALL SELECT  * FROM resources WHERE postId = ? AND remoteUrl IS NOT NULL GROUP BY remoteUrl";

    /**
     * Acquires a pooled query with count placeholders and binds postId to each one, so BY_POST_ID
     * needs a count of 2. A null postId binds NULL, and postId = NULL matches no row.
     */
    private static RoomSQLiteQuery byPostId(String sql, int count, String postId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, count);
        for (int i = 1; i <= count; i++) {
            bindText(query, i, postId);
        }
        return query;
    }

    private static void bindText(RoomSQLiteQuery query, int index, String value) {
        if (value == null) {
            query.bindNull(index);
        } else {
            query.bindString(index, value);
        }
    }

    @Override
    public Object findById(long id, Continuation<? super ResourceEntity> continuation) {
        // The last ResourceQuery argument differs by call: 2 here, 1 for the list queries and 0
        // for the exists check.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM resources WHERE id= ?", 1);
        query.bindLong(1, id);
        // false runs the query outside a transaction, and the CancellationSignal lets Room cancel
        // the query when the coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ResourceQuery(this, query, 2), continuation);
    }

    @Override
    public Object findByPostId(String postId, Continuation<? super List<ResourceEntity>> continuation) {
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ResourceQuery(this, byPostId(BY_POST_ID, 2, postId), 1), continuation);
    }

    @Override
    public Flow<List<ResourceEntity>> queryResourcesAsFlow(String postId) {
        // Built once per call only to hold the bound query; the Flow copies that query for each
        // run.
        ResourceQuery resourceQuery = new ResourceQuery(this, byPostId(BY_POST_ID, 2, postId), 1);
        // Room reruns the callable whenever the resources table is invalidated and emits a fresh
        // list each time.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"resources"}, new Callable<List<ResourceEntity>>() {
            @Override
            public List<ResourceEntity> call() {
                // copyFrom gives each run its own query with the same SQL and bindings, leaving
                // the template intact for later runs.
                return new ResourceQuery(ResourceDao_Impl.this, RoomSQLiteQuery.copyFrom(resourceQuery.query), 1).loadResources();
            }
        });
    }

    @Override
    public Object findSubmittedByPostId(String postId, Continuation<? super List<ResourceEntity>> continuation) {
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ResourceQuery(this, byPostId("SELECT * FROM resources WHERE postId = ? AND isSubmitted = 1", 1, postId), 1), continuation);
    }

    @Override
    public Object existsByRemoteUrl(String resourceUrl, Continuation<? super Boolean> continuation) {
        // EXISTS yields 1 or 0, and a null URL never matches because remoteUrl = NULL is never
        // true.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM resources WHERE remoteUrl = ?)", 1);
        bindText(query, 1, resourceUrl);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ResourceQuery(this, query, 0), continuation);
    }

    @Override
    public Object insert(ResourceEntity resource, Continuation<? super Long> continuation) {
        // true sends the callable down Room's transaction path for writes.
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override
            public Long call() {
                // If the insert throws, setTransactionSuccessful is skipped and endTransaction
                // rolls the row back.
                database.beginTransaction();
                try {
                    long id = insertAdapter.insertAndReturnId(resource);
                    database.setTransactionSuccessful();
                    return id;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(List<ResourceEntity> resources, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    // All rows share one transaction, so if the third of five fails, none of the
                    // five are kept.
                    insertAdapter.insert(resources);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(long resourceId, String remoteUrl, Uri localUri, String fileName, String originalFilePath, String processedFilePath, String thumbnailUrl, boolean isSubmitted, String alreadyExistsInPost, Continuation<? super Unit> continuation) {
        // resourceId is the first parameter here but the last argument of ResourceUpdate.
        return CoroutinesRoom.execute(this.database, true, new ResourceUpdate(this, remoteUrl, localUri, fileName, originalFilePath, processedFilePath, thumbnailUrl, isSubmitted, alreadyExistsInPost, resourceId), continuation);
    }

    @Override
    public Object markResourceAsSubmitted(long resourceId, Continuation<? super Unit> continuation) {
        // The id is passed as text, so 42 becomes "42", with 1 as the second number;
        // deleteResourceByPath passes 0.
        return CoroutinesRoom.execute(this.database, true, new KeyActionCallable(this, String.valueOf(resourceId), 1), continuation);
    }

    @Override
    public Object markAsSubmitted(String postId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The shared statement is acquired before the transaction and released in finally
                // after it ends, so it goes back for reuse even when the update throws.
                SupportSQLiteStatement statement = markPostSubmittedStatement.acquire();
                statement.bindString(1, postId);
                database.beginTransaction();
                try {
                    // Sets isSubmitted to 1 on every row of the post and discards the count of
                    // changed rows.
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    markPostSubmittedStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteResourceByPath(String path, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new KeyActionCallable(this, path, 0), continuation);
    }
}
