/*
 * Data access for the `post` table. Its methods take a Continuation, wrap their SQL in small
 * Callable objects and hand them to CoroutinesRoom, which runs them on Room's dispatchers. Reads
 * go through PostLookupCallable. Writes go through PostWriteCallable, PostStatusCallable and
 * PostUpdateCallable, which reach back into this object's database, adapters and shared
 * statements. observePostWithResources pairs a post with its `resources` rows in a Flow that
 * re-runs whenever either table changes.
 */
package in.fenteza.android.features.sell.data.local.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.r;

import in.fenteza.android.features.sell.data.local.SellDB;
import in.fenteza.android.features.sell.data.local.entities.PostEntity;
import in.fenteza.android.features.sell.data.local.entities.PostWithResources;
import in.fenteza.android.features.sell.data.local.typeconverters.GsonProvider;
import in.fenteza.android.features.sell.domain.types.PostStatus;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class PostDao {
    public final RoomDatabase database;
    /**
     * Touched by PostLookupCallable when it decodes rejections; the JSON work itself goes through
     * the static GsonProvider.gson.
     */
    public final GsonProvider converters = new GsonProvider();
    /**
     * INSERT OR REPLACE: inserting a post whose _id already exists deletes the old row and writes
     * the new one in full.
     */
    public final EntityInsertionAdapter<PostEntity> insertAdapter;
    /**
     * The four write fields below are shared across calls; each callable acquires a statement
     * before use and releases it afterwards.
     */
    public final PostSqlStatement markSubmittedStatement;
    public final PostSqlStatement deleteStatement;
    public final r updateAdapter;
    public final PostSqlStatement updateStatement;

    public PostDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<PostEntity>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `post` (`_id`,`uuid`,`state`,`animalType`,`gender`,`breed`,`lactation`,`currentMilk`,`highestMilk`,`price`,`isNegotiable`,`hasDelivered`,`deliveredBefore`,`isPregnant`,`pregnancyMonth`,`calf`,`description`,`locationName`,`district`,`rejections`,`submittedByUser`,`paymentRequired`,`publishedOn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PostEntity entity) {
                bindPost(statement, entity);
            }
        };
        this.updateAdapter = new r(this, database, 1);
        // The kind picks the SQL in PostSqlStatement.createQuery: 0 is the field update, 1 the
        // delete, 2 the mark-submitted update.
        this.updateStatement = new PostSqlStatement(database, 0);
        this.deleteStatement = new PostSqlStatement(database, 1);
        this.markSubmittedStatement = new PostSqlStatement(database, 2);
    }

    public final Object findById(String id, Continuation<? super PostEntity> continuation) {
        RoomSQLiteQuery d = RoomSQLiteQuery.acquire("SELECT * FROM post WHERE _id=?", 1);
        // A null id binds NULL, and `_id=NULL` is never true in SQL, so the lookup then yields
        // null.
        if (id == null) {
            d.bindNull(1);
        } else {
            d.bindString(1, id);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        // inTransaction is false because a single SELECT needs no transaction. The cancellation
        // signal lets a cancelled coroutine interrupt the query. PostLookupCallable releases the
        // acquired query when it finishes.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new PostLookupCallable(this, d, 0), (Continuation) continuation);
    }

    /**
     * The post with this id together with its resources, sent again whenever either table changes.
     */
    public final Flow<PostWithResources> observePostWithResources(String postId) {
        // These two queries are kept as templates. The callable copies them on every run because
        // PostLookupCallable releases the query it reads, and the Flow may run many times.
        RoomSQLiteQuery postQuery = RoomSQLiteQuery.acquire("SELECT * FROM post WHERE _id=?", 1);
        postQuery.bindString(1, postId);
        // Resources with a NULL remoteUrl are all kept, while resources with a remoteUrl are
        // collapsed to one row per distinct URL. For example, two local rows plus three rows
        // sharing one URL yield three rows.
        RoomSQLiteQuery resourceQuery = RoomSQLiteQuery.acquire("SELECT  * FROM resources WHERE postId = ? AND remoteUrl IS NULL UNION ALL SELECT  * FROM resources WHERE postId = ? AND remoteUrl IS NOT NULL GROUP BY remoteUrl", 2);
        resourceQuery.bindString(1, postId);
        resourceQuery.bindString(2, postId);
        PostLookupCallable postLookup = new PostLookupCallable(this, postQuery, 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"post", "resources"}, new Callable<PostWithResources>() {
            @Override
            public PostWithResources call() throws Exception {
                RoomSQLiteQuery posts = RoomSQLiteQuery.copyFrom(postQuery);
                RoomSQLiteQuery resources = RoomSQLiteQuery.copyFrom(resourceQuery);
                PostEntity post = (PostEntity) new PostLookupCallable(PostDao.this, posts, 0).call();
                // The database passed to the constructor must be a SellDB whose resourceDao()
                // returns a ResourceDao_Impl; otherwise these casts throw ClassCastException.
                List resourceList = new ResourceQuery((ResourceDao_Impl) ((SellDB) PostDao.this.database).resourceDao(), resources, 1).loadResources();
                // post is null when no row has this id, yet the Flow still emits, carrying
                // whatever resources matched.
                return new PostWithResources(post, resourceList);
            }
        });
    }

    public final Object findByPostId(String postId, Continuation<? super PostEntity> continuation) {
        return findById(postId, continuation);
    }

    /**
     * Whether a post with this id is stored locally and still drafted.
     */
    public final Object hasDraftedPost(String postId, Continuation<? super Boolean> continuation) {
        // EXISTS always yields one row holding 0 or 1, so kind 1 of PostLookupCallable returns
        // false or true here, never null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM post WHERE _id = ? AND state = ?)", 2);
        query.bindString(1, postId);
        // The state column holds text written by bindPost, so it is compared against the text of
        // PostStatus.DRAFTED.
        query.bindString(2, PostStatus.DRAFTED.toString());
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new PostLookupCallable(this, query, 1), (Continuation) continuation);
    }

    public final Object insert(PostEntity post, Continuation<? super kotlin.Unit> continuation) {
        // true routes the call onto Room's transaction dispatcher; PostWriteCallable opens the
        // transaction itself.
        return CoroutinesRoom.execute(this.database, true, new PostWriteCallable(this, post, 0), continuation);
    }

    public final Object save(PostEntity post, Continuation<? super kotlin.Unit> continuation) {
        return insert(post, continuation);
    }

    public final Object update(PostEntity post, Continuation<? super kotlin.Unit> continuation) {
        // Goes through updateAdapter with the whole entity, unlike updateAnimal, which sets a
        // fixed list of columns.
        return CoroutinesRoom.execute(this.database, true, new PostWriteCallable(this, post, 1), continuation);
    }

    public final Object saveSubmittedStatus(String postId, Continuation<? super kotlin.Unit> continuation) {
        // Sets only submittedByUser to 1; if no row has this id, nothing changes and nothing is
        // reported.
        return CoroutinesRoom.execute(this.database, true, new PostStatusCallable(this, postId, 0), continuation);
    }

    public final Object deleteById(String postId, Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new PostStatusCallable(this, postId, 1), continuation);
    }

    /**
     * Arguments are passed on in the order of the UPDATE placeholders, ending with postId for the
     * WHERE clause. Every listed column is overwritten, so a null argument clears that column
     * rather than keeping its old value.
     */
    public final Object updateAnimal(String breed, String calf, String animalType, String description, Integer currentMilk, Double deliveredBefore, String gender, Boolean hasDelivered, Integer highestMilk, Boolean isPregnant, Integer lactation, Integer pregnancyMonth, Integer price, boolean isNegotiable, String postId, Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new PostUpdateCallable(this, breed, calf, animalType, description, currentMilk, deliveredBefore, gender, hasDelivered, highestMilk, isPregnant, lactation, pregnancyMonth, price, isNegotiable, postId), continuation);
    }

    /**
     * Binds the 23 columns in the order of the insert statement.
     */
    static void bindPost(SupportSQLiteStatement statement, PostEntity entity) {
        bindText(statement, 1, entity.postId);
        bindText(statement, 2, entity.uuid);
        // state is NOT NULL and stored by enum name. PostLookupCallable reads it back with
        // PostStatus.valueOf, and a null state throws here.
        statement.bindString(3, entity.state.name());
        bindText(statement, 4, entity.animalType);
        bindText(statement, 5, entity.gender);
        // Column 6 in the insert column list is `breed`, and it is filled from otherAnimalType.
        bindText(statement, 6, entity.otherAnimalType);
        bindNumber(statement, 7, entity.lactation);
        bindNumber(statement, 8, entity.currentMilk);
        bindNumber(statement, 9, entity.highestMilk);
        bindNumber(statement, 10, entity.price);
        statement.bindLong(11, entity.priceIsNegotiable ? 1 : 0);
        // Nullable booleans become NULL, 1 or 0. For example, hasDelivered = Boolean.FALSE binds 0
        // and null binds NULL, so a reader can tell "unknown" from false.
        bindNumber(statement, 12, entity.hasDelivered == null ? null : (entity.hasDelivered ? 1 : 0));
        if (entity.deliveredBefore == null) {
            statement.bindNull(13);
        } else {
            statement.bindDouble(13, entity.deliveredBefore);
        }
        bindNumber(statement, 14, entity.isPregnant == null ? null : (entity.isPregnant ? 1 : 0));
        bindNumber(statement, 15, entity.pregnancyMonth);
        bindText(statement, 16, entity.calf);
        bindText(statement, 17, entity.comments);
        bindText(statement, 18, entity.locationName);
        bindText(statement, 19, entity.district);
        // rejections is written as JSON by the shared Gson into a NOT NULL column;
        // PostLookupCallable parses it back into a list.
        statement.bindString(20, GsonProvider.gson.toJson(entity.rejections));
        statement.bindLong(21, entity.submittedByUser ? 1 : 0);
        statement.bindLong(22, entity.paymentRequired ? 1 : 0);
        bindText(statement, 23, entity.publishedOn);
    }

    /**
     * Keeps nullable TEXT columns as SQL NULL when the field is null.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Widens the Integer to long for bindLong; null becomes SQL NULL.
     */
    private static void bindNumber(SupportSQLiteStatement statement, int index, Integer value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }
}
