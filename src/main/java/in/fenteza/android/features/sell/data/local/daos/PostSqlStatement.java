/*
 * Supplies the SQL text for PostDao's three shared write statements, picked by the kind given at
 * construction. Kind 0 updates the animal fields of one post, 1 deletes a post, and any other
 * value marks a post as submitted. Room compiles each statement once and reuses it between acquire
 * and release.
 */
package in.fenteza.android.features.sell.data.local.daos;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PostSqlStatement extends SharedSQLiteStatement {
    public final int kind;

    public PostSqlStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        switch (this.kind) {
            case 0:
                // The fifteen placeholders are bound in this order by PostUpdateCallable, with the
                // post id last.
                return "UPDATE post SET breed = ?, calf = ?, animalType = ?, description = ?, currentMilk = ?, deliveredBefore = ?, gender = ?, hasDelivered = ?, highestMilk = ?, isPregnant = ?, lactation = ?, pregnancyMonth = ?, price = ?, isNegotiable = ? WHERE _id = ?";
            case 1:
                return "DELETE FROM post WHERE _id=?";
            default:
                return "UPDATE post SET submittedByUser = 1 WHERE _id=?";
        }
    }
}
