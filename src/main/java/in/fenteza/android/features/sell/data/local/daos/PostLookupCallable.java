/*
 * Runs a prepared read query for PostDao and turns its cursor into a result, with the mapping
 * chosen by kind. Kind 0 maps the first row of a `post` query into a PostEntity, or null when
 * there is no row. Any other kind reads the first column of the first row as a nullable Boolean,
 * as used by the EXISTS check. Both paths close the cursor and release the query in finally, so
 * each RoomSQLiteQuery instance can be read only once and callers that re-run must pass a fresh
 * copy.
 */
package in.fenteza.android.features.sell.data.local.daos;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import in.fenteza.android.features.sell.data.local.entities.PostEntity;
import in.fenteza.android.features.sell.data.local.typeconverters.GsonProvider;
import in.fenteza.android.features.sell.data.local.typeconverters.PostRejectionListType;
import in.fenteza.android.features.sell.domain.types.PostStatus;

import kotlin.jvm.internal.Intrinsics;

import java.io.StringReader;
import java.util.List;
import java.util.concurrent.Callable;


public final class PostLookupCallable implements Callable<Object> {
    public final int kind;
    public final PostDao dao;
    public final RoomSQLiteQuery query;

    public PostLookupCallable(PostDao postDao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = postDao;
        this.query = query;
    }

