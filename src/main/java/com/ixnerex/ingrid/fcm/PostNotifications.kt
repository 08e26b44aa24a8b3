/*
 * Builds and posts a notification saying a post was published. showPostNotification supplies fixed
 * text and the path of the post's first media file to showNotification. showNotification makes
 * sure the channel exists, decodes that file as the large icon and attaches a tap action from
 * getPendingIntent. The tap action opens MainActivity with a deep-link URI that carries the given
 * id. Every notification uses the same numeric id, so a new one replaces one that is still shown.
 */
package com.ixnerex.ingrid.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder

import com.ixnerex.ingrid.MainActivity
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.core.entity.IngridPost

/**
 * Fixed notification id: posting again with it updates the shown notification instead of adding a
 * second one.
 */
private const val MESSAGE_ID = 9
private const val CHANNEL_ID = "CHANNEL_ID"
const val FROM_POST_NOTIFICATION = "FROM_POST_NOTIFICATION"

private fun showNotification(
    context: Context,
    title: String,
    message: String,
    filePath: String,
    id: String
) {
    // Runs before every post because on API 26 and later a notification sent to a channel that
    // does not exist is not shown.
    createNotificationChannel(context)

    val soundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    // decodeFile returns null when the file is missing or is not an image, and the notification
    // then has no large icon.
    val imageBitmap = BitmapFactory.decodeFile(filePath)

    val notification: Notification = NotificationCompat.Builder(context, CHANNEL_ID)
        .setContentTitle(title)
        .setContentText(message)
        .setSmallIcon(R.drawable.ic_bell_schedule)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setStyle(NotificationCompat.BigTextStyle().bigText(message))
        .setLargeIcon(imageBitmap)
        .setContentIntent(getPendingIntent(context, id))
        .setAutoCancel(true)
        .setSound(soundUri)
        .build()

    NotificationManagerCompat.from(context).notify(MESSAGE_ID, notification)
}

fun showPostNotification(context: Context, ingridPost: IngridPost, id: String) {
    // Uses the first media item, so mediaList must not be empty, or first() throws
    // NoSuchElementException.
    showNotification(
        context = context,
        title = "\uD83E\uDD16 Post published!",
        message = "We have automatically published a post on your Instagram feed! Check Instagram!",
        filePath = ingridPost.mediaList.first().path,
        id = id
    )
}

private fun createNotificationChannel(context: Context) {
    // Channels exist only from API 26. There the channel's default importance, not PRIORITY_HIGH,
    // decides how prominently the notification appears.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val name = context.getString(R.string.app_name)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val mChannel = NotificationChannel(CHANNEL_ID, name, importance)
        val notificationManager: NotificationManager? = context.getSystemService(NotificationManager::class.java)
        notificationManager?.createNotificationChannel(mChannel)
    }
}

private fun getPendingIntent(context: Context, id: String): PendingIntent {
    val deepLinkUri = Uri.parse("https://app.example/id/${id}")

    val deepLinkIntent = Intent(
        Intent.ACTION_VIEW,
        deepLinkUri,
        context,
        MainActivity::class.java
    )

    // Adds any parent activities declared for MainActivity before the deep-link intent, so Back
    // from it goes through them.
    return TaskStackBuilder.create(context).run {
        addNextIntentWithParentStack(deepLinkIntent)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its
        // deep-link data on every call. FLAG_IMMUTABLE is required from API 31.
        getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)!!
    }
}
