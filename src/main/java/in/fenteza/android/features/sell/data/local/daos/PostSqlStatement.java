package in.fenteza.android.features.sell.data.local.daos;

import androidx.room.y;

/**
 * SQL for the post table, chosen by kind. PostDao builds kind 0 as the update, kind 1 as the
 * delete and kind 2 as mark-submitted.
 */
public final class PostSqlStatement extends androidx.appcompat.view.menu.d {
    public final int kind;

    public PostSqlStatement(y yVar, int i) {
        super(yVar);
        this.kind = i;
    }

    @Override
    public final String m() {
        switch (this.kind) {
            case 0:
                // Fifteen placeholders. PostUpdateCallable binds them by position in exactly this
                // order, with _id last.
                return "UPDATE post SET breed = ?, calf = ?, animalType = ?, description = ?, currentMilk = ?, deliveredBefore = ?, gender = ?, hasDelivered = ?, highestMilk = ?, isPregnant = ?, lactation = ?, pregnancyMonth = ?, price = ?, isNegotiable = ? WHERE _id = ?";
            case 1:
                return "DELETE FROM post WHERE _id=?";
            default:
                return "UPDATE post SET submittedByUser = 1 WHERE _id=?";
        }
    }
}
