/*
 * Treats each value emitted by a flow as a completed purchase: it casts the value to Purchase,
 * logs it, asks the BillingViewModel to sync, then hands the purchase to onPurchaseSuccess.
 */
package com.ixnerex.ingrid.ui.feature.tabs.settings

import android.util.Log

import com.android.billingclient.api.Purchase
import com.ixnerex.ingrid.ui.feature.buy.BillingViewModel

import kotlinx.coroutines.flow.FlowCollector

class BuyNowPurchaseCollector(
    private val vm: BillingViewModel,
    private val onPurchaseSuccess: (Purchase) -> Unit
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-Purchase value throws here, before any logging or syncing.
        val purchase = value as Purchase
        Log.d("BuyNow", "onPurchaseSuccess $purchase")
        vm.syncToAppHud()
        onPurchaseSuccess(purchase)
    }
}