    @Override
    public final Object call() {
        PostDao postDao = this.dao;
        RoomSQLiteQuery query = this.query;
        switch (this.kind) {
            case 0: {
                Cursor u = DBUtil.query(postDao.database, query, false, null);
                try {
                    // Columns are found by name, so any column order from SELECT * works;
                    // CursorUtil.getColumnIndex returns -1 for a column that is absent.
                    int z = CursorUtil.getColumnIndex(u, "_id");
                    int z2 = CursorUtil.getColumnIndex(u, "uuid");
                    int z3 = CursorUtil.getColumnIndex(u, "state");
                    int z4 = CursorUtil.getColumnIndex(u, "animalType");
                    int z5 = CursorUtil.getColumnIndex(u, "gender");
                    int z6 = CursorUtil.getColumnIndex(u, "breed");
                    int z7 = CursorUtil.getColumnIndex(u, "lactation");
                    int z8 = CursorUtil.getColumnIndex(u, "currentMilk");
                    int z9 = CursorUtil.getColumnIndex(u, "highestMilk");
                    int z10 = CursorUtil.getColumnIndex(u, "price");
                    int z11 = CursorUtil.getColumnIndex(u, "isNegotiable");
                    int z12 = CursorUtil.getColumnIndex(u, "hasDelivered");
                    int z13 = CursorUtil.getColumnIndex(u, "deliveredBefore");
                    int z14 = CursorUtil.getColumnIndex(u, "isPregnant");
                    int z15 = CursorUtil.getColumnIndex(u, "pregnancyMonth");
                    int z16 = CursorUtil.getColumnIndex(u, "calf");
                    int z17 = CursorUtil.getColumnIndex(u, "description");
                    int z18 = CursorUtil.getColumnIndex(u, "locationName");
                    int z19 = CursorUtil.getColumnIndex(u, "district");
                    int z20 = CursorUtil.getColumnIndex(u, "rejections");
                    int z21 = CursorUtil.getColumnIndex(u, "submittedByUser");
                    int z22 = CursorUtil.getColumnIndex(u, "paymentRequired");
                    int z23 = CursorUtil.getColumnIndex(u, "publishedOn");
                    PostEntity postEntity = null;
                    String string = null;
                    // Only the first row is read; _id is the primary key, so a lookup by id
                    // matches at most one row.
                    if (u.moveToFirst()) {
                        String string2 = u.isNull(z) ? null : u.getString(z);
                        String string3 = u.isNull(z2) ? null : u.getString(z2);
                        String string4 = u.isNull(z3) ? null : u.getString(z3);
                        // state is declared NOT NULL, so stored rows pass this check. A stored
                        // name that is not a PostStatus constant makes valueOf throw
                        // IllegalArgumentException.
                        Intrinsics.checkNotNullParameter(string4, "postState");
                        PostStatus valueOf = PostStatus.valueOf(string4);
                        String string5 = u.isNull(z4) ? null : u.getString(z4);
                        String string6 = u.isNull(z5) ? null : u.getString(z5);
                        String string7 = u.isNull(z6) ? null : u.getString(z6);
                        Integer valueOf2 = u.isNull(z7) ? null : Integer.valueOf(u.getInt(z7));
                        Integer valueOf3 = u.isNull(z8) ? null : Integer.valueOf(u.getInt(z8));
                        Integer valueOf4 = u.isNull(z9) ? null : Integer.valueOf(u.getInt(z9));
                        Integer valueOf5 = u.isNull(z10) ? null : Integer.valueOf(u.getInt(z10));
                        // isNegotiable is NOT NULL and read as a plain boolean: 0 is false and any
                        // other integer is true.
                        boolean z24 = u.getInt(z11) != 0;
                        Integer valueOf6 = u.isNull(z12) ? null : Integer.valueOf(u.getInt(z12));
                        // Nullable flags keep three states: NULL stays null, 0 becomes false and
                        // any other value true.
                        Boolean valueOf7 = valueOf6 == null ? null : Boolean.valueOf(valueOf6.intValue() != 0);
                        Double valueOf8 = u.isNull(z13) ? null : Double.valueOf(u.getDouble(z13));
                        Integer valueOf9 = u.isNull(z14) ? null : Integer.valueOf(u.getInt(z14));
                        Boolean valueOf10 = valueOf9 == null ? null : Boolean.valueOf(valueOf9.intValue() != 0);
                        Integer valueOf11 = u.isNull(z15) ? null : Integer.valueOf(u.getInt(z15));
                        String string8 = u.isNull(z16) ? null : u.getString(z16);
                        String string9 = u.isNull(z17) ? null : u.getString(z17);
                        String string10 = u.isNull(z18) ? null : u.getString(z18);
                        String string11 = u.isNull(z19) ? null : u.getString(z19);
                        String string12 = u.isNull(z20) ? null : u.getString(z20);
                        this.dao.converters.getClass();
                        // rejections is NOT NULL in the schema; its JSON text is parsed by the
                        // shared Gson into a list typed by PostRejectionListType.
                        Intrinsics.checkNotNullParameter(string12, "rejections");
                        PostRejectionListType listType = new PostRejectionListType();
                        com.google.gson.Gson gson = GsonProvider.gson;
                        List list = (List) gson.fromJson(new StringReader(string12), listType.getType());
                        boolean z25 = u.getInt(z21) != 0;
                        boolean z26 = u.getInt(z22) != 0;
                        // publishedOn stays null when the column is NULL, because `string` starts
                        // out null.
                        if (!u.isNull(z23)) {
                            string = u.getString(z23);
                        }
                        // Values are passed in the post table's column order, from _id through
                        // publishedOn.
                        PostEntity postEntity2 = new PostEntity(string2, string3, valueOf, string5, string6, string7, valueOf2, valueOf3, valueOf4, valueOf5, z24, valueOf7, valueOf8, valueOf10, valueOf11, string8, string9, string10, string11, list, z25, z26, string);
                        postEntity = postEntity2;
                    }
                    return postEntity;
                } finally {
                    // Releasing returns the query to Room's shared pool, so the caller must not
                    // read it again after this call.
                    u.close();
                    query.release();
                }
            }
            default: {
                // reads a nullable boolean from the first column of the first row
                Cursor cursor = DBUtil.query(postDao.database, query, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        // A missing row and a NULL value both give null; 0 gives false and any
                        // other integer true.
                        Integer value = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
                        if (value != null) {
                            return Boolean.valueOf(value.intValue() != 0);
                        }
                    }
                    return null;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }
    }
}
