package com.ixnerex.ingrid.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ixnerex.ingrid.core.IFirebasePushTokenHandler
import com.ixnerex.ingrid.core.repository.IIngridSpaceRepo
import com.ixnerex.ingrid.core.repository.IPostsRepo
import com.ixnerex.ingrid.ui.feature.login.ICurrentInstaRepoProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking

/**
 * Receives the back end's "post published" push, whose data carries the post's "client_post_id",
 * and hands new push tokens to the token handler the back-end sign-in reads.
 */
@AndroidEntryPoint(FirebaseMessagingService::class)
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {

    @Inject
    lateinit var postsRepo: IPostsRepo

    @Inject
    lateinit var spaceRepo: IIngridSpaceRepo

    @Inject
    lateinit var currentInstaRepoProvider: ICurrentInstaRepoProvider

    @Inject
    lateinit var firebasePushTokenHandler: IFirebasePushTokenHandler

    // Firebase calls both on a background thread and expects the work done on return.
    override fun onMessageReceived(message: RemoteMessage) = runBlocking {
        val clientPostId = message.data["client_post_id"] ?: return@runBlocking
        val post = postsRepo.getPostByClientIDWithLatestBackEndData(clientPostId) ?: return@runBlocking
        val space = spaceRepo.getSpaceById(post.spaceId).firstOrNull()
        if (space?.settings?.showNotifications != false) {
            showPostNotification(this@MyFirebaseMessagingService, post, post.postID.toString())
        }
        // The published post now shows in the Instagram feed
        if (space != null) currentInstaRepoProvider.instaRepo().firstOrNull()?.forceUpdatePosts(space.instaUserId)
    }

    override fun onNewToken(token: String) = runBlocking {
        firebasePushTokenHandler.newToken(token)
    }
}
