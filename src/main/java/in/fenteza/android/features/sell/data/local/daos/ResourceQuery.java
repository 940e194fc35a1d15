/*
 * Runs Room queries against the resources table and turns the cursor rows into ResourceEntity
 * objects or a single Boolean, depending on the kind chosen at construction. call() is the entry
 * point. Kind 0 reads one nullable boolean, kind 2 maps at most the first row to one entity, and
 * kind 1 and every other value delegate to loadResources(), which maps all rows into a list. Each
 * path opens a cursor on the DAO's database and resolves column indexes by name before reading
 * rows. A finally block then closes the cursor and releases the query, so an instance is meant to
 * run only once.
 */
package in.fenteza.android.features.sell.data.local.daos;

import android.database.Cursor;
import android.net.Uri;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import in.fenteza.android.features.sell.data.local.entities.ResourceEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;


/**
 * Pairs a prepared query with the DAO whose database and URI converter it uses. The result type of
 * call() depends on kind, so callers must cast the Object according to the kind they passed.
 */
public final class ResourceQuery implements Callable {
    // Selects which query this callable runs and how its rows are mapped
    public final int kind;
    /**
     * Prepared statement with its arguments already bound. It is released after the first run, so
     * it must not be shared between instances.
     */
    public final RoomSQLiteQuery query;
    /**
     * Supplies the database the query runs on and the converter object that is checked before each
     * contentUri is parsed.
     */
    public final ResourceDao_Impl dao;

    /**
     * Stores the arguments as given; no query runs until call().
     */
    public ResourceQuery(ResourceDao_Impl resourceDao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = resourceDao;
        this.query = query;
    }

