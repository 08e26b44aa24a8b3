/*
 * Robolectric tests that start the app through StartApp and check start-up routing, the
 * notification link into a post preview, and create, read, update and delete of notes, spaces and
 * posts through the Hilt-provided view models. Each test calls a view model, runs StartApp.settle
 * so pending work finishes, and then reads the state back. Tests that need a stored space call
 * startStubs and storeSpace before launch, because the start destination is checked right after
 * launch.
 */
package com.ixnerex.ingrid

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.ixnerex.ingrid.core.entity.FeedLayout
import com.ixnerex.ingrid.core.entity.IngridPostState
import com.ixnerex.ingrid.ui.feature.tabs.UserProfileViewModel
import com.ixnerex.ingrid.ui.feature.tabs.settings.notes.NotesVM
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * An empty compose rule launches no activity itself. The tests launch their own, and the rule
     * still finds the Compose nodes those activities show.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun launcherIntentShowsLoginWhenNoSpaceIsStored() {
        // No space is stored before this launch, so login is the expected start destination.
        val activity = StartApp.launch().get()

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.ingridLogin, host.navController.currentDestination?.id)
        // This checks that the login button is actually on screen, not only that the destination
        // is current.
        assertTrue(activity.findViewById<View>(R.id.btn_login).isShown)
    }

    @Test
    fun notesAreCreatedReadUpdatedAndDeletedThroughTheAppGraph() {
        val activity = StartApp.launch().get()
        val vm = ViewModelProvider(activity)[NotesVM::class.java]

        // The created note gets text and is written through updateNote. single() then also fails
        // if more than one note exists.
        vm.updateNote(vm.createNote().copy(text = "Sunset caption"))
        StartApp.settle(1)
        val stored = vm.notes.value.single()
        assertEquals("Sunset caption", stored.text)

        vm.updateNote(stored.copy(text = "Sunrise caption", timestampModified = stored.timestampModified + 1))
        StartApp.settle(1)
        // Comparing the whole list of texts means a second note, instead of an in-place update,
        // fails the check.
        assertEquals(listOf("Sunrise caption"), vm.notes.value.map { it.text })

        vm.removeNote(vm.notes.value.single())
        StartApp.settle(1)
        assertTrue(vm.notes.value.isEmpty())
    }

    @Test
    fun launcherIntentOpensHomeWhenASpaceIsStored() {
        StartApp.startStubs()
        StartApp.storeSpace("Travel")
        val activity = StartApp.launch().get()

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.navigation_user_profile, host.navController.currentDestination?.id)
        // Posts must be the selected node among selectable ones, matched by text and selectability
        // together.
        compose.onNode(hasText("Posts") and isSelectable()).assertIsSelected()
    }

    @Test
    fun spacesAreCreatedReadUpdatedAndDeletedThroughTheAppGraph() {
        val activity = StartApp.launch().get()
        val vm = ViewModelProvider(activity)[UserProfileViewModel::class.java]

        // Create runs inside runBlocking and is read back with no settle. Update and remove are
        // each followed by StartApp.settle(1) before the list is read again.
        runBlocking { vm.createSpace(FeedLayout.TIKTOK, "Food") }
        val stored = runBlocking { vm.ingridSpaces.first() }.single()
        assertEquals("Food" to FeedLayout.TIKTOK, stored.name to stored.layout)

        vm.updateSpace(stored.copy(name = "Drinks"))
        StartApp.settle(1)
        assertEquals(listOf("Drinks"), runBlocking { vm.ingridSpaces.first() }.map { it.name })

        vm.removeSpace(stored)
        StartApp.settle(1)
        assertTrue(runBlocking { vm.ingridSpaces.first() }.isEmpty())
    }

    @Test
    fun postsAreCreatedReadUpdatedAndDeletedThroughTheAppGraph() {
        StartApp.startStubs()
        StartApp.storeSpace("Travel")
        val activity = StartApp.launch().get()
        val vm = ViewModelProvider(activity)[UserProfileViewModel::class.java]
        // Settles once after launch so start-up work is done before the placeholder is added.
        StartApp.settle(1)

        vm.addPlaceholder()
        // Reads through StartApp.next with a non-empty predicate rather than first(), which could
        // return the list from before the insert. A new placeholder is expected to be HIDDEN.
        val stored = StartApp.next(vm.ingridPosts) { it.isNotEmpty() }.single()
        assertEquals(IngridPostState.HIDDEN, stored.postState)

        vm.changeSortIndex(stored, 7.5)
        StartApp.settle(1)
        // A delta of 0.0 means 7.5 must come back exactly as written.
        assertEquals(7.5, runBlocking { vm.ingridPosts.first() }.single().sortIndex, 0.0)

        // Deletion goes through the preview view model, which the activity's entry point creates
        // for this post id. The home list must still become empty, so both view models must see
        // the same stored posts.
        EntryPointAccessors.fromActivity(activity, MainActivity.ViewModelFactoryProvider::class.java)
            .previewViewModelFactory().create(stored.postID).deletePost()
        StartApp.settle(1)
        assertTrue(runBlocking { vm.ingridPosts.first() }.isEmpty())
    }

    @Test
    fun notificationLinkOpensThePostsPreview() {
        StartApp.startStubs()
        StartApp.storeSpace("Travel")
        val home = StartApp.launch().get()
        val vm = ViewModelProvider(home)[UserProfileViewModel::class.java]
        StartApp.settle(1)
        vm.addPlaceholder()
        val post = StartApp.next(vm.ingridPosts) { it.isNotEmpty() }.single()
        // The home activity is finished so that only the activity built from the link remains.
        home.finish()

        // The link the reminder and push notifications carry
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/id/${post.postID}"))
            .setClass(home, MainActivity::class.java)
        // setup() takes the activity through create, start and resume with the link as its intent.
        Robolectric.buildActivity(MainActivity::class.java, link).setup()
        StartApp.settle()
        // "Not planned" must appear once the preview of the placeholder post is shown.
        compose.onNode(hasText("Not planned")).assertIsDisplayed()
    }
}
