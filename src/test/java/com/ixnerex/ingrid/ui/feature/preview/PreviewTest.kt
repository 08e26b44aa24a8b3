/*
 * Drives PreviewVM against the real Room database and WorkManager in a launched app. It checks
 * that scheduling, switching the notification type, hiding, unhiding and deleting reach both the
 * stored post and the post's reminder work. Each test first writes a post through the DAO with
 * storePost, then launches the app and builds the view model through the activity's Hilt entry
 * point with that id. StartApp.settle runs after every view-model action, so coroutines and
 * database writes finish before assertions read the post flow or the work info. PreviewScreenTest
 * reuses the companion helpers.
 */
package com.ixnerex.ingrid.ui.feature.preview

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.ixnerex.ingrid.App
import com.ixnerex.ingrid.MainActivity
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.StartApp
import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.core.entity.IngridPostState
import com.ixnerex.ingrid.core.entity.PostNotificationType
import com.ixnerex.ingrid.data.insta.converters.toDBIngridPost
import com.ixnerex.ingrid.data.posts.db.AppDb
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class PreviewTest {

    @Test
    fun schedulingMarksThePostPlannedAndQueuesItsReminder() {
        // The post is stored before launch so the view model can load it by id.
        val id = storePost("Morning light")
        val activity = StartApp.launch().get()
        val vm = previewVm(activity, id)
        // Lets the view model's initial load complete before the post is changed.
        StartApp.settle(1)

        // A date two hours from now lies in the future, so the reminder work is enqueued with a
        // delay and still reads ENQUEUED afterwards.
        vm.setDate(Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 2) })
        StartApp.settle(1)

        assertEquals(IngridPostState.SCHEDULED, vm.post.value.postState)
        assertEquals(WorkInfo.State.ENQUEUED, reminder(activity, id)?.state)
        // replayCache.last() reads the latest emitted event without collecting the flow.
        assertEquals(PreviewVM.Event.DATE_PICKED, vm.eventFlow.replayCache.last())
    }

    @Test
    fun switchingToAutopostCancelsTheReminder() {
        val id = storePost("Harbour at dusk")
        val activity = StartApp.launch().get()
        val vm = previewVm(activity, id)
        StartApp.settle(1)
        // The reminder must exist first so that switching to autopost has queued work to cancel.
        vm.setDate(Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 2) })
        StartApp.settle(1)

        vm.switchPostNotificationType(PostNotificationType.AUTOPOST)
        StartApp.settle(1)

        assertEquals(PostNotificationType.AUTOPOST, vm.post.value.notificationType)
        // Unique work keeps its name after cancelling, so reminder() still finds it, now in the
        // CANCELLED state.
        assertEquals(WorkInfo.State.CANCELLED, reminder(activity, id)?.state)
    }

    @Test
    fun hideUnhideAndDeleteChangeTheStoredPost() {
        val id = storePost("Old pier")
        val activity = StartApp.launch().get()
        val vm = previewVm(activity, id)
        StartApp.settle(1)

        vm.hidePost()
        StartApp.settle(1)
        assertEquals(IngridPostState.HIDDEN, vm.post.value.postState)
        vm.unhidePost()
        StartApp.settle(1)
        // This post was never scheduled, so NONE is also the state it had before hiding.
        assertEquals(IngridPostState.NONE, vm.post.value.postState)

        vm.deletePost()
        StartApp.settle(1)
        // readPost opens its own database connection, so null here means the row is gone from
        // storage, not just from the view model.
        assertNull(readPost(id))
    }

    companion object {
        /**
         * Builds PreviewVM as the app does: the factory comes from MainActivity's Hilt entry
         * point, and provideFactory binds it to the post id. Because the activity is the
         * ViewModelStoreOwner, repeated calls for the same activity return the same instance.
         */
        fun previewVm(activity: MainActivity, id: Long): PreviewVM {
            val factory = EntryPointAccessors.fromActivity(
                activity, MainActivity.ViewModelFactoryProvider::class.java
            ).previewViewModelFactory()
            return ViewModelProvider(activity, PreviewVM.provideFactory(factory, id))[PreviewVM::class.java]
        }

        /**
         * Forces postID to 0 whatever the template post holds. The Long returned by the DAO's
         * insert serves as the new post's id.
         */
        fun storePost(text: String, post: IngridPost = IngridPost.empty()): Long = withDb {
            runBlocking { it.postsDao().insert(post.copy(postID = 0, text = text).toDBIngridPost()) }
        }

        fun readPost(id: Long) = withDb { runBlocking { it.postsDao().getById(id).firstOrNull() } }

        /**
         * Opens a separate connection to the same "appdb.db" file, runs block, and closes the
         * connection in finally even when block throws.
         */
        private fun <T> withDb(block: (AppDb) -> T): T {
            val app = ApplicationProvider.getApplicationContext<App>()
            val db = Room.databaseBuilder(app, AppDb::class.java, "appdb.db").build()
            return try { block(db) } finally { db.close() }
        }

        /**
         * Reminder work is unique per post under "post_notification_<id>". singleOrNull gives null
         * when nothing was queued, and also when more than one entry is listed.
         */
        fun reminder(activity: MainActivity, id: Long): WorkInfo? =
            WorkManager.getInstance(activity).getWorkInfosForUniqueWork("post_notification_$id").get().singleOrNull()
    }
}
