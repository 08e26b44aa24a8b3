/*
 * Runs the whole app from launch and checks each place where premium is required: buying from
 * Settings, cloning a space, adding a space and setting a post's date. An unpaid user must land on
 * the buy screen, recognised by its "Start now" button. A purchase emitted on that screen's
 * BillingViewModel sends the user back to the Posts tab. An entitled user, stored in the local
 * billing database before launch, must pass every check. The After method deletes all entitlements
 * because the database outlives each test in the JVM.
 */
package com.ixnerex.ingrid.ui.feature.buy

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import com.android.billingclient.api.Purchase
import com.ixnerex.ingrid.MainActivity
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.StartApp
import com.ixnerex.ingrid.ui.feature.tabs.UserProfileViewModel
import com.norrara.billing.localdb.LocalBillingDb
import com.norrara.billing.localdb.Subscription
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** The buy screen and the premium checks, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class PremiumTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Invokes the node's OnClick semantics action directly instead of injecting touch input.
     */
    private fun SemanticsNodeInteraction.click() = performSemanticsAction(SemanticsActions.OnClick)

    /**
     * Tabs are matched by label and by being selectable, which sets them apart from other nodes
     * showing the same text.
     */
    private fun tab(label: String) = compose.onNode(hasText(label) and isSelectable())

    private fun openBuyFromSettings() {
        tab("Settings").click()
        compose.onNodeWithText("Try Premium").click()
        StartApp.settle(1)
    }

    private fun onBuyScreen() = compose.onNodeWithText("Start now").assertExists()

    @Test
    fun startNowStartsTheSelectedPlansPurchaseAndACompletedPurchaseGoesHome() {
        StartApp.startStubs()
        StartApp.storeSpace("Purchase")
        val activity = StartApp.launch().get()
        openBuyFromSettings()

        // Picking the month plan makes the flow use the month product instead of the year plan
        // selected by default.
        compose.onNodeWithText("1 month").click()
        StartApp.settle(1)
        compose.onNodeWithText("Start now").click()
        // Waits for the repository to log, then requires exactly one line: a single flow that
        // bought nothing, leaving the buy screen on show.
        StartApp.await { ShadowLog.getLogsForTag("BillingRepository").lastOrNull() }
        assertEquals("launchBillingFlow ingrid_premium_month: no purchase",
            ShadowLog.getLogsForTag("BillingRepository").single().msg)
        onBuyScreen()

        // Only a test completes a purchase: the one the billing library would report
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val vm = ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[BillingViewModel::class.java]
        // The Purchase is built from JSON naming only the product, with an empty signature;
        // emitting it on onPurchaseSuccess is what the screen reacts to.
        vm.viewModelScope.launch { vm.onPurchaseSuccess.emit(Purchase("""{"productId":"ingrid_premium_month"}""", "")) }
        StartApp.settle(1)
        compose.onNodeWithText("Start now").assertDoesNotExist()
        tab("Posts").assertIsDisplayed()
    }

    @Test
    fun cloneSpaceSendsAnUnpaidUserToTheBuyScreen() {
        StartApp.startStubs()
        StartApp.storeSpace("Unpaid")
        val home = StartApp.launch().get()
        val vm = ViewModelProvider(home)[UserProfileViewModel::class.java]
        // The space count before the attempt; it must be unchanged afterwards, so nothing was
        // cloned.
        val spaces = runBlocking { vm.ingridSpaces.first() }.size

        compose.onNodeWithContentDescription("Settings icon").click()
        StartApp.settle(1)
        compose.onNodeWithText("Clone space").click()
        StartApp.settle(1)
        onBuyScreen()
        assertEquals(spaces, runBlocking { vm.ingridSpaces.first() }.size)
    }

    @Test
    fun schedulingSendsAnUnpaidUserToTheBuyScreen() {
        StartApp.startStubs()
        StartApp.storeSpace("Unscheduled")
        val home = StartApp.launch().get()
        openPreview(home, ViewModelProvider(home)[UserProfileViewModel::class.java]).onNodeWithText("Add date").click()
        StartApp.settle(1)
        onBuyScreen()
    }

    /** Opens a new post's preview through the notifications' link. */
    private fun openPreview(home: MainActivity, vm: UserProfileViewModel) = compose.also {
        // addPlaceholder adds a post; StartApp.next waits for a non-empty list, and the post with
        // the largest postID is taken as the new one.
        vm.addPlaceholder()
        val post = StartApp.next(vm.ingridPosts) { it.isNotEmpty() }.maxBy { it.postID }
        // The home activity is finished, and a new MainActivity is built from a view intent
        // carrying the post's id, the same kind of link the push notification opens; the preview
        // shows "Not planned" for an undated post.
        home.finish()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/id/${post.postID}"))
            .setClass(home, MainActivity::class.java)
        Robolectric.buildActivity(MainActivity::class.java, link).setup()
        StartApp.settle()
        compose.onNodeWithText("Not planned").assertIsDisplayed()
    }

    /**
     * A getter, so the DAO is looked up through getInstance at each use.
     */
    private val entitlements get() = LocalBillingDb.getInstance(ApplicationProvider.getApplicationContext()).entitlementsDao()

    /** Later tests in this JVM see an unpaid user again. */
    @After
    fun removeEntitlement() = thread { entitlements.deleteAllsubscriptions() }.join()

    @Test
    fun everyPremiumCheckLetsAnEntitledUserThrough() {
        // The entitlement is stored on a worker thread before the stubs and the app start, so the
        // app sees a premium user from its first read.
        thread { entitlements.insert(Subscription(true)) }.join()
        StartApp.startStubs()
        StartApp.storeSpace("EntitledDate")
        val home = StartApp.launch().get()
        val vm = ViewModelProvider(home)[UserProfileViewModel::class.java]
        tab("Settings").click()
        StartApp.settle(1)
        compose.onNodeWithText("Try Premium").assertDoesNotExist()

        tab("Posts").click()
        StartApp.settle(1)
        val spaces = runBlocking { vm.ingridSpaces.first() }.size
        compose.onNodeWithContentDescription("Settings icon").click()
        StartApp.settle(1)
        compose.onNodeWithText("Clone space").click()
        compose.waitForIdle() // the sheet hides on Compose's clock before the copy starts
        // Each try waits up to 200 ms for ingridSpaces to grow past the count read before cloning.
        StartApp.await { withTimeoutOrNull(200) { vm.ingridSpaces.first { it.size > spaces } } }

        compose.onNodeWithContentDescription("Localized description").click()
        StartApp.settle(1)
        compose.onNodeWithText("Add space").click()
        StartApp.settle(1)
        // The wizard's first step, with no buy screen, shows that adding a space passed the
        // premium check.
        compose.onNodeWithText("1 of 3").assertExists()
        compose.onNodeWithText("Start now").assertDoesNotExist()

        openPreview(home, vm).onNodeWithText("Add date").click()
        compose.waitForIdle()
        StartApp.settle(1)
        // For an entitled user, Add date opens the platform date picker instead of the buy screen.
        assertTrue(ShadowDialog.getLatestDialog() is DatePickerDialog)
        compose.onNodeWithText("Start now").assertDoesNotExist()

        // Today, at the time the picker offers: the post is scheduled, and the snackbar says so
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StartApp.settle(1)
        (ShadowDialog.getLatestDialog() as TimePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StartApp.settle(1)
        compose.onNodeWithText("Post scheduled").assertExists()
    }
}
