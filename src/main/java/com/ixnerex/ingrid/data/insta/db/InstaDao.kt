/*
 * Room data-access interface for cached posts, profiles and hide markers. Reads return Flows that
 * emit again when their tables change. Inserts replace any row with the same primary key. Posts
 * saved with a session id can later be pruned by deletePostsNotFromThisSession.
 */
package com.ixnerex.ingrid.data.insta.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ixnerex.ingrid.data.insta.db.model.HiddenPostDbEntity
import com.ixnerex.ingrid.data.insta.db.model.InstaPostDbEntity
import com.ixnerex.ingrid.data.insta.db.model.InstaPostWithHideMarkerDbEntity
import com.ixnerex.ingrid.data.insta.db.model.InstaProfileDbEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface InstaDao {

    @Transaction
    @Query("SELECT * FROM instapost where userId = :userId order by timestamp desc")
    fun getPosts(userId: String): Flow<List<InstaPostWithHideMarkerDbEntity>>

    @Transaction
    @Query("SELECT * FROM instapost where id = :postId")
    fun getPost(postId: String): Flow<InstaPostWithHideMarkerDbEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPosts(instPosts: List<InstaPostDbEntity>)

    /**
     * Removes each of this user's rows whose updateSessionId differs from sessionId, so only posts
     * written with that id remain. It is not suspend, so it blocks the calling thread.
     */
    @Query("DELETE FROM instapost  where userId = :userId AND updateSessionId != :sessionId")
    fun deletePostsNotFromThisSession(userId: String, sessionId: Long)

    @Query("SELECT * FROM insta_profiles where id = :profileId")
    fun getProfile(profileId: String): Flow<InstaProfileDbEntity?>

    @Query("SELECT * FROM insta_profiles")
    fun getProfiles(): Flow<List<InstaProfileDbEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProfile(profile: InstaProfileDbEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHiddenPost(hiddenPostDbEntity: HiddenPostDbEntity)

    @Delete
    suspend fun deleteHiddenPost(hiddenPostDbEntity: HiddenPostDbEntity)
}
