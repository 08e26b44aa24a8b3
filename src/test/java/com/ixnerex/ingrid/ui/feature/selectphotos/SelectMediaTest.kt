/*
 * Exercises the media picker end to end in a launched app. It covers the device gallery served by
 * MediaStoreRows, the Unsplash and Pexels sources served by the shared Stubs servers, the pick
 * limits, and how picks become posts in the current space. openPicker navigates to the picker with
 * a type and an optional post to edit, and returns the picker's root view plus its SelectMediaVM.
 * storeSpace then creates and selects the target space through that view model's repositories.
 * Picks come either from clicking grid items or from calling photoClicked with PhotoModels built
 * by pick(). Those URIs serve "image <id>" through the resolver, so stored files can be checked by
 * content. Dialog choices are made with clickText.
 */
package com.ixnerex.ingrid.ui.feature.selectphotos

import android.Manifest
import android.content.ContentValues
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ixnerex.ingrid.App
import com.ixnerex.ingrid.MainActivity
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.StartApp
import com.ixnerex.ingrid.core.entity.FeedLayout
import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.core.entity.IngridSpace
import com.ixnerex.ingrid.core.entity.PostMediaItem
import com.ixnerex.ingrid.stubs.Stubs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class SelectMediaTest {
    /**
     * A getter, so each use fetches the application of the current test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun galleryAddsTwoCameraPicksAsOneCarouselPost() {
        // Registered before launch so the picker's first folder query reaches the in-memory rows.
        MediaStoreRows.register()
        // Two images share bucket 11 in the Camera folder, and one video sits in bucket 22 in the
        // Download folder.
        addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1, "Camera", 11, 2000)
        addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 2, "Camera", 11, 1000)
        addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 3, "Download", 22, 3000)
        val activity = StartApp.launch().get()
        val (picker, vm) = openPicker(activity, SelectMediaType.GALLERY)
        val spaceId = storeSpace(vm, FeedLayout.INSTAFEED)

        // The picker asks for the media permissions; the folders are read once the user allows them
        val ask = shadowOf(activity).lastRequestedPermission
        // Image and video read permissions are requested together in one request.
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO), ask.requestedPermissions.toList())
        shadowOf(app).grantPermissions(*ask.requestedPermissions)
        // Calling the activity's result callback by hand is what delivers the grant to the picker;
        // granting on the shadow only makes later permission checks pass.
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_GRANTED })
        // The screen coming back while the folders are read asks for them again: each item still shows once
        vm.fetchImagesFolders()
        StartApp.settle(1)

        val grid = picker.findViewById<RecyclerView>(R.id.list)
        // 2 matches the two Camera images; the Download video is not among them.
        assertEquals(2, grid.adapter!!.itemCount)
        grid.getChildAt(0).findViewById<View>(R.id.imageView3).performClick()
        grid.getChildAt(1).findViewById<View>(R.id.imageView3).performClick()
        // With two picks in an INSTAFEED space, adding opens a dialog asking how to add them; it
        // is answered below.
        picker.findViewById<View>(R.id.btn_add).performClick()
        StartApp.settle(1)
        clickText(activity, "Carousel")
        StartApp.settle(2)

        val post = runBlocking { vm.postsRepo.getPostsBySpaceId(spaceId).first() }.single()
        // Both picks ended up in a single post, and each file holds the bytes served for its URI.
        assertEquals(listOf("image 1", "image 2"), post.mediaList.map { File(it.path).readText() })
        // After adding, the app has navigated to the ingridLogin destination.
        assertEquals(R.id.ingridLogin, navController(activity).currentDestination?.id)
    }

    @Test
    fun unsplashListsPagesSearchesAndAddsAPhotoReportingItsDownload() {
        Stubs.start()
        val activity = StartApp.launch().get()
        val (picker, vm) = openPicker(activity, SelectMediaType.UNSPLASH)
        val spaceId = storeSpace(vm, FeedLayout.INSTAFEED)
        val grid = picker.findViewById<RecyclerView>(R.id.list)
        // Lets the first listing request and its grid update finish before counting.
        StartApp.settle(2)
        assertEquals(12, grid.adapter!!.itemCount)
        // The stubs live for the whole test run: count from what earlier tests reported
        val downloads = Stubs.unsplash.downloads["qX3bLw9aT1c"] ?: 0

        // Typing into the search box replaces the listing with the search results, two for this
        // query.
        picker.findViewById<EditText>(R.id.search_input).setText("red car")
        StartApp.settle(3)
        assertEquals(2, grid.adapter!!.itemCount)
        // Clicking the author name starts an activity for the photographer's page, read from the
        // shadow's started-activity queue.
        grid.getChildAt(0).findViewById<View>(R.id.textView18).performClick()
        assertEquals("https://photographers.example/ana-ruiz", shadowOf(activity).nextStartedActivity.dataString)
        // Picking and adding the photo stores it in a non-empty file and raises the stub's
        // download counter for this photo by one.
        grid.getChildAt(0).findViewById<View>(R.id.imageView3).performClick()
        picker.findViewById<View>(R.id.btn_add).performClick()
        StartApp.settle(2)

        val post = runBlocking { vm.postsRepo.getPostsBySpaceId(spaceId).first() }.single()
        assertTrue(File(post.mediaList.single().path).length() > 0)
        assertEquals(downloads + 1, Stubs.unsplash.downloads["qX3bLw9aT1c"])
    }

    @Test
    fun pexelsShowsItsCreditListsSearchesAndAddsAPhoto() {
        Stubs.start()
        val activity = StartApp.launch().get()
        val (picker, vm) = openPicker(activity, SelectMediaType.PEXELS)
        val spaceId = storeSpace(vm, FeedLayout.INSTAFEED)
        val grid = picker.findViewById<RecyclerView>(R.id.list)
        StartApp.settle(2)
        // The Pexels credit banner must be visible for this source.
        assertTrue(picker.findViewById<View>(R.id.pexelsPlashka).isShown)
        assertEquals(12, grid.adapter!!.itemCount)

        picker.findViewById<EditText>(R.id.search_input).setText("coffee")
        StartApp.settle(3)
        assertEquals(2, grid.adapter!!.itemCount)
        // Picks the second search result; a single pick creates a post with one non-empty file.
        grid.getChildAt(1).findViewById<View>(R.id.imageView3).performClick()
        picker.findViewById<View>(R.id.btn_add).performClick()
        StartApp.settle(2)

        val post = runBlocking { vm.postsRepo.getPostsBySpaceId(spaceId).first() }.single()
        assertTrue(File(post.mediaList.single().path).length() > 0)
    }

    @Test
    fun picksStopAtTenAndAtOneWhenReplacingAPostsMediaOutsideTheFeed() {
        val activity = StartApp.launch().get()
        val (_, vm) = openPicker(activity, SelectMediaType.GALLERY)
        (1L..11L).forEach { vm.photoClicked(pick(it)) }
        assertEquals((1L..10L).map { pick(it) }, vm.selectedModels.value)

        // The post to edit lives in a TIKTOK space, the non-feed case where replacing media allows
        // only one pick.
        val spaceId = storeSpace(vm, FeedLayout.TIKTOK)
        val postId = runBlocking {
            vm.postsRepo.createPost(IngridPost(postID = 0, mediaList = listOf(PostMediaItem("old.jpg", false)), text = "", date = Calendar.getInstance(), spaceId = spaceId))
        }
        // Opening with the post's id puts the picker in replace mode, with its own view model for
        // the new destination.
        val (picker, replacing) = openPicker(activity, SelectMediaType.GALLERY, postId)
        replacing.photoClicked(pick(7))
        // The second pick is ignored, so only pick 7 stays selected.
        replacing.photoClicked(pick(8))
        assertEquals(listOf(pick(7)), replacing.selectedModels.value)
        picker.findViewById<View>(R.id.btn_add).performClick()
        StartApp.settle(2)

        val post = runBlocking { vm.postsRepo.getPostById(postId).first() }!!
        // The post keeps its id, but its media list is now only the picked image; the old.jpg
        // entry is gone.
        assertEquals(listOf("image 7"), post.mediaList.map { File(it.path).readText() })
    }

    @Test
    fun severalPicksBecomeSeparatePostsOutsideTheFeedAndWhenChosenInIt() {
        val controller = StartApp.launch()
        // Runs the same flow twice. In a TIKTOK space no choice is made; in an INSTAFEED space the
        // dialog's "2 individual posts" answer is chosen.
        for ((layout, choice) in listOf(FeedLayout.TIKTOK to null, FeedLayout.INSTAFEED to "2 individual posts")) {
            // controller.get() is read again each round because recreate() replaces the activity.
            val (picker, vm) = openPicker(controller.get(), SelectMediaType.GALLERY)
            val spaceId = storeSpace(vm, layout)
            vm.photoClicked(pick(1))
            vm.photoClicked(pick(2))
            picker.findViewById<View>(R.id.btn_add).performClick()
            StartApp.settle(1)
            choice?.let {
                // After a rotation the restored dialog, which lost its callbacks, closes, and the picker shows a new one
                controller.recreate()
                StartApp.settle(1)
                clickText(controller.get(), it)
            }
            StartApp.settle(2)

            val posts = runBlocking { vm.postsRepo.getPostsBySpaceId(spaceId).first() }
            // Sorting by text keeps the check independent of the order in which the repository
            // returns posts.
            assertEquals(listOf(listOf("image 1"), listOf("image 2")), posts.map { p -> p.mediaList.map { File(it.path).readText() } }.sortedBy { it.toString() })
        }
    }

    /**
     * Builds a PhotoModel for image <id> in bucket 11 and makes the resolver serve "image <id>"
     * for its URI, so a stored file's text shows which pick it came from.
     */
    private fun pick(id: Long): PhotoModel {
        val uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "$id")
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { "image $id".byteInputStream() }
        return PhotoModel(path = uri, bucket = 11)
    }

    /**
     * Inserts through the resolver, which reaches MediaStoreRows once registered, then registers
     * the matching content under the returned URI.
     */
    private fun addMedia(collection: Uri, id: Long, folder: String, bucket: Long, dateTaken: Long) {
        val uri = app.contentResolver.insert(collection, ContentValues().apply {
            put(MediaStore.MediaColumns._ID, id)
            put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, folder)
            put(MediaStore.MediaColumns.BUCKET_ID, bucket)
            put(MediaStore.MediaColumns.DATE_TAKEN, dateTaken)
        })!!
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { "image $id".byteInputStream() }
    }

    companion object {
        /**
         * Finds the NavHostFragment by its container id; tests check the current destination
         * through its navController.
         */
        fun navController(activity: MainActivity) =
            (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

        /** Opens the picker as the home screen's add sheet does; returns its view and view model. */
        fun openPicker(activity: MainActivity, type: SelectMediaType, editPostId: Long = -1): Pair<View, SelectMediaVM> {
            // -1 is the default passed when no post is being edited.
            navController(activity).navigate(R.id.select_media, SelectMediaFragmentArgs.Builder().setType(type).setEditPostId(editPostId).build().toBundle())
            StartApp.settle(1)
            // The shown destination is the nav host's primary navigation fragment;
            // ViewModelProvider(fragment) returns the SelectMediaVM held in that fragment's scope.
            val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
            return fragment.requireView() to ViewModelProvider(fragment)[SelectMediaVM::class.java]
        }

        /** Stores a space through the app's repository and makes it the current one. */
        fun storeSpace(vm: SelectMediaVM, layout: FeedLayout): Long = runBlocking {
            // createSpace returns the new space's id, which is then made the current space.
            vm.spaceRepo.createSpace(IngridSpace(name = "Space", layout = layout)).also { vm.current.setCurrentSpaceId(it) }
        }.also { StartApp.settle(1) }

        /** Clicks the Compose node showing [text] in the open dialog. */
        fun clickText(activity: MainActivity, text: String) {
            // Expects exactly one DialogFragment in the activity's fragment manager; single()
            // fails otherwise.
            val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
            // The first child of the dialog's root view group is taken as the Compose root that
            // exposes the semantics tree.
            val root = (dialog.requireView() as android.view.ViewGroup).getChildAt(0) as ViewRootForTest
            // Depth-first search: returns the node itself if any of its text values equals text
            // exactly, otherwise the first match among its children.
            fun find(node: SemanticsNode): SemanticsNode? =
                node.takeIf { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
                    ?: node.children.firstNotNullOfOrNull { find(it) }
            // Invokes the node's click action directly, without a touch event.
            find(root.semanticsOwner.rootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!()
        }
    }
}
