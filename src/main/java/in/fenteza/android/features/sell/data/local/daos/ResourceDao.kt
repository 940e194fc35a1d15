/*
 * Room queries and writes for the files attached to posts, all keyed by postId. Reads come as
 * one-off suspend calls or as a Flow. Writes insert rows, overwrite all editable columns of one
 * row, flip submission flags, or delete rows by file path.
 */
package `in`.fenteza.android.features.sell.data.local.daos

import android.net.Uri
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import `in`.fenteza.android.features.sell.data.local.entities.ResourceEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ResourceDao {

    /* Queries */
    @Query("SELECT * FROM resources WHERE id= :id")
    suspend fun findById(id: Long): ResourceEntity?

    @Query("SELECT  * FROM resources WHERE postId = :postId AND remoteUrl IS NULL UNION ALL SELECT  * FROM resources WHERE postId = :postId AND remoteUrl IS NOT NULL GROUP BY remoteUrl")
    suspend fun findByPostId(postId: String?): List<ResourceEntity>

    /**
     * Every row with no remote URL is returned, while rows that share a remote URL collapse to one
     * row per URL, so the same uploaded file recorded twice appears once. It is the same query as
     * findByPostId, but Room emits a new list whenever the resources table changes.
     */
    @Query("SELECT  * FROM resources WHERE postId = :postId AND remoteUrl IS NULL UNION ALL SELECT  * FROM resources WHERE postId = :postId AND remoteUrl IS NOT NULL GROUP BY remoteUrl")
    fun queryResourcesAsFlow(postId: String?): Flow<List<ResourceEntity>>

    @Query("SELECT * FROM resources WHERE postId = :postId AND isSubmitted = 1")
    suspend fun findSubmittedByPostId(postId: String?): List<ResourceEntity>

    /**
     * A null URL matches no row, since comparing with NULL is never true in SQL, so the result is
     * then false.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM resources WHERE remoteUrl = :resourceUrl)")
    suspend fun existsByRemoteUrl(resourceUrl: String?): Boolean

    /* Writes */
    @Insert
    suspend fun insert(resource: ResourceEntity): Long

    @Insert
    suspend fun insertAll(resources: List<ResourceEntity>)

    /**
     * Every listed column is overwritten at once, so callers must pass the current values of
     * fields they do not mean to change; a null argument stores NULL.
     */
    @Query("UPDATE resources SET remoteUrl = :remoteUrl, contentUri = :localUri, fileName = :fileName, tempFilePath = :originalFilePath, processedFilePath = :processedFilePath, thumb = :thumbnailUrl, isSubmitted = :isSubmitted, alreadyExistsInPost = :alreadyExistsInPost WHERE id = :resourceId")
    suspend fun update(
        resourceId: Long,
        remoteUrl: String?,
        localUri: Uri,
        fileName: String?,
        originalFilePath: String?,
        processedFilePath: String?,
        thumbnailUrl: String?,
        isSubmitted: Boolean,
        alreadyExistsInPost: String?
    )

    @Query("UPDATE resources SET isSubmitted = 1 WHERE id = :resourceId")
    suspend fun markResourceAsSubmitted(resourceId: Long)

    @Query("UPDATE resources SET isSubmitted = 1 WHERE postId = :postId")
    suspend fun markAsSubmitted(postId: String)

    /**
     * Removes every row whose content URI, temp path or processed path equals the string; a null
     * path matches nothing.
     */
    @Query("DELETE FROM resources WHERE contentUri=:path OR tempFilePath=:path OR processedFilePath=:path")
    suspend fun deleteResourceByPath(path: String?)
}
