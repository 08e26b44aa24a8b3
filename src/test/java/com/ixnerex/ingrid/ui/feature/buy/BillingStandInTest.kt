/*
 * Checks BillingViewModel built with a RemoteConfig object that returns a fixed BuyNowType and
 * does nothing on load. The tests read the SKU catalogue and the trial flags per variant. They
 * flip the premium flag by inserting an entitlement into the local billing database. They start a
 * purchase from a Robolectric activity and read the log line the billing repository writes.
 * awaitPremium polls isUserPremium against a 5 s deadline, idling the main looper between tries.
 */
package com.ixnerex.ingrid.ui.feature.buy

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ixnerex.ingrid.common.BuyNowType
import com.ixnerex.ingrid.common.RemoteConfig
import com.ixnerex.ingrid.utils.ActivityProvider
import com.norrara.billing.localdb.LocalBillingDb
import com.norrara.billing.localdb.Subscription
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * The billing stand-in: plans from its catalogue, unpaid until the test itself stores an
 * entitlement, and a purchase flow that completes nothing.
 */
@RunWith(RobolectricTestRunner::class)
class BillingStandInTest {

    private fun model(variant: BuyNowType) = BillingViewModel(
        ApplicationProvider.getApplicationContext(),
        object : RemoteConfig {
            override fun loadConfig() {}
            override fun getBuyNowType() = variant
        },
        ActivityProvider()
    )

    /**
     * Built once per test instance with variant A, which all three tests use as their default.
     */
    private val vm = model(BuyNowType.A)

    /**
     * Loops while the value differs and the 5000 ms deadline has not passed, idling the main
     * looper so main-thread updates land; the final assertion then fails with whatever value was
     * reached.
     */
    private fun awaitPremium(expected: Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (vm.isUserPremium.value != expected && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(expected, vm.isUserPremium.value)
    }

    @Test
    fun everyVariantListsTheCataloguePlansOfTheSkuProviderAndOnlyAAndBShowTrials() = runBlocking {
        val skus = vm.allSkuDetails.first()
        assertEquals(setOf(SubsType.MONTH, SubsType.YEAR, SubsType.LIFE), skus.keys)
        // Prices come formatted with a "$ " prefix; the year plan has a one-year period, and LIFE
        // is a one-time in-app product rather than a subscription.
        assertEquals("$ 4.99", vm.getPriceString(skus[SubsType.MONTH]))
        assertEquals("P1Y", skus[SubsType.YEAR]!!.subscriptionPeriod)
        assertEquals("inapp", skus[SubsType.LIFE]!!.type)
        assertEquals(49, vm.yearlyDiscount.first())
        // Every variant lists these plans; only A and B show the trial boxes
        for (variant in BuyNowType.values()) {
            // A new model per variant; each must list the same plan keys, and only A and B may
            // show the trial boxes.
            val other = model(variant)
            assertEquals(skus.keys, other.allSkuDetails.first().keys)
            assertEquals(variant == BuyNowType.A || variant == BuyNowType.B, other.showTrialBoxesForMonthAndYear)
        }
    }

    @Test
    fun unpaidUntilTheTestStoresAnEntitlement() {
        awaitPremium(false)
        val dao = LocalBillingDb.getInstance(ApplicationProvider.getApplicationContext()).entitlementsDao()
        // The insert runs on its own thread and is joined before the test polls the flag.
        thread { dao.insert(Subscription(true)) }.join()
        awaitPremium(true)
    }

    @Test
    fun purchaseFlowCompletesNoPurchase() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // setAct gives the provider the activity the purchase flow is started from.
        vm.activityProvider.setAct(activity)
        vm.makePurchase()
        val end = System.currentTimeMillis() + 5000
        // Polls for a BillingRepository log line for up to 5 s, because the flow reports
        // asynchronously.
        while (ShadowLog.getLogsForTag("BillingRepository").isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The selected plan (12 months by default) reached the billing flow, which bought nothing.
        assertEquals("launchBillingFlow ingrid_premium_year: no purchase",
            ShadowLog.getLogsForTag("BillingRepository").single().msg)
        awaitPremium(false)
        // onInitFinished must hold exactly one replayed value, and it must report success.
        assertTrue(vm.onInitFinished.replayCache.single().isOK())
    }
}
