/*
 * Drives the home screen under Robolectric through Compose semantics. Each test stores named
 * spaces with StartApp, launches MainActivity and then works the bottom tabs, the spaces drawer,
 * the grid's drag and drop, the feed modes, the settings and add sheets, and the calendar.
 * UserProfileViewModel, taken from the activity, holds the state being checked. Tests wait on its
 * flows with next, or let the main looper run with settle, before they assert. The reset before
 * each test makes every launch a first run, and the small private helpers wrap the steps the tests
 * repeat.
 */
package com.ixnerex.ingrid

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import com.ixnerex.ingrid.core.entity.FbToken
import com.ixnerex.ingrid.stubs.Stubs
import com.ixnerex.ingrid.core.entity.FeedLayout
import com.ixnerex.ingrid.utils.dateFormatted
import java.util.concurrent.TimeUnit
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performTextReplacement
import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.ui.feature.tabs.calendar.buildEventMap
import com.ixnerex.ingrid.ui.feature.tabs.calendar.eventDateFormat
import com.ixnerex.ingrid.ui.feature.tabs.posts.toSubTitle
import dagger.hilt.android.EntryPointAccessors
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.test.core.app.ApplicationProvider
import com.ixnerex.ingrid.utils.save
import org.junit.Before
import androidx.navigation.fragment.NavHostFragment
import com.ixnerex.ingrid.ui.feature.selectphotos.SelectMediaFragmentArgs
import com.ixnerex.ingrid.ui.feature.selectphotos.SelectMediaType
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import com.ixnerex.ingrid.ui.ReplaceGravity
import com.ixnerex.ingrid.ui.feature.tabs.UserProfileViewModel
import com.ixnerex.ingrid.ui.feature.tabs.posts.PostsScreenDragCall
import com.ixnerex.ingrid.utils.timeFormatted
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.ixnerex.ingrid.StartApp.Companion.next

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    /**
     * An empty rule hosts no content of its own: it finds whatever activity StartApp.launch starts
     * and queries that.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Runs before each test and blocks until the write is done, so the launch that follows reads
     * no current space.
     */
    @Before
    fun firstRun() {
        // The app's DataStore outlives each test: start as a first run, with no current space
        runBlocking { ApplicationProvider.getApplicationContext<App>().save(longPreferencesKey("current_space"), 0L) }
    }

    /**
     * Requiring isSelectable limits the match to the bottom tabs, so other text with the same
     * label never matches.
     */
    private fun tab(label: String) = compose.onNode(hasText(label) and isSelectable())

    /**
     * The pattern LLLL yyyy gives the stand-alone month name and the year in the default locale,
     * which is the title the Calendar tab shows for the current month.
     */
    @Test
    fun bottomTabsSwitchTheTabAndItsHighlight() {
        StartApp.startStubs()
        StartApp.storeSpace("Travel")
        StartApp.launch()

        tab("Calendar").performClick()
        tab("Calendar").assertIsSelected()
        tab("Posts").assertIsNotSelected()
        compose.onNodeWithText(SimpleDateFormat("LLLL yyyy").format(Date())).assertIsDisplayed()

        tab("Settings").performClick()
        tab("Settings").assertIsSelected()
        compose.onNodeWithText("Special fonts").assertIsDisplayed()
    }

    @Test
    fun firstSpaceIsSelectedTheDrawerMakesTheTappedSpaceCurrentAndAddSpaceAsksToBuy() {
        StartApp.startStubs()
        StartApp.storeSpace("Travel")
        StartApp.storeSpace("Food")
        val activity = StartApp.launch().get()
        val vm = ViewModelProvider(activity)[UserProfileViewModel::class.java]
        // Lets the first run's choice of current space reach the view model before its value is
        // read.
        StartApp.settle(1)
        assertEquals("Travel", vm.currentSpace.value.name)

        // The button with this content description opens the drawer that lists the stored spaces.
        compose.onNodeWithContentDescription("Localized description").performClick()
        compose.onNodeWithText("Food").performClick()
        StartApp.settle(1)

        assertEquals("Food", vm.currentSpace.value.name)

        compose.onNodeWithContentDescription("Localized description").performClick()
        // GetTextLayoutResult adds the label's laid-out text to the list. The unmerged tree
        // reaches the Text node itself rather than the row that merges it, so single() finds
        // exactly one result, and its style must be white.
        val label = mutableListOf<TextLayoutResult>()
        compose.onNodeWithText("Add space", useUnmergedTree = true).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(label) }
        assertEquals(Color.White, label.single().layoutInput.style.color)
        compose.onNodeWithText("Add space").performClick()
        // With PREMIUM shown, Add space asks the user to buy instead of adding a space. onFirst
        // allows the word to appear more than once.
        compose.onAllNodesWithText("PREMIUM").onFirst().assertExists()
    }

    @Test
    fun droppingAtASideInsertsBetweenNeighboursAndOnTheCentreSwaps() {
        StartApp.startStubs()
        StartApp.storeSpace("Travel")
        val activity = StartApp.launch().get()
        val vm = ViewModelProvider(activity)[UserProfileViewModel::class.java]
        // Settling after each add stores the three placeholders one by one, so they come back in a
        // fixed order.
        repeat(3) { vm.addPlaceholder(); StartApp.settle(1) }
        val posts = { runBlocking { vm.ingridPosts.first() } }
        val (top, middle, bottom) = posts().map { it.postID }

        // Moving index 2 to the left side of index 0 inserts it before that post: [top, middle,
        // bottom] becomes [bottom, top, middle].
        PostsScreenDragCall(vm, mutableStateOf(posts()))(2, 0, ReplaceGravity.LEFT)
        StartApp.settle(1)
        assertEquals(listOf(bottom, top, middle), posts().map { it.postID })

        // A drop on the centre swaps the two posts: index 0 (bottom) and index 2 (middle) trade
        // places, giving [middle, top, bottom].
        PostsScreenDragCall(vm, mutableStateOf(posts()))(0, 2, ReplaceGravity.CENTER)
        StartApp.settle(1)
        assertEquals(listOf(middle, top, bottom), posts().map { it.postID })

        // Dragged by a long press over a post's centre and then off the posts, a post drops on none: the order stays
        val cells = compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasScrollToIndexAction()))
        val over = cells[0].fetchSemanticsNode().boundsInRoot
        val root = compose.onRoot()
        // Press on cell 2, hold past the long-press timeout with 100 ms to spare, then send a move
        // at the same spot so the drag starts.
        root.performTouchInput { down(cells[2].fetchSemanticsNode().boundsInRoot.center); advanceEventTime(viewConfiguration.longPressTimeoutMillis + 100); move() }
        root.performTouchInput { moveTo(over.center) }
        // Lets the drag state recompose before the next move.
        compose.waitForIdle()
        // Moves to half a cell's height below cell 0's bottom edge: for a cell spanning y 0 to 100
        // that is y 150, straight under its centre.
        root.performTouchInput { moveTo(Offset(over.center.x, over.bottom + over.height / 2)) }
        compose.waitForIdle()
        root.performTouchInput { up() }
        StartApp.settle(1)
        // The release dropped on no post, so the order from the swap, [middle, top, bottom],
        // stays.
        assertEquals(listOf(middle, top, bottom), posts().map { it.postID })
    }

    /** Starts the app on stored spaces (the first run picks the first) and makes [names]' last one current. */
    private fun start(vararg names: String): Pair<MainActivity, UserProfileViewModel> {
        StartApp.startStubs()
        names.forEach { StartApp.storeSpace(it) }
        val activity = StartApp.launch().get()
        val vm = ViewModelProvider(activity)[UserProfileViewModel::class.java]
        // single fails unless exactly one stored space has that name.
        val space = runBlocking { vm.ingridSpaces.first() }.single { it.name == names.last() }
        // Waits until the first run has made some space current, then switches, and waits again
        // until the switch shows in currentSpace.
        next(vm.currentSpace) { it.id != 0L }
        vm.changeCurrentSpace(space.id)
        next(vm.currentSpace) { it.id == space.id }
        StartApp.settle(1)
        return activity to vm
    }

    /** Clicks a sheet row by its semantics: the sheet may open half-expanded, with rows below the screen. */
    private fun tap(text: String) {
        compose.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle() // the sheet's actions run once it has hidden, on Compose's clock
    }

    /**
     * The mode buttons carry their drawable resource id, written as a decimal number, as their
     * content description.
     */
    private fun mode(icon: Int) = compose.onNodeWithContentDescription(icon.toString()).performClick()

    /**
     * A space linked to an Instagram business account, as the Facebook link stores it. The token is one the graph
     * stub doesn't know: no Instagram images load, whose crossfade keeps Compose from idling under Robolectric.
     */
    private fun linked(): UserProfileViewModel {
        val (_, vm) = start("Sunny")
        val token = FbToken("EAAstubUnknownToken", System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30))
        vm.updateSpace(vm.currentSpace.value.copy(instaUserId = "17841400000000001", fbToken = token))
        // Waits for the update to reach currentSpace, so callers see the linked space.
        next(vm.currentSpace) { it.instaUserId == "17841400000000001" }
        return vm
    }

    /**
     * Every mode starts with an empty grid, and each shows its own empty text.
     */
    @Test
    fun eachModeShowsItsEmptyStateAndThePlusSheetsPlaceholderShowsWithItsOverlayAndOpensItsPreview() {
        val (_, vm) = start("Grid")
        compose.onNodeWithText("No posts yet. Tap + to add your first post.").assertIsDisplayed()
        mode(R.drawable.ic_menu_calendar_info)
        compose.onNodeWithText("Nothing to show here yet.").assertIsDisplayed()
        mode(R.drawable.ic_menu_colors)
        compose.onNodeWithText("Add posts to see the colours of your feed.").assertIsDisplayed()
        mode(R.drawable.ic_eye_no)
        compose.onNodeWithText("No hidden posts.").assertIsDisplayed()

        // add_icon opens the add sheet. Its Placeholder row stores one post, and single() checks
        // that exactly one exists.
        compose.onNodeWithContentDescription("add_icon").performClick()
        tap("Placeholder")
        val placeholder = next(vm.ingridPosts) { it.isNotEmpty() }.single()
        // Hidden mode is still active. A new placeholder counts as hidden, as the calendar test's
        // unhiding shows, so the empty text is gone.
        compose.onNodeWithText("No hidden posts.").assertDoesNotExist()

        // Calendar-info mode lists the post under its formatted date. Tapping its Not published
        // label opens the post's preview, which shows Not planned.
        mode(R.drawable.ic_menu_calendar_info)
        compose.onNodeWithText(placeholder.dateFormatted()).assertIsDisplayed()
        compose.onNodeWithText("Not published").performClick()
        compose.onNodeWithText("Not planned").assertIsDisplayed()
    }

    /**
     * Polls for up to 10 s until some node shows the text. waitUntil fails the test if the time
     * runs out.
     */
    private fun shows(text: String) = compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun settings() = compose.onNodeWithContentDescription("Settings icon").performClick()

    /**
     * Builds the preview screen's view model for the post through the activity's Hilt entry point,
     * without navigating. The factory is keyed by postID.
     */
    private fun preview(activity: MainActivity, post: IngridPost) =
        EntryPointAccessors.fromActivity(activity, MainActivity.ViewModelFactoryProvider::class.java).previewViewModelFactory().create(post.postID)

    @Test
    fun spaceSettingsRenameTheSpaceAndChangeItsLayout() {
        val (activity, vm) = start("Cafe")
        settings()
        tap("Rename")
        // The rename dialog's field is taken to be the only node on screen that accepts text.
        compose.onNode(hasSetTextAction()).performTextReplacement("Bistro")
        compose.onNodeWithText("Save").performClick()
        next(vm.currentSpace) { it.name == "Bistro" }

        settings()
        tap("Layout")
        compose.onNodeWithText(FeedLayout.TIKTOK.toSubTitle()).performClick()
        next(vm.currentSpace) { it.layout == FeedLayout.TIKTOK }
        // Back closes the layout screen, and the home screen's settings button shows again.
        activity.onBackPressedDispatcher.onBackPressed()
        compose.onNodeWithContentDescription("Settings icon").assertIsDisplayed()
    }

    @Test
    fun spaceSettingsCollageGivesItsSnackbarDeleteAsksFirstAndCloneAsksToBuy() {
        val (_, vm) = start("Travel", "Bakery")
        // The collage needs a post to draw, so one placeholder is added and stored first.
        vm.addPlaceholder()
        next(vm.ingridPosts) { it.isNotEmpty() }
        settings()
        tap("Save collage to gallery")
        // The test expects the save to fail, and checks both the failure snackbar's title and its
        // message.
        shows("Collage not saved")
        shows("The collage could not be saved to the gallery.")

        settings()
        // Bakery, the last space named, is current, so Delete removes it once the dialog is
        // confirmed.
        tap("Delete space")
        compose.onNodeWithText("Delete").performClick()
        next(vm.ingridSpaces) { spaces -> spaces.none { it.name == "Bakery" } }
        shows("Space deleted")

        settings()
        tap("Clone space")
        // Clone space asks the user to buy, and it adds no space: only Travel is left.
        compose.onAllNodesWithText("PREMIUM").onFirst().assertExists()
        assertEquals(listOf("Travel"), runBlocking { vm.ingridSpaces.first() }.map { it.name })
    }

    @Test
    fun instagramAccountSettingsSwitchTheSpacesNotificationsAndLogoutAsksFirst() {
        val vm = linked()
        settings()
        tap("Insta acc settings")
        compose.onNodeWithText("Notification").assertIsDisplayed()
        val notifications = vm.currentSpace.value.settings.showNotifications
        // The notification switch is taken to be the only node on screen that can be toggled.
        compose.onNode(isToggleable()).performClick()
        compose.waitForIdle()
        // Waits until the stored flag differs from the value read before the click.
        next(vm.currentSpace) { it.settings.showNotifications != notifications }

        // Only the dialog: its Delete resumes after the space's update on Room's thread under the test's
        // coroutine interceptor, and the screen's navigating back from there fails off the main thread
        val dialog = hasText("Delete space") and hasAnyAncestor(isDialog())
        compose.onNodeWithText("Logout").performClick()
        compose.onNode(dialog).assertIsDisplayed()
        compose.onNodeWithText("Cancel").performClick()
        compose.onNode(dialog).assertDoesNotExist()
        // After Cancel, the space's Facebook token is still stored.
        assertTrue(vm.currentSpace.value.fbToken.isNotEmpty())
    }

    @Test
    fun calendarDayOpensTheWeekViewWithThatDaysPostAndThePostOpensItsPreview() {
        val (activity, vm) = start("Plans")
        // A new placeholder is hidden. Unhiding it through its preview puts it into
        // callendarPosts, which must be non-empty before the tab opens.
        vm.addPlaceholder()
        preview(activity, next(vm.ingridPosts) { it.isNotEmpty() }.single()).unhidePost()
        next(vm.callendarPosts) { it.isNotEmpty() }

        tab("Calendar").performClick()
        // The day number can appear more than once. Only nodes below the month title count, and
        // the first of those is tapped.
        val month = compose.onNodeWithText(SimpleDateFormat("LLLL yyyy").format(Date())).fetchSemanticsNode().boundsInRoot
        val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()
        compose.onAllNodesWithText(today)
            .filter(SemanticsMatcher("in this month") { it.boundsInRoot.top > month.bottom }).onFirst().performClick()
        // The week's strip of days opens on the tapped day, its first cell
        val strip = SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange)
        // The tapped day's cell holds both its US weekday abbreviation and its day number.
        val day = compose.onNode(hasAnyAncestor(strip) and hasText(SimpleDateFormat("EEE", Locale.US).format(Date())) and
            hasText(today)).fetchSemanticsNode()
        // Equal left edges mean the strip opened with that day as its first visible cell.
        assertEquals(compose.onNode(strip).fetchSemanticsNode().boundsInRoot.left, day.boundsInRoot.left)
        compose.onNodeWithContentDescription("calendar post").performClick()
        compose.onNodeWithText("Not planned").assertIsDisplayed()
    }

    /**
     * The -u-fw-sat extension makes Saturday the first weekday for the default locale during this
     * test.
     */
    @Test
    fun calendarHeaderStartsOnTheLocalesFirstWeekday() {
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.forLanguageTag("en-US-u-fw-sat"))
        try {
            start("Weeks")
            tab("Calendar").performClick()
            val days = listOf("Sat", "Sun", "Mon", "Tue", "Wed", "Thu", "Fri")
            // Sorting the names by their on-screen left edge must give the same list back, so the
            // header has to run from Saturday to Friday.
            assertEquals(days, days.sortedBy { compose.onAllNodesWithText(it).onFirst().fetchSemanticsNode().boundsInRoot.left })
        } finally {
            // Restores the default locale, so tests that run later in the same JVM are not
            // affected.
            Locale.setDefault(locale)
        }
    }

    @Test
    fun calendarMapsVisiblePostsToTheirDaysAndHiddenModeGetsOnlyHiddenPosts() {
        val (activity, vm) = start("Rules")
        // Settling after each add keeps the two posts in the order they were made, and both start
        // hidden.
        repeat(2) { vm.addPlaceholder(); StartApp.settle(1) }
        // The first stored post keeps today's date. The second is moved to tomorrow further down.
        val (today, later) = next(vm.ingridPosts) { it.size == 2 }
        preview(activity, today).unhidePost()
        // Only the post that was not unhidden is left in the hidden list.
        assertEquals(listOf(later.postID), next(vm.ingridHiddenPosts) { it.size == 1 }.map { it.postID })

        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }
        // As on the preview screen: the date is set once the post has loaded
        val laterPreview = preview(activity, later)
        // Waits until the preview's post holds later's id. A date set before that would apply to
        // the wrong post.
        StartApp.await { laterPreview.post.value.postID.takeIf { it == later.postID } }
        laterPreview.setDate(tomorrow)
        // buildEventMap groups posts by day, with keys formatted by eventDateFormat. Expected:
        // today's key maps to [today], tomorrow's key maps to [later].
        val map = next(vm.callendarPosts) { it.size == 2 }.buildEventMap()
        assertEquals(
            mapOf(eventDateFormat.format(today.date.time) to listOf(today.postID), eventDateFormat.format(tomorrow.time) to listOf(later.postID)),
            map.mapValues { (_, posts) -> posts.map { (it as IngridPost).postID } }
        )
    }

    @Test
    fun addSheetRowsOpenTheMediaPickerOfTheirSource() {
        val (activity, _) = start("Media")
        // The nav controller of the activity's host fragment tells which screen each row opens.
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        listOf("Photo or video" to SelectMediaType.GALLERY, "Unsplash" to SelectMediaType.UNSPLASH, "Pexels" to SelectMediaType.PEXELS).forEach { (row, type) ->
            compose.onNodeWithContentDescription("add_icon").performClick()
            tap(row)
            StartApp.settle(1)
            val entry = navController.currentBackStackEntry!!
            // Compares the destination and the type argument as one pair, with the row's text as
            // the failure message.
            assertEquals(row, R.id.select_media to type, entry.destination.id to SelectMediaFragmentArgs.fromBundle(entry.arguments!!).type)
            // Returns to the home screen, so the next row starts from the add button again.
            navController.popBackStack()
            StartApp.settle(1)
        }
    }
}
