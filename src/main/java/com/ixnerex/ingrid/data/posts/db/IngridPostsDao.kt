package com.ixnerex.ingrid.data.posts.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.ixnerex.ingrid.core.entity.BackSyncStatus
import com.ixnerex.ingrid.core.entity.IngridPostState
import com.ixnerex.ingrid.core.entity.PostNotificationType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * The default methods are kept as Kotlin interface bodies (DefaultImpls), which the committed
 * IngridPostsDao_Impl calls.
 */
@Dao
interface IngridPostsDao {

    @Insert
    suspend fun insert(items: List<DBIngridPost>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPost(item: DBIngridPost): Long

    @Delete
    suspend fun delete(item: DBIngridPost)

    @Update
    suspend fun update(project: DBIngridPost)

    @Update(entity = DBIngridPost::class)
    suspend fun updatePostText(postUpdate: PostTextUpdate)

    /**
     * A new post goes on top of its space's grid: its sortIndex is the next whole number above the
     * highest one in the space.
     */
    @Transaction
    suspend fun insert(item: DBIngridPost): Long {
        val top = getBySpaceId(item.spaceId).first().maxOfOrNull { it.sortIndex }?.toInt() ?: 0
        return insertPost(item.copy(sortIndex = top + 1.0))
    }

    /**
     * Scheduled autoposts whose media still has to be uploaded. No @Transaction: Room 2.6 rejects
     * it on a Flow; the committed IngridPostsDao_Impl still wraps the call in one.
     */
    fun getUploadNeeded(): Flow<List<DBIngridPost>> {
        return getBySyncStatus(
            PostNotificationType.AUTOPOST,
            IngridPostState.SCHEDULED,
            BackSyncStatus.FILE_UPLOAD_NEEDED,
        )
    }

    /**
     * Scheduled autoposts whose media is uploaded and which still have to be sent to the server.
     * No @Transaction, as for getUploadNeeded.
     */
    fun getSyncNeeded(): Flow<List<DBIngridPost>> {
        return getBySyncStatus(
            PostNotificationType.AUTOPOST,
            IngridPostState.SCHEDULED,
            BackSyncStatus.FILE_UPLOAD_FINISHED_OK,
        )
    }

    @Query("DELETE FROM dbingridpost WHERE id == :id")
    suspend fun deleteById(id: Long)

    @Query("SELECT * FROM dbingridpost")
    fun getAll(): Flow<List<DBIngridPost>>

    @Query("SELECT * FROM dbingridpost WHERE spaceId == :space ORDER BY sortIndex DESC")
    fun getBySpaceId(space: Long): Flow<List<DBIngridPost>>

    @Query("SELECT * FROM dbingridpost WHERE id == :id")
    fun getById(id: Long): Flow<DBIngridPost?>

    @Query("SELECT * FROM dbingridpost WHERE notificationType == :notificationType AND postState == :postState AND backSyncStatus == :syncStatus")
    fun getBySyncStatus(
        notificationType: PostNotificationType,
        postState: IngridPostState,
        syncStatus: BackSyncStatus,
    ): Flow<List<DBIngridPost>>
}
