package com.ixnerex.ingrid.ui.feature.selectphotos

import android.Manifest
import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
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
import com.ixnerex.ingrid.stubs.Stubs
import com.ixnerex.ingrid.ui.feature.tabs.UserProfileViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SelectMediaTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun galleryAsksForMediaListsAFolderAndAddsTwoCameraPicksAsOneCarouselPost() {
        MediaStoreRows.register()
        addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1, "Camera", 11, 2000)
        addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 2, "Camera", 11, 1000)
        addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 3, "Download", 22, 3000)
        val (activity, spaceId) = start(FeedLayout.INSTAFEED)
        val (picker, vm) = openPicker(activity, "Photo or video")

        val ask = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO), ask.requestedPermissions.toList())
        shadowOf(app).grantPermissions(*ask.requestedPermissions)
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(2))
        StartApp.settle(1)
        val spinner = picker.findViewById<Spinner>(R.id.spinner)
        assertEquals(listOf("Camera", "All", "Download"), (0 until spinner.count).map { spinner.getItemAtPosition(it) })

        val grid = picker.findViewById<RecyclerView>(R.id.list)
        assertEquals(2, grid.adapter!!.itemCount)
        grid.getChildAt(0).findViewById<View>(R.id.imageView3).performClick()
        grid.getChildAt(1).findViewById<View>(R.id.imageView3).performClick()
        spinner.setSelection(2)
        StartApp.settle(1)
        assertEquals(1, grid.adapter!!.itemCount)
        picker.findViewById<View>(R.id.btn_add).performClick()
        StartApp.settle(1)
        clickText(activity, "Carousel")
        StartApp.settle(2)

        val post = runBlocking { vm.postsRepo.getPostsBySpaceId(spaceId).first() }.single()
        assertEquals(listOf("image 1", "image 2"), post.mediaList.map { File(it.path).readText() })
        assertEquals(R.id.navigation_user_profile, navController(activity).currentDestination?.id)
    }

    @Test
    fun unsplashListsPagesSearchesAndAddsAPhotoReportingItsDownload() {
        Stubs.start()
        val (activity, spaceId) = start(FeedLayout.INSTAFEED)
        val (picker, vm) = openPicker(activity, "Unsplash")
        val grid = picker.findViewById<RecyclerView>(R.id.list)
        StartApp.settle(2)
        assertEquals(12, grid.adapter!!.itemCount)
        // The stubs live for the whole test run: count from what earlier tests reported
        val downloads = Stubs.unsplash.downloads["qX3bLw9aT1c"] ?: 0

        picker.findViewById<EditText>(R.id.search_input).setText("red car")
        StartApp.settle(1)
        assertEquals(12, grid.adapter!!.itemCount)
        StartApp.settle(2)
        assertEquals(2, grid.adapter!!.itemCount)
        grid.getChildAt(0).findViewById<View>(R.id.textView18).performClick()
        assertEquals("https://photographers.example/ana-ruiz", shadowOf(activity).nextStartedActivity.dataString)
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
        val (activity, spaceId) = start(FeedLayout.INSTAFEED)
        val (picker, vm) = openPicker(activity, "Pexels")
        val grid = picker.findViewById<RecyclerView>(R.id.list)
        StartApp.settle(2)
        val credit = picker.findViewById<View>(R.id.pexelsPlashka)
        assertTrue(credit.isShown)
        credit.performClick()
        assertEquals("https://www.pexels.com/", shadowOf(activity).nextStartedActivity.dataString)
        assertEquals(12, grid.adapter!!.itemCount)

        picker.findViewById<EditText>(R.id.search_input).setText("coffee")
        StartApp.settle(3)
        assertEquals(2, grid.adapter!!.itemCount)
        grid.getChildAt(1).findViewById<View>(R.id.imageView3).performClick()
        picker.findViewById<View>(R.id.btn_add).performClick()
        StartApp.settle(2)

        val post = runBlocking { vm.postsRepo.getPostsBySpaceId(spaceId).first() }.single()
        assertTrue(File(post.mediaList.single().path).length() > 0)
    }

    @Test
    fun picksStopAtTenAndSeveralBecomeSeparatePostsOutsideTheFeedAndWhenChosenInIt() {
        val activity = launch()
        for ((layout, choice) in listOf(FeedLayout.TIKTOK to null, FeedLayout.INSTAFEED to "2 individual posts")) {
            val (_, spaceId) = start(layout, activity)
            val (picker, vm) = openPicker(activity, "Photo or video")
            (1L..11L).forEach { vm.photoClicked(pick(it)) }
            assertEquals((1L..10L).map { pick(it) }, vm.selectedModels.value)
            (3L..10L).forEach { vm.photoClicked(pick(it)) }
            picker.findViewById<View>(R.id.btn_add).performClick()
            StartApp.settle(1)
            choice?.let { clickText(activity, it) }
            StartApp.settle(2)

            val posts = runBlocking { vm.postsRepo.getPostsBySpaceId(spaceId).first() }
            assertEquals(listOf(listOf("image 1"), listOf("image 2")), posts.map { p -> p.mediaList.map { File(it.path).readText() } }.sortedBy { it.toString() })
        }
    }

    private fun pick(id: Long): PhotoModel {
        val uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "$id")
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { "image $id".byteInputStream() }
        return PhotoModel(path = uri, bucket = 11)
    }

    private fun addMedia(collection: Uri, id: Long, folder: String, bucket: Long, dateTaken: Long) {
        val uri = app.contentResolver.insert(collection, ContentValues().apply {
            put(MediaStore.MediaColumns._ID, id)
            put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, folder)
            put(MediaStore.MediaColumns.BUCKET_ID, bucket)
            put(MediaStore.MediaColumns.DATE_TAKEN, dateTaken)
        })!!
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { "image $id".byteInputStream() }
    }

    private fun launch() = StartApp.storeSpace("Media").let { StartApp.launch().get() }

    /** Makes a new [layout] space current as creating a space does; returns its id. */
    private fun start(layout: FeedLayout, activity: MainActivity = launch()): Pair<MainActivity, Long> {
        val home = ViewModelProvider(activity)[UserProfileViewModel::class.java]
        runBlocking { home.createSpace(layout, "Media $layout") }
        StartApp.settle(1)
        return activity to runBlocking { home.currentSpaceId.first() }
    }

    /** Taps "+" on the home screen, then [button] in the add sheet; returns the picker's view and view model. */
    private fun openPicker(activity: MainActivity, button: String): Pair<View, SelectMediaVM> {
        tap(compose.onNodeWithContentDescription("add_icon"))
        return choose(activity, button)
    }

    private fun choose(activity: MainActivity, button: String): Pair<View, SelectMediaVM> {
        tap(compose.onNodeWithText(button))
        StartApp.settle(1)
        return picker(activity)
    }

    /** The view of the fragment on show and, for the picker, its view model. */
    private fun picker(activity: MainActivity): Pair<View, SelectMediaVM> {
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
        return fragment.requireView() to ViewModelProvider(fragment)[SelectMediaVM::class.java]
    }

    private fun tap(node: SemanticsNodeInteraction) {
        node.performSemanticsAction(SemanticsActions.OnClick)
        // The home screen's compositions run on the rule's clock: let the sheet's animation end
        compose.waitForIdle()
        StartApp.settle(1)
    }

    companion object {
        fun navController(activity: MainActivity) =
            (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

        /** Clicks the Compose node showing [text] in the open dialog. */
        fun clickText(activity: MainActivity, text: String) {
            val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
            val root = (dialog.requireView() as android.view.ViewGroup).getChildAt(0) as ViewRootForTest
            fun find(node: SemanticsNode): SemanticsNode? =
                node.takeIf { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
                    ?: node.children.firstNotNullOfOrNull { find(it) }
            find(root.semanticsOwner.rootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!()
        }
    }
}
