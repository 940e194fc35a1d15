package `in`.fenteza.android.features.sell.data.local.daos

import androidx.room.Dao
import androidx.room.Query
import `in`.fenteza.android.features.sell.data.local.entities.ResourceEntity

/**
 * Rows without a remoteUrl all return, uploaded rows return once per remoteUrl, and a null postId
 * matches nothing.
 */
@Dao
interface ResourceDao {

    /* Queries */
    @Query("SELECT * FROM resources WHERE id= :id")
    suspend fun findById(id: Long): ResourceEntity?

    @Query("SELECT  * FROM resources WHERE postId = :postId AND remoteUrl IS NULL UNION ALL SELECT  * FROM resources WHERE postId = :postId AND remoteUrl IS NOT NULL GROUP BY remoteUrl")
    suspend fun findByPostId(postId: String?): List<ResourceEntity>
}
