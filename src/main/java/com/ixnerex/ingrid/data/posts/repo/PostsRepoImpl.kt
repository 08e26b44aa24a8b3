/*
 * Keeps posts in the local database and mirrors scheduled posts to a backend server, uploading
 * their first media file through s3Upload before the post itself is sent. A post's BackSyncStatus
 * drives the work. FILE_UPLOAD_NEEDED is set on edits and on scheduling, and processUpload turns
 * it into FILE_UPLOAD_FINISHED_OK or FILE_UPLOAD_ERROR. processSync sets
 * SYNC_TO_SERVER_IN_PROGRESS, then SYNC_OK or SYNC_ERROR. Both steps run from DAO flows collected
 * on repoScope, which init starts along with a watcher that removes posts already found on
 * Instagram. Every server call first takes a bearer token for the post's space from stored
 * preferences, and signs in with the space's fbToken when none is stored.
 */
package com.ixnerex.ingrid.data.posts.repo

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import androidx.datastore.preferences.core.stringPreferencesKey
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixnerex.ingrid.core.IFirebasePushTokenHandler
import com.ixnerex.ingrid.core.entity.BackMetaData
import com.ixnerex.ingrid.core.entity.BackSyncStatus
import com.ixnerex.ingrid.core.entity.BackSyncStatus.FILE_UPLOAD_ERROR
import com.ixnerex.ingrid.core.entity.BackSyncStatus.FILE_UPLOAD_FINISHED_OK
import com.ixnerex.ingrid.core.entity.BackSyncStatus.FILE_UPLOAD_NEEDED
import com.ixnerex.ingrid.core.entity.BackSyncStatus.SYNC_ERROR
import com.ixnerex.ingrid.core.entity.BackSyncStatus.SYNC_OK
import com.ixnerex.ingrid.core.entity.BackSyncStatus.SYNC_TO_SERVER_IN_PROGRESS
import com.ixnerex.ingrid.core.entity.FbToken
import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.core.entity.IngridPostState
import com.ixnerex.ingrid.core.entity.PostNotificationType
import com.ixnerex.ingrid.core.repository.IIngridSpaceRepo
import com.ixnerex.ingrid.core.repository.IInstaRepo
import com.ixnerex.ingrid.core.repository.IPostsRepo
import com.ixnerex.ingrid.data.insta.converters.toDBIngridPost
import com.ixnerex.ingrid.data.insta.converters.toIngridPost
import com.ixnerex.ingrid.data.posts.db.DBIngridPost
import com.ixnerex.ingrid.data.posts.db.IngridPostsDao
import com.ixnerex.ingrid.data.posts.net.BackApi
import com.ixnerex.ingrid.data.posts.net.model.SignInRequest
import com.ixnerex.ingrid.data.posts.net.model.create.CreatePostRequest
import com.ixnerex.ingrid.data.posts.net.model.create.CreatePostResp
import com.ixnerex.ingrid.data.posts.net.s3Upload
import com.ixnerex.ingrid.utils.getValue
import com.ixnerex.ingrid.utils.save
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Builds a Bearer Authorization value, e.g. "abc" becomes "Bearer abc".
 */
fun String.tokenHeader() = "Bearer $this"

/**
 * Loads the image with Glide, scales and center-crops it to 1080×1080, writes it as a JPEG at
 * quality 95 to tmp_s3.jpg in the files directory, and returns that file's absolute path.
 * submit().get() blocks the calling thread until the bitmap is ready, so this must not run on the
 * main thread; processUploads reaches it on Dispatchers.IO. Every call writes the same file, so
 * each result replaces the one before.
 */
fun croppedImagePath(path: String, context: Context): String {
    val bitmap = Glide.with(context)
        .asBitmap()
        .load(path)
        .apply(
            RequestOptions()
                .override(1080, 1080)
                .centerCrop()
        )
        .submit()
        .get()
    Log.d("bbb", "doWork: ${bitmap.width} ${bitmap.height}")

    val file = File(context.filesDir, "tmp_s3.jpg")
    // use closes the stream even when compress throws.
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    return file.absolutePath
}

/**
 * Formats epoch milliseconds in the default time zone with an ISO 8601 offset; e.g. 0 in a UTC
 * zone gives 1970-01-01T00:00:00Z, because XXX prints Z for a zero offset. A new formatter is
 * built on each call because SimpleDateFormat is not thread-safe and would otherwise be shared
 * across coroutines.
 */
fun Long.toServerTimeFormat(): String {
    val sf = "yyyy-MM-dd'T'HH:mm:ssXXX"
    val df = SimpleDateFormat(sf, Locale.US)
    val date = Date(this)
    return df.format(date)
}

