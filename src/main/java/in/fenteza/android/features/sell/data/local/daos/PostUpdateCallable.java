/*
 * Overwrites the animal fields of one post through PostDao's shared update statement, using values
 * captured when PostDao.updateAnimal was called. call binds them to the fifteen placeholders in
 * the statement's column order, runs the update in a transaction and releases the statement
 * afterwards. Every field is written, so null values clear their columns instead of keeping old
 * data.
 */
package in.fenteza.android.features.sell.data.local.daos;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PostUpdateCallable implements Callable<Unit> {
    public final String animalType;
    public final String breed;
    public final String calf;
    public final Integer currentMilk;
    public final Double deliveredBefore;
    public final String description;
    public final PostDao dao;
    public final String gender;
    public final Boolean hasDelivered;
    public final Integer highestMilk;
    /**
     * This field is primitive, so the NOT NULL isNegotiable column always receives 0 or 1.
     */
    public final boolean isNegotiable;
    public final Boolean isPregnant;
    public final Integer lactation;
    public final String postId;
    public final Integer pregnancyMonth;
    public final Integer price;

    /**
     * Parameter order matches updateAnimal and the UPDATE placeholders, with postId last for the
     * WHERE clause.
     */
    public PostUpdateCallable(PostDao postDao, String breed, String calf, String animalType, String description, Integer currentMilk, Double deliveredBefore, String gender, Boolean hasDelivered, Integer highestMilk, Boolean isPregnant, Integer lactation, Integer pregnancyMonth, Integer price, boolean isNegotiable, String postId) {
        this.dao = postDao;
        this.breed = breed;
        this.calf = calf;
        this.animalType = animalType;
        this.description = description;
        this.currentMilk = currentMilk;
        this.deliveredBefore = deliveredBefore;
        this.gender = gender;
        this.hasDelivered = hasDelivered;
        this.highestMilk = highestMilk;
        this.isPregnant = isPregnant;
        this.lactation = lactation;
        this.pregnancyMonth = pregnancyMonth;
        this.price = price;
        this.isNegotiable = isNegotiable;
        this.postId = postId;
    }

    @Override
    public final Unit call() {
        PostDao postDao = this.dao;
        SharedSQLiteStatement statement = postDao.updateStatement;
        SupportSQLiteStatement c = statement.acquire();
        // Indices follow the SET list: breed 1, calf 2, animalType 3, description 4, then the
        // numbers and flags up to isNegotiable at 14 and postId at 15. Reordering the SQL means
        // renumbering these binds.
        String str = this.breed;
        if (str == null) {
            c.bindNull(1);
        } else {
            c.bindString(1, str);
        }
        String str2 = this.calf;
        if (str2 == null) {
            c.bindNull(2);
        } else {
            c.bindString(2, str2);
        }
        String str3 = this.animalType;
        if (str3 == null) {
            c.bindNull(3);
        } else {
            c.bindString(3, str3);
        }
        String str4 = this.description;
        if (str4 == null) {
            c.bindNull(4);
        } else {
            c.bindString(4, str4);
        }
        Integer num = this.currentMilk;
        if (num == null) {
            c.bindNull(5);
        } else {
            // Integer values are widened to long because the statement offers only bindLong for
            // integers.
            c.bindLong(5, (long) num.intValue());
        }
        Double d = this.deliveredBefore;
        if (d == null) {
            c.bindNull(6);
        } else {
            c.bindDouble(6, d.doubleValue());
        }
        String str5 = this.gender;
        if (str5 == null) {
            c.bindNull(7);
        } else {
            c.bindString(7, str5);
        }
        Boolean bool = this.hasDelivered;
        // Nullable flags map to NULL, 1 or 0, the same encoding bindPost writes and
        // PostLookupCallable reads. For example, hasDelivered = true binds 1.
        Integer num2 = bool == null ? null : bool.booleanValue() ? 1 : 0;
        if (num2 == null) {
            c.bindNull(8);
        } else {
            c.bindLong(8, (long) num2.intValue());
        }
        Integer num3 = this.highestMilk;
        if (num3 == null) {
            c.bindNull(9);
        } else {
            c.bindLong(9, (long) num3.intValue());
        }
        Boolean bool2 = this.isPregnant;
        Integer num4 = bool2 == null ? null : bool2.booleanValue() ? 1 : 0;
        if (num4 == null) {
            c.bindNull(10);
        } else {
            c.bindLong(10, (long) num4.intValue());
        }
        Integer num5 = this.lactation;
        if (num5 == null) {
            c.bindNull(11);
        } else {
            c.bindLong(11, (long) num5.intValue());
        }
        Integer num6 = this.pregnancyMonth;
        if (num6 == null) {
            c.bindNull(12);
        } else {
            c.bindLong(12, (long) num6.intValue());
        }
        Integer num7 = this.price;
        if (num7 == null) {
            c.bindNull(13);
        } else {
            c.bindLong(13, (long) num7.intValue());
        }
        c.bindLong(14, (long) (this.isNegotiable ? 1 : 0));
        // The id fills the WHERE placeholder; a null or unknown id updates no row.
        String str6 = this.postId;
        if (str6 == null) {
            c.bindNull(15);
        } else {
            c.bindString(15, str6);
        }
        RoomDatabase database = postDao.database;
        database.beginTransaction();
        try {
            // The update rolls back unless setTransactionSuccessful runs before endTransaction.
            c.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
            // Released after the transaction ends, including on failure, so the next update can
            // reuse the compiled statement.
            statement.release(c);
        }
    }
}
