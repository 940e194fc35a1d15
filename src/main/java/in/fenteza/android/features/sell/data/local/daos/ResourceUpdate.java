/*
 * Writes a full set of resource values over one existing row of the resources table. call()
 * acquires the DAO's shared update statement and binds nine values in placeholder order, binding
 * nulls explicitly. It then runs the update inside a transaction and returns Unit. The finally
 * block ends the transaction and hands the statement back to its shared holder, so a failed update
 * rolls back and the statement stays reusable.
 */
package in.fenteza.android.features.sell.data.local.daos;

import android.net.Uri;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Captures every value at construction; nothing touches the database until call() runs.
 */
public final class ResourceUpdate implements Callable {
    public final String alreadyExistsInPost;
    public final Uri contentUri;
    public final String fileName;
    /**
     * Identifies the row to overwrite. It is bound last, to the WHERE clause.
     */
    public final long id;
    public final boolean isSubmitted;
    public final String processedFilePath;
    public final String remoteUrl;
    public final String tempFilePath;
    public final String thumb;
    public final ResourceDao_Impl dao;

    public ResourceUpdate(ResourceDao_Impl resourceDao, String remoteUrl, Uri contentUri, String fileName, String tempFilePath, String processedFilePath, String thumb, boolean isSubmitted, String alreadyExistsInPost, long id) {
        this.dao = resourceDao;
        this.remoteUrl = remoteUrl;
        this.contentUri = contentUri;
        this.fileName = fileName;
        this.tempFilePath = tempFilePath;
        this.processedFilePath = processedFilePath;
        this.thumb = thumb;
        this.isSubmitted = isSubmitted;
        this.alreadyExistsInPost = alreadyExistsInPost;
        this.id = id;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ResourceDao_Impl resourceDao = this.dao;
        SharedSQLiteStatement updateStatement = resourceDao.urlAdapter;
        // acquire() hands out the shared compiled statement. It must be given back with release in
        // the finally block, or later acquires build a new statement instead of reusing this one.
        SupportSQLiteStatement statement = updateStatement.acquire();
        String remoteUrl = this.remoteUrl;
        // Starts at 1 and drops to 0 when isSubmitted is false, because the flag is stored as an
        // integer.
        int submitted = 1;
        // Positions 1 to 9 follow the order of the full UPDATE text in ResourceStatements:
        // remoteUrl, contentUri, fileName, tempFilePath, processedFilePath, thumb, isSubmitted,
        // alreadyExistsInPost, then id.
        if (remoteUrl == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, remoteUrl);
        }
        // Ensures the URI converter is present
        resourceDao.jsonBuffer.getClass();
        // contentUri has no null branch. It is stored as its toString() text, and a null value
        // throws here before anything is written.
        Intrinsics.checkNotNullParameter(this.contentUri, "uri");
        String uri = this.contentUri.toString();
        Intrinsics.checkNotNullExpressionValue(uri, "uri.toString()");
        statement.bindString(2, uri);
        String fileName = this.fileName;
        if (fileName == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, fileName);
        }
        String tempFilePath = this.tempFilePath;
        if (tempFilePath == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, tempFilePath);
        }
        String processedFilePath = this.processedFilePath;
        if (processedFilePath == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, processedFilePath);
        }
        String thumb = this.thumb;
        if (thumb == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, thumb);
        }
        if (!this.isSubmitted) {
            submitted = 0;
        }
        statement.bindLong(7, submitted);
        String alreadyExistsInPost = this.alreadyExistsInPost;
        if (alreadyExistsInPost == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, alreadyExistsInPost);
        }
        statement.bindLong(9, this.id);
        RoomDatabase database = resourceDao.database;
        // setTransactionSuccessful is reached only if the update returns normally. Otherwise
        // endTransaction rolls the change back.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
            updateStatement.release(statement);
        }
    }
}
