/*
 * Runs billing for the buy screen: it opens the billing repository's connections on creation,
 * exposes its entitlement and product-detail flows, and ends those connections in onCleared.
 * Subscription and in-app product details are merged into one map keyed by plan type, and that map
 * feeds both the yearly discount percentage and makePurchase. The UI writes the chosen plan into
 * selectedType, and the title, subtitle and price helpers turn a product's micro-unit price and
 * currency code into display text. An init block folds the two entitlement flows into
 * isUserPremium.
 */
package com.ixnerex.ingrid.ui.feature.buy

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.norrara.billing.BillingRepository
import com.norrara.billing.EventTracker
import com.norrara.billing.localdb.AugmentedSkuDetails
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.common.BuyNowType
import com.ixnerex.ingrid.common.RemoteConfig
import com.ixnerex.ingrid.utils.ActivityProvider
import com.apphud.sdk.Apphud
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class BillingViewModel @Inject constructor(
    @ApplicationContext val app: Context,
    val remoteConfig: RemoteConfig,
    val activityProvider: ActivityProvider
) : ViewModel() {
    private val LOG_TAG = "BillingViewModel"

    /**
     * Connections start as soon as the repository is built and are ended only in onCleared; the
     * tracker object passes each callback straight to the app's own EventTracker.
     */
    private val repository = BillingRepository.getInstance(
        app,
        object : EventTracker {
            override fun setFirebaseKey(key: String, value: String) {

                com.ixnerex.ingrid.common.events.EventTracker.setFirebaseKey(key, value)

            }

            override fun logToCrashLytics(text: String) {
                com.ixnerex.ingrid.common.events.EventTracker.logToCrashLytics(text)
            }

            override fun trackNonFatalToFirebase(e: java.lang.Exception) {

                com.ixnerex.ingrid.common.events.EventTracker.trackNonFatalToFirebase(e)
            }


        },
        IngridSKUProvider(),
        BASE_64_ENCODED_PUBLIC_KEY
    ).apply {
        startDataSourceConnections()
    }
    val goldStatusLiveDataFlow = repository.goldStatusLiveData
    val lifeTimePremiumFlow = repository.lifeTimePremiumLiveData
    val subsSkuDetailsList = repository.subsSkuDetailsList
    val inappSkuDetailsList = repository.inappSkuDetailsList
    val onInitFinished = repository.initEvent
    val onPurchaseSuccess = repository.onPurchaseSuccessEvent

    /**
     * The yearly plan starts preselected; the UI changes it through onNewTypeSelected.
     */
    val selectedType = MutableLiveData(SubsType.YEAR)

    fun syncToAppHud() {

        viewModelScope.launch {
            Apphud.syncPurchases()

        }

    }

    fun queryPurchases() {
        repository.queryPurchasesAsync()
    }

    override fun onCleared() {
        super.onCleared()
        Log.d(LOG_TAG, "onCleared")
        // Ends the connections opened by startDataSourceConnections when the repository was built.
        repository.endDataSourceConnections()
        viewModelScope.coroutineContext.cancel()
    }

    /**
     * Emits again whenever either product list changes, so the map always reflects the latest
     * subscription and in-app details together.
     */
    val allSkuDetails = combine(
        subsSkuDetailsList,
        inappSkuDetailsList
    ) { subsSkuDetailsList, inappSkuDetailsList ->
        val filteredSkus = when (remoteConfig.getBuyNowType()) {
            BuyNowType.A, BuyNowType.B, BuyNowType.C, BuyNowType.D ->
                (subsSkuDetailsList + inappSkuDetailsList).filter { details ->
                    Skushki.a_SKUS.contains(details.sku)
                }
        }


        val f: HashMap<SubsType, AugmentedSkuDetails> = HashMap()

        // The map result is discarded and only the loop matters. A product whose sku yields no
        // plan type is skipped, and since in-app products follow subscriptions in the list, a
        // later product with the same type replaces an earlier one.
        filteredSkus.map {
            val type = it.sku.toSubsType() ?: return@map
            f[type] = it
        }

        f
    }

    /**
     * Lifetime never shows a trial; month and year show one only when the remote config buy-now
     * type allows it.
     */
    val showTrial = selectedType.map {
        it != SubsType.LIFE && remoteConfig.getBuyNowType().withTrial()
    }

    /**
     * Read once when the view model is built, so later remote config changes do not reach it.
     */
    val showTrialBoxesForMonthAndYear = remoteConfig.getBuyNowType().withTrial()

    fun makePurchase() {

        viewModelScope.launch {

            // Takes only the first combined map; if the flow ends without emitting, or the
            // selected plan has no product, or no activity is available, the purchase silently
            // does nothing.
            val allSkuDetailsMap = allSkuDetails.firstOrNull() ?: return@launch

            val skuDetails =
                selectedType.value?.let { allSkuDetailsMap[it] } ?: return@launch


            val activity = activityProvider.getAct() ?: return@launch

            repository.launchBillingFlow(activity, skuDetails)
        }

    }

    fun skuItemTitle(
        skuDetails: AugmentedSkuDetails?,
        type: SubsType,
        isSelected: Boolean
    ) =
        when (type) {
            SubsType.MONTH -> app.getString(R.string.buy_now_sku_title_1_month)
            // Only the selected yearly item shows its price broken down per month.
            SubsType.YEAR -> if (isSelected)
                app.getString(
                    R.string.buy_now_sku_title_12_month_with_price,
                    getAnnualPricePerMonthString(skuDetails)
                )
            else
                app.getString(R.string.buy_now_sku_title_12_month)
            SubsType.LIFE -> {
                "Lifetime"
            }
        }

    fun skuItemSubTitle(
        skuDetails: AugmentedSkuDetails?,
        type: SubsType,
        isSelected: Boolean
    ) =
        when (type) {
            SubsType.MONTH -> app.getString(R.string.buy_now_sku_subtitle_3_day_trial)
            SubsType.YEAR -> if (isSelected)
                app.getString(R.string.buy_now_sku_subtitle_discount_and_3_day_trial)
            else
                app.getString(R.string.buy_now_sku_subtitle_3_day_trial)
            SubsType.LIFE -> ""
        }


    /**
     * Lifetime or no selection gives an empty string; a plan missing from the map still gets the
     * bottom text, with an empty price.
     */
    fun getBottomSubtitle(allSku: Map<SubsType, AugmentedSkuDetails>, selectedType: SubsType?) =
        when (selectedType) {
            SubsType.MONTH, SubsType.YEAR ->
                app.getString(
                    R.string.buy_now_bottom_text,
                    getPriceStringWithPeriod(allSku[selectedType], selectedType)
                )
            else ->
                ""
        }

    // Percent saved by the yearly plan compared to twelve monthly payments
    val yearlyDiscount = allSkuDetails.map {

        val yearlyDetails = it[SubsType.YEAR]
        val yearlyPrice = (yearlyDetails?.priceMicros ?: 1L)
        val monthlyPrice = it[SubsType.MONTH]?.priceMicros ?: 1L


        // Example: monthly 4,990,000 micros and yearly 39,990,000 give 59,880,000 for twelve
        // months, so (59,880,000 - 39,990,000) / 59,880,000 * 100 truncates to 33. A missing price
        // counts as 1 micro.
        val lolko = 12f * monthlyPrice
        (((lolko - yearlyPrice) / lolko) * 100).toInt()
    }

    fun onNewTypeSelected(subsType: SubsType) {
        // postValue hands the value to the main thread later, so selectedType.value can still hold
        // the old plan right after this call.
        selectedType.postValue(subsType)
    }

    fun getPriceString(skuDetails: AugmentedSkuDetails?): String {
        if (skuDetails == null)
            return ""

        val sign = skuDetails.currencyCode?.toCurrency() ?: ""

        // Example: 4,990,000 micros divided by 1,000,000 formats as 4.99, shown after the currency
        // sign and a space.
        val amountFormatted =
            "%.2f".format((skuDetails.priceMicros ?: 0) / MICROS_TO_DOLLARS_COEFICIENT)
        return sign + " " + amountFormatted
    }

    fun getPriceStringWithPeriod(skuDetails: AugmentedSkuDetails?, type: SubsType): String {
        if (skuDetails == null)
            return ""

        val sign = skuDetails.currencyCode?.toCurrency() ?: ""

        val amountFormatted =
            "%.2f".format((skuDetails.priceMicros ?: 0) / MICROS_TO_DOLLARS_COEFICIENT)
        // The plan type appends its period text straight after the amount, with no space.
        return "$sign $amountFormatted${type.asString(app)}"
    }

    fun getAnnualPricePerMonthString(skuDetails: AugmentedSkuDetails?): String {
        if (skuDetails == null)
            return ""

        val sign = skuDetails.currencyCode?.toCurrency() ?: ""

        // The price is split by 12 before converting to currency units, for example 39,990,000
        // micros gives 3,332,500 and then 3.33.
        val amountFormatted = "%.2f".format((skuDetails.priceMicros ?: 0) / 12
            / MICROS_TO_DOLLARS_COEFICIENT)

        return "$sign $amountFormatted/m"
    }


    companion object {
        val MICROS_TO_DOLLARS_COEFICIENT = 1000000.0
        val BASE_64_ENCODED_PUBLIC_KEY =
            "YOUR_BASE64_ENCODED_PUBLIC_KEY"

        val itemsOrder = arrayListOf(SubsType.MONTH, SubsType.YEAR, SubsType.LIFE)
    }

    val isUserPremium = MutableLiveData<Boolean>()

    /**
     * Runs after every property initializer above, so both entitlement flows exist. A null
     * entitlement counts as not entitled, and distinctUntilChanged posts only when premium status
     * actually flips.
     */
    init {
        viewModelScope.launch {
            goldStatusLiveDataFlow.combine(lifeTimePremiumFlow)
            { g, b ->
                (g?.entitled ?: false) || (b?.entitled ?: false)
            }.distinctUntilChanged().collect {
                isUserPremium.postValue(it)
            }
        }
    }
}
