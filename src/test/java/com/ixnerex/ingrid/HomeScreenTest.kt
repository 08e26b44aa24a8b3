package com.ixnerex.ingrid

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun tab(label: String) = compose.onNode(hasText(label) and isSelectable())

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
        StartApp.settle(1)
        assertEquals("Travel", vm.currentSpace.value.name)

        compose.onNodeWithContentDescription("Localized description").performClick()
        compose.onNodeWithText("Food").performClick()
        StartApp.settle(1)

        assertEquals("Food", vm.currentSpace.value.name)

        compose.onNodeWithContentDescription("Localized description").performClick()
        compose.onNodeWithText("Add space").performClick()
        compose.onAllNodesWithText("PREMIUM").onFirst().assertExists()
    }

    @Test
    fun droppingAtASideInsertsBetweenNeighboursAndOnTheCentreSwaps() {
        StartApp.startStubs()
        StartApp.storeSpace("Travel")
        val activity = StartApp.launch().get()
        val vm = ViewModelProvider(activity)[UserProfileViewModel::class.java]
        repeat(3) { vm.addPlaceholder(); StartApp.settle(1) }
        val posts = { runBlocking { vm.ingridPosts.first() } }
        val (top, middle, bottom) = posts().map { it.postID }

        PostsScreenDragCall(vm, mutableStateOf(posts()))(2, 0, ReplaceGravity.LEFT)
        StartApp.settle(1)
        assertEquals(listOf(bottom, top, middle), posts().map { it.postID })

        PostsScreenDragCall(vm, mutableStateOf(posts()))(0, 2, ReplaceGravity.CENTER)
        StartApp.settle(1)
        assertEquals(listOf(middle, top, bottom), posts().map { it.postID })
    }
}