internal class PostsRepoImpl(
    private val context: Context,
    private val dao: IngridPostsDao,
    private val spaceRepo: IIngridSpaceRepo,
    private val backApi: BackApi,
    private val instaRepoFlow: Flow<IInstaRepo>,
    private val firebaseTokenHandler: IFirebasePushTokenHandler,
) : IPostsRepo {
    /**
     * Runs all background work. Nothing in this class cancels the Job, so the collectors started
     * in init live as long as the scope.
     */
    val repoScope = CoroutineScope(Dispatchers.IO + Job())


    /**
     * Picks AUTOPOST only when the space has a non-empty fbToken and the post has at most one
     * media file; otherwise it picks NOTIFICATION. For example, a space with a token and a
     * two-image post gives NOTIFICATION, and a missing space counts as having no token. Returns
     * the id from dao.insert.
     */
    override suspend fun createPost(postModel: IngridPost): Long {
        val op = spaceRepo.getSpaceById(postModel.spaceId).firstOrNull()
        val fbTokenAvailable = op?.fbToken?.isNotEmpty() ?: false
        val postMoreThanOneFile = postModel.mediaList.size > 1

        val autoPosting = fbTokenAvailable && !postMoreThanOneFile
        val withNotType =
            postModel.toDBIngridPost().copy(
                notificationType =
                    if (autoPosting)
                        PostNotificationType.AUTOPOST
                    else
                        PostNotificationType.NOTIFICATION,
            )
        return dao.insert(withNotType)
    }


    override fun getPostById(id: Long): Flow<IngridPost?> {
        return dao.getById(id).map { it?.toIngridPost() }
    }

    /**
     * Does nothing when the post is missing. The status is recomputed, so editing the text of a
     * scheduled auto-post queues a new upload and sync.
     */
    override suspend fun updatePostText(postId: Long, text: String) {
        val post = dao.getById(postId).firstOrNull()
        post?.let {
            dao.update(it.copy(text = text, backSyncStatus = it.backSyncStatusForPostDuringUpdate()))
        }
    }

    override fun getPostsBySpaceId(spaceid: Long): Flow<List<IngridPost>> {
        return dao.getBySpaceId(spaceid).map { list -> list.map { it.toIngridPost() } }
    }

    /**
     * The server delete runs in its own coroutine on repoScope, so the local row is removed
     * without waiting for the network, and the delete goes on even if the caller's scope ends. A
     * post without a serverPostId is removed only locally.
     */
    override suspend fun deletePostById(id: Long) {
        dao.getById(id).firstOrNull()?.let {
            repoScope.launch {
                it.backMetaData.serverPostId?.let { serverId ->
                    deletePostFromServer(serverId, it.spaceId)
                }
            }
        }
        dao.deleteById(id)
    }

    override suspend fun updatePost(post: IngridPost) {
        val dbipost = post.toDBIngridPost()
        val postIdServer = post.backMetaData.serverPostId
        // A NOTIFICATION post that still has a server copy has that copy deleted, and its metadata
        // is replaced with a fresh BackMetaData. As a result, the backend no longer holds a post
        // that is not auto-posted. Every other post keeps or recomputes its status.
        if (post.notificationType == PostNotificationType.NOTIFICATION && postIdServer != null) {
            deletePostFromServer(postIdServer, post.spaceId)
            dao.update(dbipost.copy(backMetaData = BackMetaData()))
        } else
            dao.update(dbipost.copy(backSyncStatus = dbipost.backSyncStatusForPostDuringUpdate()))
    }

    /**
     * Queues a new upload when autoPost() is true and the post is still SCHEDULED; otherwise it
     * keeps the current status. For example, a SCHEDULED auto-post with status SYNC_OK goes back
     * to FILE_UPLOAD_NEEDED.
     */
    private fun DBIngridPost.backSyncStatusForPostDuringUpdate(): BackSyncStatus = if (toIngridPost().autoPost() && postState == IngridPostState.SCHEDULED) {
        FILE_UPLOAD_NEEDED
    } else backSyncStatus

    override suspend fun createPosts(postModel: List<IngridPost>) {
        // Resetting each id to 0 means no inserted row keeps the id of the post it was built from.
        dao.insert(postModel.map { it.toDBIngridPost().copy(id = 0) })
    }

    /**
     * Returns at once; the update runs on repoScope, so errors from it never reach the caller.
     */
    override fun scheduleAutoPosting(post: IngridPost) {
        repoScope.launch {
            updatePost(post.copy(backSyncStatus = FILE_UPLOAD_NEEDED))
        }
    }

    private fun recheck() {
        repoScope.launch {
            // Runs recheckPostedPosts for each repository that instaRepoFlow emits, one after
            // another, for as long as repoScope lives.
            instaRepoFlow.flatMapLatest { instaRepo ->
                flowOf(instaRepo)
            }.collect {
                it?.let {
                    recheckPostedPosts(it)
                }
            }
        }
    }

    /**
     * After one second, reads the AUTOPOST, SCHEDULED and SYNC_OK posts once and keeps those dated
     * before ten minutes from now; at 12:00, a post dated 12:05 is checked and one dated 12:15 is
     * not. For each kept post, the backend supplies the Instagram post id, and instaRepo looks it
     * up. Posts with no server id, no backend data or a blank id are skipped. deletePostById also
     * removes the server copy.
     */
    internal suspend fun recheckPostedPosts(instaRepo: IInstaRepo) {
        delay(1000)
        dao.getBySyncStatus(PostNotificationType.AUTOPOST, IngridPostState.SCHEDULED, SYNC_OK)
            .firstOrNull()?.let { all ->
                all.filter {
                    it.date.timeInMillis < System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(10)
                }.forEach {
                    val serverId = it.backMetaData.serverPostId ?: return@forEach
                    val beData = getPost(serverId, it.spaceId)?.data
                    val instaPostId = beData?.attributes?.postId

                    if (instaPostId.isNullOrBlank()) {
                        return@forEach
                    }
                    val postFoundInInsta = instaRepo.getPost(instaPostId).firstOrNull()

                    // The post is already published on Instagram, so the local copy is dropped
                    if (postFoundInInsta != null) {
                        deletePostById(it.id)
                    }
                }
            }
    }

    /**
     * Searches only the AUTOPOST, SCHEDULED and SYNC_OK posts. When the post has a server id,
     * fills in instaPostId from the backend, which becomes null if the backend call fails. The
     * result is returned and is never written back to the database.
     */
    override suspend fun getPostByClientIDWithLatestBackEndData(clientPostId: String): IngridPost? {
        val post = getPostByClientIt(clientPostId) ?: return null
        val serverId = post.backMetaData.serverPostId ?: return post
        val postInstaId = getPost(serverId, post.spaceId)?.data?.attributes?.postId
        post.backMetaData = post.backMetaData.copy(instaPostId = postInstaId)
        return post
    }

    /**
     * repoScope is declared above this block, so it is already initialized when these launches
     * run; declared below, it would still be null here.
     */
    init {
        processUploads()
        processSyncs()
        recheck()
    }

    private fun processUploads() {
        repoScope.launch {
            // Uploads the posts of each emitted list one by one. conflate keeps only the newest
            // list emitted while a batch runs, so stale intermediate lists are never processed.
            dao.getUploadNeeded().conflate().collect {
                it.forEach { post ->
                    processUpload(post)
                }
            }
        }
    }

    private fun processSyncs() {
        repoScope.launch {
            // Works like processUploads, but sends each post to the server instead of uploading
            // its file.
            dao.getSyncNeeded().conflate().collect {
                it.forEach { post ->
                    processSync(post)
                }
            }
        }
    }

    /**
     * A failed delete is printed, not thrown, so neither the repository's scope nor the caller's
     * is cancelled by it.
     */
    internal suspend fun deletePostFromServer(serverPostId: String, spaceId: Long) {
        try {
            backApi.deletePost(
                serverPostId,
                token = getBackToken(spaceId).tokenHeader(),
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uploads only the first media file: videos as they are, images after croppedImagePath. On
     * success, it stores the URL as mediaUrl, creates a random UUID clientPostId if none exists,
     * and sets FILE_UPLOAD_FINISHED_OK. A post with no files, or an upload that returns null, gets
     * FILE_UPLOAD_ERROR.
     */
    internal suspend fun processUpload(post: DBIngridPost) {
        try {
            // Obtains the token before uploading, so a failed sign-in stops the work before any
            // file is read.
            getBackToken(post.spaceId)
            delay(2000)
            val media = post.files.firstOrNull()
            val file = media?.path
            val croppedPath = when {
                media?.isVideo == true-> file
                file == null -> null
                else -> croppedImagePath(file, context)
            }
            val fileAtUrl = croppedPath?.let { s3Upload(context, it, post.files.firstOrNull()?.isVideo ?: false) }
            if (fileAtUrl != null) {
                dao.update(post.copy(backMetaData = post.backMetaData.copy(
                    clientPostId = post.backMetaData.clientPostId ?: UUID.randomUUID().toString(),
                    mediaUrl = fileAtUrl
                ), backSyncStatus = FILE_UPLOAD_FINISHED_OK))
            } else {
                dao.update(post.copy(backSyncStatus = FILE_UPLOAD_ERROR))
            }
        } catch (e: LoginException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
            dao.update(post.copy(backSyncStatus = FILE_UPLOAD_ERROR))
        }
    }

    /**
     * Returns null on any failure, including a failed sign-in, so callers treat errors like a
     * missing post.
     */
    private suspend fun getPost(serverPostId: String, spaceId: Long): CreatePostResp? {
        return try {
            val token = getBackToken(spaceId)
            backApi.getPost(
                serverPostId,
                token = token.tokenHeader()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Marks the row in progress first, then sends mediaType "video" or "image" from the first file
     * ("image" when there are no files) and the date through toServerTimeFormat. A post that
     * already has a serverPostId is edited; otherwise it is created. Only a response carrying an
     * id stores that id and sets SYNC_OK. Without an id, the row stays SYNC_TO_SERVER_IN_PROGRESS.
     */
    internal suspend fun processSync(post: DBIngridPost) {
        try {
            dao.update(post.copy(backSyncStatus = SYNC_TO_SERVER_IN_PROGRESS))
            val token = getBackToken(post.spaceId)
            val createRequest = CreatePostRequest(
                mediaType = post.files.firstOrNull()?.let {
                    if (it.isVideo)
                        "video"
                    else
                        "image"
                } ?: "image",
                caption = post.text,
                publicationDate = post.date.timeInMillis.toServerTimeFormat(),
                mediaUrl = post.backMetaData.mediaUrl,
                postId = post.backMetaData.clientPostId,
            )
            val response = post.backMetaData.serverPostId?.let {
                backApi.editPost(createRequest, it, token.tokenHeader())
            } ?: backApi.createPost(createRequest, token.tokenHeader())
            response.data?.id?.let { postIdAtServer ->
                dao.update(
                    post.copy(
                        backMetaData = post.backMetaData.copy(serverPostId = postIdAtServer),
                        backSyncStatus = SYNC_OK,
                    ),
                )
            }
        } catch (e: LoginException) {
            e.printStackTrace()
            dao.update(post.copy(backSyncStatus = SYNC_ERROR))
        } catch (e: Exception) {
            dao.update(post.copy(backSyncStatus = SYNC_ERROR))
            e.printStackTrace()
        }
    }

    /**
     * Reads the key token_for_space_<spaceId>, e.g. token_for_space_7 for space 7, and signs in
     * when nothing usable is stored.
     */
    private suspend fun getBackToken(spaceId: Long): String {
        val token = context.getValue(
            stringPreferencesKey(
                "token_for_space_" +
                        spaceId,
            ),
            "",
        ).first()
        if (token.isNotBlank()) {
            return token
        }
        return login(spaceId)
    }

    /**
     * Throws LoginException when the space or its fbToken is missing. Otherwise it signs in with
     * the fbToken, its formatted expiry, the instaUserId and the current push token. The returned
     * authToken is saved under the same key that getBackToken reads, so later calls reuse it, and
     * a response without one throws LoginException.
     */
    private suspend fun login(spaceId: Long): String {
        val space = spaceRepo.getSpaceById(spaceId).firstOrNull()
        val fbToken = space?.fbToken ?: FbToken.empty()
        val instaId = space?.instaUserId ?: ""
        if (fbToken.isEmpty()) {
            throw LoginException("emptyFbToken")
        }

        val backendTokenResponse = backApi.signIn(
            SignInRequest(
                fbToken.token,
                fbToken.expireAt.toServerTimeFormat(),
                instaId,
                pushToken = firebaseTokenHandler.currentToken().firstOrNull() ?: ""
            ),
        )

        backendTokenResponse.data?.attributes?.authToken
            ?.let {
                context.save(
                    stringPreferencesKey(
                        "token_for_space_" +
                                spaceId,
                    ),
                    it,
                )
                return it
            }
        throw LoginException("signIn error")
    }

    /**
     * Searches only the AUTOPOST, SCHEDULED and SYNC_OK posts and returns the first with a
     * matching clientPostId. Returns null when none matches or when the DAO flow emits nothing.
     */
    override suspend fun getPostByClientIt(clientPostId: String): IngridPost? {
        val searchThroug = dao.getBySyncStatus(
            PostNotificationType.AUTOPOST,
            IngridPostState.SCHEDULED,
            SYNC_OK,
        ).firstOrNull() ?: return null
        return searchThroug.firstOrNull {
            it.backMetaData.clientPostId == clientPostId
        }?.toIngridPost()
    }
}
