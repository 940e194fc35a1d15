package in.fenteza.android.features.sell.data.local.daos;

import androidx.room.y;

import java.util.concurrent.Callable;

import kotlin.o;

/**
 * Binds every column of the post update statement and runs it for one post id.
 */
public final class PostUpdateCallable implements Callable<o> {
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
    public final boolean isNegotiable;
    public final Boolean isPregnant;
    public final Integer lactation;
    public final String postId;
    public final Integer pregnancyMonth;
    public final Integer price;

    public PostUpdateCallable(PostDao postDao, String str, String str2, String str3, String str4, Integer num, Double d, String str5, Boolean bool, Integer num2, Boolean bool2, Integer num3, Integer num4, Integer num5, boolean z, String str6) {
        this.dao = postDao;
        this.breed = str;
        this.calf = str2;
        this.animalType = str3;
        this.description = str4;
        this.currentMilk = num;
        this.deliveredBefore = d;
        this.gender = str5;
        this.hasDelivered = bool;
        this.highestMilk = num2;
        this.isPregnant = bool2;
        this.lactation = num3;
        this.pregnancyMonth = num4;
        this.price = num5;
        this.isNegotiable = z;
        this.postId = str6;
    }

    @Override
    public final o call() {
        PostDao postDao = this.dao;
        androidx.appcompat.view.menu.d dVar = postDao.updateStatement;
        androidx.sqlite.db.h c = dVar.c();
        // Positions follow the SQL order: breed 1, calf 2, animalType 3, description 4,
        // currentMilk 5, deliveredBefore 6, gender 7, hasDelivered 8, highestMilk 9, isPregnant
        // 10, lactation 11, pregnancyMonth 12, price 13, isNegotiable 14, _id 15. A null field is
        // bound as NULL, which clears that column.
        String str = this.breed;
        if (str == null) {
            c.E(1);
        } else {
            c.t(1, str);
        }
        String str2 = this.calf;
        if (str2 == null) {
            c.E(2);
        } else {
            c.t(2, str2);
        }
        String str3 = this.animalType;
        if (str3 == null) {
            c.E(3);
        } else {
            c.t(3, str3);
        }
        String str4 = this.description;
        if (str4 == null) {
            c.E(4);
        } else {
            c.t(4, str4);
        }
        Integer num = this.currentMilk;
        if (num == null) {
            c.E(5);
        } else {
            // Integer values are widened to long for binding.
            c.b0(5, (long) num.intValue());
        }
        Double d = this.deliveredBefore;
        if (d == null) {
            c.E(6);
        } else {
            c.G(6, d.doubleValue());
        }
        String str5 = this.gender;
        if (str5 == null) {
            c.E(7);
        } else {
            c.t(7, str5);
        }
        Boolean bool = this.hasDelivered;
        // Boolean maps true to 1, false to 0 and null to SQL NULL. This matches how
        // PostLookupCallable reads the flag back.
        Integer num2 = bool == null ? null : bool.booleanValue() ? 1 : 0;
        if (num2 == null) {
            c.E(8);
        } else {
            c.b0(8, (long) num2.intValue());
        }
        Integer num3 = this.highestMilk;
        if (num3 == null) {
            c.E(9);
        } else {
            c.b0(9, (long) num3.intValue());
        }
        Boolean bool2 = this.isPregnant;
        Integer num4 = bool2 == null ? null : bool2.booleanValue() ? 1 : 0;
        if (num4 == null) {
            c.E(10);
        } else {
            c.b0(10, (long) num4.intValue());
        }
        Integer num5 = this.lactation;
        if (num5 == null) {
            c.E(11);
        } else {
            c.b0(11, (long) num5.intValue());
        }
        Integer num6 = this.pregnancyMonth;
        if (num6 == null) {
            c.E(12);
        } else {
            c.b0(12, (long) num6.intValue());
        }
        Integer num7 = this.price;
        if (num7 == null) {
            c.E(13);
        } else {
            c.b0(13, (long) num7.intValue());
        }
        // isNegotiable is primitive, so it is never bound as NULL.
        c.b0(14, (long) (this.isNegotiable ? 1 : 0));
        String str6 = this.postId;
        // A null postId matches no row, so nothing is updated.
        if (str6 == null) {
            c.E(15);
        } else {
            c.t(15, str6);
        }
        // All parameters are bound before the transaction starts, and the statement is handed back
        // only after the transaction's cleanup.
        y yVar = postDao.database;
        yVar.c();
        try {
            c.z();
            yVar.p();
            return o.a;
        } finally {
            yVar.k();
            dVar.p(c);
        }
    }
}
