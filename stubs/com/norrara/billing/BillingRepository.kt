// Stand-in for com.norrara.billing.BillingRepository, the Play Billing wrapper (not served): only
// the members the app calls. It answers unpaid. Entitlements are read from the app's own billing
// database (localdb), where nothing but a test's own call stores one; sku details come from
// billing-catalogue.json beside it, for the skus the SKUProvider names; the purchase flow
// completes no purchase. The public key is not used.
package com.norrara.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.Purchase
import com.norrara.billing.localdb.AugmentedSkuDetails
import com.norrara.billing.localdb.LifeTimePremium
import com.norrara.billing.localdb.LocalBillingDb
import com.norrara.billing.localdb.Subscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import org.json.JSONArray

class BillingRepository private constructor(app: Context, private val skuProvider: SKUProvider) {
    private val entitlementsDao = LocalBillingDb.getInstance(app).entitlementsDao()

    val goldStatusLiveData: Flow<Subscription?> = entitlementsDao.getSubscription()
    val lifeTimePremiumLiveData: Flow<LifeTimePremium?> = entitlementsDao.getLifeTime()
    val subsSkuDetailsList: Flow<List<AugmentedSkuDetails>> = flowOf(catalogue(skuProvider.subsSkus()))
    val inappSkuDetailsList: Flow<List<AugmentedSkuDetails>> = flowOf(catalogue(skuProvider.inappSkus()))
    val initEvent = MutableSharedFlow<InitFinished>(replay = 1)
    val onPurchaseSuccessEvent = MutableSharedFlow<Purchase>()

    fun startDataSourceConnections() {
        initEvent.tryEmit(InitFinished(InitResult.OK))
    }

    fun endDataSourceConnections() {}

    fun queryPurchasesAsync() {}

    fun launchBillingFlow(activity: Activity, skuDetails: AugmentedSkuDetails) {
        Log.d(LOG_TAG, "launchBillingFlow ${skuDetails.sku}: no purchase")
    }

    private fun catalogue(skus: List<String>): List<AugmentedSkuDetails> {
        val items = JSONArray(javaClass.getResource("/billing-catalogue.json")!!.readText())
        return (0 until items.length()).map { items.getJSONObject(it) }
            .filter { skus.contains(it.getString("productId")) }
            .map {
                AugmentedSkuDetails(
                    true, it.getString("productId"), it.getString("type"), it.getString("price"),
                    it.getString("title"), it.optString("description"), it.toString(),
                    it.optString("subscriptionPeriod").ifEmpty { null },
                    it.getLong("price_amount_micros"), it.getString("price_currency_code")
                )
            }
    }

    companion object {
        private const val LOG_TAG = "BillingRepository"

        fun getInstance(
            app: Context,
            eventTracker: EventTracker,
            skuProvider: SKUProvider,
            base64PublicKey: String
        ) = BillingRepository(app, skuProvider)
    }
}
