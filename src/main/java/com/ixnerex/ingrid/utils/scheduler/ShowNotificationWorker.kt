/*
 * Runs as a background WorkManager job for one scheduled post, identified by the "id" input. For
 * AUTOPOST posts, it loads the post's space and builds a Graph API client around the space's
 * stored token. It then uploads the first media item through s3Upload, creates an image or video
 * container, waits for a video container to finish, publishes it, may show a "published"
 * notification, and deletes the post. For any other type, it loads the first media file as a
 * bitmap and shows a reminder whose tap opens MainActivity for that post. A missing post, space,
 * token or media item ends the work with success, so WorkManager does not retry it.
 */
package com.ixnerex.ingrid.utils.scheduler

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ixnerex.ingrid.MainActivity
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.core.entity.PostNotificationType
import com.ixnerex.ingrid.core.repository.IIngridSpaceRepo
import com.ixnerex.ingrid.core.repository.IPostsRepo
import com.ixnerex.ingrid.data.fbgraph.net.FBApi
import com.ixnerex.ingrid.data.fbgraph.net.FBTokenHandler
import com.ixnerex.ingrid.data.fbgraph.net.FbGraphRetrofitBuilder
import com.ixnerex.ingrid.data.posts.net.s3Upload

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Hilt supplies the repositories, and WorkManager supplies the assisted context and parameters
 * when it creates the worker.
 */
