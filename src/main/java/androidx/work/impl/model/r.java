package androidx.work.impl.model;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.fenteza.android.features.sell.data.local.daos.PostDao;
import in.fenteza.android.features.sell.data.local.entities.PostEntity;
import in.fenteza.android.features.sell.data.local.typeconverters.GsonProvider;
import in.fenteza.android.features.sell.domain.types.PostStatus;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class r extends EntityDeletionOrUpdateAdapter<Object> {
    // 0 binds a WorkSpec row (a library role kept in r.library.java), any other value binds a post row
    public final int d;
    public final Object e_2;

    public r(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.d = kind;
        this.e_2 = dao;
    }

    @Override
    public final String createQuery() {
        switch (this.d) {
            default:
                return "UPDATE OR ABORT `post` SET `_id` = ?,`uuid` = ?,`state` = ?,`animalType` = ?,`gender` = ?,`breed` = ?,`lactation` = ?,`currentMilk` = ?,`highestMilk` = ?,`price` = ?,`isNegotiable` = ?,`hasDelivered` = ?,`deliveredBefore` = ?,`isPregnant` = ?,`pregnancyMonth` = ?,`calf` = ?,`description` = ?,`locationName` = ?,`district` = ?,`rejections` = ?,`submittedByUser` = ?,`paymentRequired` = ?,`publishedOn` = ? WHERE `_id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        int i = 1;
        switch (this.d) {
            default:
                PostEntity postEntity = (PostEntity) entity;
                String postId = postEntity.postId;
                if (postId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, postId);
                }
                String uuid = postEntity.uuid;
                if (uuid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, uuid);
                }
                PostDao postDao = (PostDao) this.e_2;
                PostStatus postStatus = postEntity.state;
                Intrinsics.checkNotNullParameter(postStatus, "postState");
                statement.bindString(3, postStatus.toString());
                String animalType = postEntity.animalType;
                if (animalType == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, animalType);
                }
                String gender = postEntity.gender;
                if (gender == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, gender);
                }
                String otherAnimalType = postEntity.otherAnimalType;
                if (otherAnimalType == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, otherAnimalType);
                }
                if (postEntity.lactation == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, (long) postEntity.lactation.intValue());
                }
                if (postEntity.currentMilk == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, (long) postEntity.currentMilk.intValue());
                }
                if (postEntity.highestMilk == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, (long) postEntity.highestMilk.intValue());
                }
                if (postEntity.price == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, (long) postEntity.price.intValue());
                }
                statement.bindLong(11, postEntity.priceIsNegotiable ? 1 : 0);
                Integer hasDeliveredValue = postEntity.hasDelivered == null ? null : Integer.valueOf(postEntity.hasDelivered.booleanValue() ? 1 : 0);
                if (hasDeliveredValue == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, (long) hasDeliveredValue.intValue());
                }
                if (postEntity.deliveredBefore == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindDouble(13, postEntity.deliveredBefore.doubleValue());
                }
                Integer isPregnantValue = postEntity.isPregnant == null ? null : Integer.valueOf(postEntity.isPregnant.booleanValue() ? 1 : 0);
                if (isPregnantValue == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, (long) isPregnantValue.intValue());
                }
                if (postEntity.pregnancyMonth == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, (long) postEntity.pregnancyMonth.intValue());
                }
                String calf = postEntity.calf;
                if (calf == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, calf);
                }
                String comments = postEntity.comments;
                if (comments == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, comments);
                }
                String locationName = postEntity.locationName;
                if (locationName == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, locationName);
                }
                String district = postEntity.district;
                if (district == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, district);
                }
                postDao.converters.getClass();
                List list = postEntity.rejections;
                Intrinsics.checkNotNullParameter(list, "rejections");
                String rejectionsJson = GsonProvider.gson.toJson(list);
                Intrinsics.checkNotNullExpressionValue(rejectionsJson, "mGson.toJson(rejections)");
                statement.bindString(20, rejectionsJson);
                if (!postEntity.submittedByUser) {
                    i = 0;
                }
                statement.bindLong(21, (long) i);
                statement.bindLong(22, postEntity.paymentRequired ? 1 : 0);
                String publishedOn = postEntity.publishedOn;
                if (publishedOn == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, publishedOn);
                }
                String wherePostId = postEntity.postId;
                if (wherePostId == null) {
                    statement.bindNull(24);
                    return;
                } else {
                    statement.bindString(24, wherePostId);
                    return;
                }
        }
    }
}