    /**
     * Maps every row of the result to a ResourceEntity, in cursor order. An empty result gives an
     * empty list, never null. The case 1 and default branches read the same columns in the same
     * way, so both give the same list.
     */
    public final ArrayList loadResources() {
        switch (this.kind) {
            case 1: {
                RoomSQLiteQuery statement = this.query;
                // The false argument asks Room for a plain cursor rather than a copied one, and
                // null means no cancellation signal. The cursor must be closed in the finally
                // block below.
                Cursor cursor = DBUtil.query(this.dao.database, statement, false, null);
                try {
                    // Column indexes are looked up once, by name, before the loop. A missing
                    // column throws here, before any row is read, and the column order of the
                    // SELECT does not matter.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int postIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "postId");
                    int remoteUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "remoteUrl");
                    int contentUriColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contentUri");
                    int fileNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
                    int tempFilePathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tempFilePath");
                    int processedFilePathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "processedFilePath");
                    int thumbColumn = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
                    int isSubmittedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isSubmitted");
                    int alreadyExistsInPostColumn = CursorUtil.getColumnIndexOrThrow(cursor, "alreadyExistsInPost");
                    // getCount() sizes the list up front, so adding one entity per row never
                    // regrows it. For 3 rows the list starts with capacity 3.
                    ArrayList resources = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idColumn);
                        // Each text column is checked with isNull first, so SQL NULL becomes Java
                        // null for every nullable field.
                        String postId = cursor.isNull(postIdColumn) ? null : cursor.getString(postIdColumn);
                        String remoteUrl = cursor.isNull(remoteUrlColumn) ? null : cursor.getString(remoteUrlColumn);
                        String contentUriValue = cursor.isNull(contentUriColumn) ? null : cursor.getString(contentUriColumn);
                        // Ensures the URI converter is present
                        this.dao.jsonBuffer.getClass();
                        // The stored text is parsed back into a Uri. The next line throws if parse
                        // hands back null, because ResourceEntity requires a non-null contentUri.
                        Uri contentUri = Uri.parse(contentUriValue);
                        Intrinsics.checkNotNullExpressionValue(contentUri, "parse(value)");
                        String fileName = cursor.isNull(fileNameColumn) ? null : cursor.getString(fileNameColumn);
                        String tempFilePath = cursor.isNull(tempFilePathColumn) ? null : cursor.getString(tempFilePathColumn);
                        String processedFilePath = cursor.isNull(processedFilePathColumn) ? null : cursor.getString(processedFilePathColumn);
                        String thumb = cursor.isNull(thumbColumn) ? null : cursor.getString(thumbColumn);
                        boolean isSubmitted;
                        // isSubmitted is an integer column: 0 maps to false, and any other value,
                        // such as 1 or 2, maps to true.
                        if (cursor.getInt(isSubmittedColumn) != 0) {
                            isSubmitted = true;
                        } else {
                            isSubmitted = false;
                        }
                        resources.add(new ResourceEntity(id, postId, remoteUrl, contentUri, fileName, tempFilePath, processedFilePath, thumb, isSubmitted, cursor.isNull(alreadyExistsInPostColumn) ? null : cursor.getString(alreadyExistsInPostColumn)));
                    }
                    return resources;
                } finally {
                    // Cleanup runs even when mapping throws. release() returns the query object to
                    // Room's pool, so the query cannot be used again afterward.
                    cursor.close();
                    statement.release();
                }
            }
            default: {
                // Performs the same mapping as case 1, with the per-column reads written inline in
                // the constructor call.
                RoomSQLiteQuery statement = this.query;
                Cursor cursor = DBUtil.query(this.dao.database, statement, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int postIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "postId");
                    int remoteUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "remoteUrl");
                    int contentUriColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contentUri");
                    int fileNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
                    int tempFilePathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tempFilePath");
                    int processedFilePathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "processedFilePath");
                    int thumbColumn = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
                    int isSubmittedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isSubmitted");
                    int alreadyExistsInPostColumn = CursorUtil.getColumnIndexOrThrow(cursor, "alreadyExistsInPost");
                    ArrayList resources = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idColumn);
                        String postId = cursor.isNull(postIdColumn) ? null : cursor.getString(postIdColumn);
                        String remoteUrl = cursor.isNull(remoteUrlColumn) ? null : cursor.getString(remoteUrlColumn);
                        String contentUriValue = cursor.isNull(contentUriColumn) ? null : cursor.getString(contentUriColumn);
                        // Ensures the URI converter is present
                        this.dao.jsonBuffer.getClass();
                        Uri contentUri = Uri.parse(contentUriValue);
                        Intrinsics.checkNotNullExpressionValue(contentUri, "parse(value)");
                        resources.add(new ResourceEntity(id, postId, remoteUrl, contentUri, cursor.isNull(fileNameColumn) ? null : cursor.getString(fileNameColumn), cursor.isNull(tempFilePathColumn) ? null : cursor.getString(tempFilePathColumn), cursor.isNull(processedFilePathColumn) ? null : cursor.getString(processedFilePathColumn), cursor.isNull(thumbColumn) ? null : cursor.getString(thumbColumn), cursor.getInt(isSubmittedColumn) != 0, cursor.isNull(alreadyExistsInPostColumn) ? null : cursor.getString(alreadyExistsInPostColumn)));
                    }
                    return resources;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0: {
                Boolean result;
                RoomSQLiteQuery statement = this.query;
                Cursor cursor = DBUtil.query(this.dao.database, statement, false, null);
                try {
                    // Reads only the first column of the first row. Both "no row" and a NULL value
                    // give null, so callers cannot tell those two cases apart. A stored 0 gives
                    // false, and a stored 2 gives true.
                    if (cursor.moveToFirst()) {
                        if (cursor.isNull(0)) {
                            result = null;
                        } else {
                            result = Boolean.valueOf(cursor.getInt(0) != 0);
                        }
                    } else {
                        result = null;
                    }
                    return result;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
            case 1:
                return loadResources();
            case 2: {
                RoomSQLiteQuery statement = this.query;
                Cursor cursor = DBUtil.query(this.dao.database, statement, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int postIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "postId");
                    int remoteUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "remoteUrl");
                    int contentUriColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contentUri");
                    int fileNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
                    int tempFilePathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tempFilePath");
                    int processedFilePathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "processedFilePath");
                    int thumbColumn = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
                    int isSubmittedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isSubmitted");
                    int alreadyExistsInPostColumn = CursorUtil.getColumnIndexOrThrow(cursor, "alreadyExistsInPost");
                    // An empty result returns null, and any rows after the first are ignored.
                    // Returning from inside try still runs the finally cleanup.
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    long id = cursor.getLong(idColumn);
                    String postId = cursor.isNull(postIdColumn) ? null : cursor.getString(postIdColumn);
                    String remoteUrl = cursor.isNull(remoteUrlColumn) ? null : cursor.getString(remoteUrlColumn);
                    String contentUriValue = cursor.isNull(contentUriColumn) ? null : cursor.getString(contentUriColumn);
                    // Ensures the URI converter is present
                    this.dao.jsonBuffer.getClass();
                    Uri contentUri = Uri.parse(contentUriValue);
                    Intrinsics.checkNotNullExpressionValue(contentUri, "parse(value)");
                    ResourceEntity resourceEntity = new ResourceEntity(id, postId, remoteUrl, contentUri, cursor.isNull(fileNameColumn) ? null : cursor.getString(fileNameColumn), cursor.isNull(tempFilePathColumn) ? null : cursor.getString(tempFilePathColumn), cursor.isNull(processedFilePathColumn) ? null : cursor.getString(processedFilePathColumn), cursor.isNull(thumbColumn) ? null : cursor.getString(thumbColumn), cursor.getInt(isSubmittedColumn) != 0, cursor.isNull(alreadyExistsInPostColumn) ? null : cursor.getString(alreadyExistsInPostColumn));
                    return resourceEntity;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
            // Kind 1 and every unlisted kind share the list mapping.
            default:
                return loadResources();
        }
    }
}