@HiltWorker
class ShowNotificationWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted params: WorkerParameters,
    val postsRepo: IPostsRepo,
    val ingridSpaceRepo:IIngridSpaceRepo
) : CoroutineWorker(context, params ) {

    /**
     * The body runs inside coroutineScope, so every early exit uses return@coroutineScope with a
     * Result.
     */
    override suspend fun doWork(): Result = coroutineScope{

        Log.d("NotificationScheduler", "doWork: $tags")
        // A missing "id" input reads as 0, which is then looked up like any other id.
        val postId = inputData.getLong("id",0)
        // Only the first emission of the post flow is used; a flow that completes empty gives null
        // and ends the work.
        val post =  postsRepo.getPostById(postId).firstOrNull() ?: return@coroutineScope Result.success()

        if(post.notificationType == PostNotificationType.AUTOPOST){
            val ingridSpace = ingridSpaceRepo.getSpaceById(post.spaceId).firstOrNull() ?: return@coroutineScope Result.success()
            val token = ingridSpace.fbToken ?: return@coroutineScope Result.success()
            // The handler returns the token string captured here on every call, so the client uses
            // this space's token.
            val tokenHandler = object : FBTokenHandler{
                override fun accessToken(): String = token.token
            }
            val fbGraphService = FbGraphRetrofitBuilder(tokenHandler).retrofit.create(FBApi::class.java)

            val instaId = ingridSpace.instaUserId
            // Only the first media item of the post is published, whatever the size of the list.
            val mediaItem = post.mediaList.firstOrNull() ?: return@coroutineScope Result.success()
            var bitmap:Bitmap? = null

            // A video is uploaded from its stored path unchanged; a null path throws at the
            // non-null assertion.
            val imagePath = if(mediaItem.isVideo){
                mediaItem.path!!
            }else{
                // Images are scaled so the shorter side fills 1080 and then centre-cropped; a
                // 3000x2000 photo becomes 1620x1080, then 1080x1080. submit().get() blocks the
                // current thread until Glide returns the bitmap.
                bitmap = Glide.with(context)
                    .asBitmap()
                    .load(mediaItem.path)
                    .apply(RequestOptions().override(1080, 1080).centerCrop())
                    .submit().get()

                Log.d("bbb", "doWork: ${bitmap.width} ${bitmap.height}")

                // The fixed file name in filesDir means each image post overwrites the previous
                // temporary JPEG.
                val fileCrop = File(context.filesDir, "tmp_s3.jpg") // TODO clean
                FileOutputStream(fileCrop).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)
                }
                // The path of the JPEG, written at quality 95, is the one that gets uploaded.
                fileCrop.absolutePath

            }

            // The upload result is passed on as the media argument of the container call.
            val imageCloud = s3Upload(context, imagePath,mediaItem.isVideo)

            // The endpoint depends on the media type, and the caption is the post text or an empty
            // string.
            val fbContainer = if(!mediaItem.isVideo){
                fbGraphService.createContainer(instaId,imageCloud, post.text ?:"")
            }else{
                fbGraphService.createVideoContainer(instaId,imageCloud, post.text ?:"")
            }
            if(mediaItem.isVideo){
                // Poll until Facebook has finished fetching the video
                var fbStatus = fbGraphService.getContainerStatus(fbContainer.id)
                // Polls every 5 seconds until the status is exactly "FINISHED", which a video
                // container must reach before publishContainer; an "ERROR" container fails the
                // work and leaves the post.
                while (fbStatus.statusCode != "FINISHED"){
                    if (fbStatus.statusCode == "ERROR") return@coroutineScope Result.failure()
                    delay(5000)
                    Log.d("bbb", "Waiting when FB download our video")
                    fbStatus = fbGraphService.getContainerStatus(fbContainer.id)
                }
            }
            delay(100)
            val publishResp = fbGraphService.publishContainer(instaId,fbContainer.id)
            // The notification appears only when the space setting allows it; for a video the
            // bitmap is still null, so no big picture is shown.
            if(ingridSpace.settings.showNotifications){
                showNotificationPosted(post.postID, bitmap)
            }
            // The post is deleted only after publishing returns; an exception in any earlier call
            // skips this line and leaves the post stored.
            postsRepo.deletePostById(post.postID)
            return@coroutineScope Result.success()
        }



        // This reminder path runs for every notification type other than AUTOPOST; without media
        // or a path, the URL stays empty and the load goes through the failure callback.
        var imageUrl = ""
        val item = post.mediaList.firstOrNull()
        if (item != null) {
            val path = item.path
            if (path != null) imageUrl = path
        }
        // The coroutine resumes exactly once, with the loaded bitmap or with null when the load
        // fails or is cleared. The target is sized 600x600.
        val bitmap = suspendCoroutine<Bitmap?> { cont ->
            Glide.with(context).asBitmap().load(Uri.fromFile(File(imageUrl)))
                .into(object : CustomTarget<Bitmap>(600, 600) {
                    override fun onLoadCleared(placeholder: Drawable?) {
                        cont.resume(null)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        cont.resume(null)
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        cont.resume(resource)
                    }
                })
        }

       // The id read from the input data is used here, not post.postID.
       showNotification(postId, bitmap)
        return@coroutineScope Result.success()
    }

    /**
     * Builds a reminder on the shared channel; the time text is formatted with PATTERN in the
     * device locale when the notification is built.
     */
    private fun showNotification(id: Long, picture: Bitmap?) {
        createNotificationChannel()
        val pendingIntent = getPendingIntent(id)

        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setContentTitle("🔥 Time for publishing!")
            .setContentText("Time: ${SimpleDateFormat(PATTERN, Locale.getDefault()).format(
                Date()
            )}. Tap for publish")
            .setSmallIcon(R.drawable.ic_instagram_logo)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setStyle(
                NotificationCompat.BigPictureStyle()
                .bigPicture(picture)
                .setSummaryText("Time: ${SimpleDateFormat(PATTERN, Locale.getDefault()).format(
                    Date()
                )}. Tap for publish"))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        // Long.hashCode folds the high and low 32 bits, so id 42 gives 42; a later notification
        // for the same id replaces this one.
        NotificationManagerCompat.from(applicationContext).notify(id.hashCode(), notification)
    }

    /**
     * Uses the same channel, pending intent and notification id scheme as showNotification, so it
     * replaces a reminder for the same post.
     */
    private fun showNotificationPosted(id: Long, picture: Bitmap?) {
        createNotificationChannel()
        val pendingIntent = getPendingIntent(id)

        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setContentTitle("\uD83E\uDD16 Post published!")
            .setContentText("We have automatically published a post on your Instagram feed!\nTime: ${SimpleDateFormat(PATTERN, Locale.getDefault()).format(
                Date()
            )}.")
            .setSmallIcon(R.drawable.ic_instagram_logo)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigPicture(picture)
                    .setSummaryText("Time: ${SimpleDateFormat(PATTERN, Locale.getDefault()).format(
                        Date()
                    )}. Tap for publish"))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        NotificationManagerCompat.from(applicationContext).notify(id.hashCode(), notification)
    }

    /**
     * Builds an ACTION_VIEW intent aimed explicitly at MainActivity, with the post id inside the
     * data URI.
     */
    private fun getPendingIntent(id:Long): PendingIntent {
        val context = applicationContext
        val link = "https://app.example/id/$id"
        val uri = Uri.parse(link)
        val intent = Intent(Intent.ACTION_VIEW, uri, context, MainActivity::class.java)

        val stackBuilder = TaskStackBuilder.create(context)
        // Adding the parent stack means Back from MainActivity follows its declared parent chain,
        // not the previous app.
        stackBuilder.addNextIntentWithParentStack(intent)

        // The request code is always 0, but the data URI differs per id, so each post gets its own
        // PendingIntent; FLAG_IMMUTABLE is required on API 31 and above.
        return stackBuilder.getPendingIntent(
            0,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )!!
    }

    /**
     * Channels exist only from API 26. Creating an existing channel again does not change its
     * importance, so repeated calls from each notification are harmless.
     */
    private fun createNotificationChannel() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                CHANNEL_ID,
                NotificationManager.IMPORTANCE_HIGH
            )
            val notificationManager =
                applicationContext.getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(channel)
        }
    }

    /**
     * PATTERN gives a 12-hour time with AM/PM, then the day, the short month and the year.
     */
    companion object{
        const val CHANNEL_ID = "Post ready"
        const val POST_ID = "POST_ID"
        const val PATTERN = "hh:mm a d MMM yyyy"
        const val FROM_FEEDBACK_NOTIFICATION = "FROM_FEEDBACK_NOTIFICATION"
    }
}
