/*
 * Supplies the SQL text for reusable Room statements on the resources table, chosen by kind. Kind
 * 0 deletes by postId, kind 1 rewrites one row by id, kind 2 deletes rows matching any of three
 * paths, and any other kind marks one row as submitted.
 */
package in.fenteza.android.features.sell.data.local.daos;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ResourceStatements extends SharedSQLiteStatement {
    // Selects which SQL statement this instance prepares
    public final int kind;

    public ResourceStatements(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override // SharedSQLiteStatement
    protected final String createQuery() {
        // SharedSQLiteStatement calls this to build the statement. The caller binds each ? by
        // 1-based position.
        switch (this.kind) {
            case 0:
                return "DELETE FROM resources WHERE postId= ?";
            case 1:
                return "UPDATE resources SET remoteUrl = ?, contentUri = ?, fileName = ?, tempFilePath = ?, processedFilePath = ?, thumb = ?, isSubmitted = ?, alreadyExistsInPost = ? WHERE id = ?";
            case 2:
                return "DELETE FROM resources WHERE contentUri=? OR tempFilePath=? OR processedFilePath=?";
            default:
                return "UPDATE resources SET isSubmitted = 1 WHERE id = ?";
        }
    }
}
