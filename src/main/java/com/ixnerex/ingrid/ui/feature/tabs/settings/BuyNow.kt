/*
 * Builds a Jetpack Compose purchase screen for subscription types. `BuyNow` gets a
 * `BillingViewModel` from the hosting view's ViewModelStoreOwner and turns its LiveData and Flow
 * values into Compose state. It then hands those values, plus lambdas that call back into the view
 * model, to the stateless `BuyNowLayout`. A tap on a `SkuItem` calls `onNewTypeSelected`, and the
 * view model's `selectedType` then comes back as `type`, which moves the highlight to that row.
 * Purchase results come from a flow collected inside a `LaunchedEffect`, and the previews feed
 * literal data straight into the layout.
 */
package com.ixnerex.ingrid.ui.feature.tabs.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.android.billingclient.api.Purchase
import com.norrara.billing.localdb.AugmentedSkuDetails
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.ui.feature.buy.BillingViewModel
import com.ixnerex.ingrid.ui.feature.buy.SubsType
import com.ixnerex.ingrid.ui.theme.Black2
import com.ixnerex.ingrid.ui.theme.Gray
import com.ixnerex.ingrid.ui.theme.Gray2
import com.ixnerex.ingrid.ui.theme.Gray3
import kotlinx.coroutines.flow.collect

@Composable
fun BuyNow(onPurchaseSuccess: (Purchase) -> Unit = {}, onClose: () -> Unit = {}) {
    // `checkNotNull` throws IllegalStateException when the hosting view has no ViewModelStoreOwner
    // in its tree, so this screen must sit inside a view that has one; the view model is scoped to
    // that owner.
    val viewModel: BillingViewModel =
        hiltViewModel(checkNotNull(LocalView.current.findViewTreeViewModelStoreOwner()))
    val userPremium: LiveData<Boolean> = viewModel.isUserPremium
    val isUserPremium by userPremium.observeAsState(false)
    // Until the flow emits, the map is empty, and `BuyNowLayout` then draws no SKU rows at all.
    val allSkuDetails by viewModel.allSkuDetails.collectAsState(initial = mapOf())
    // `remember` keeps the first list reference across recompositions, so the row order is read
    // once per composition entry.
    val itemsOrder: ArrayList<SubsType> = remember { BillingViewModel.itemsOrder }
    val selectedTypeLiveData: LiveData<SubsType> = viewModel.selectedType
    // The value is null until the LiveData holds something, so no row is highlighted and
    // `bottomSubstitle` receives null.
    var selectedType = selectedTypeLiveData.observeAsState().value

    // A constant key means the block launches once when `BuyNow` enters composition and is
    // cancelled when it leaves; `collect` suspends for that whole span.
    LaunchedEffect(key1 = 1, block = {
        viewModel.onPurchaseSuccess.collect(BuyNowPurchaseCollector(viewModel, onPurchaseSuccess))
    })

    // Each view model call is wrapped in a lambda so that `BuyNowLayout` depends only on plain
    // values and functions.
    BuyNowLayout(
        allSkuDetails = allSkuDetails,
        itemsOrder = itemsOrder,
        type = selectedType,
        onClose = onClose,
        skuItemTitle = { skuDetails, type, isSelected -> viewModel.skuItemTitle(skuDetails, type, isSelected) },
        skuItemSubtitle = { skuDetails, type, isSelected -> viewModel.skuItemSubTitle(skuDetails, type, isSelected) },
        priceString = { skuDetails -> viewModel.getPriceString(skuDetails) },
        onNewTypeSelected = { type -> viewModel.onNewTypeSelected(type) },
        onMakePurchase = { viewModel.makePurchase() },
        bottomSubstitle = { skuDetails, type -> viewModel.getBottomSubtitle(skuDetails, type) }
    )
}

@Preview
@Composable
fun buyNow() {
    BuyNowLayout(
        allSkuDetails = mapOf(SubsType.MONTH to fakeSkuDetails(), SubsType.YEAR to fakeSkuDetails(), SubsType.LIFE to fakeSkuDetails()),
        itemsOrder = arrayListOf(SubsType.MONTH, SubsType.YEAR, SubsType.LIFE),
        type = SubsType.MONTH
    )
}

/**
 * Builds an `AugmentedSkuDetails` from fixed literals for the preview above.
 */
fun fakeSkuDetails(): AugmentedSkuDetails {
    return AugmentedSkuDetails(true, "1", "", "", "", "", "", "", 1L, "")
}

/**
 * Holds no state of its own: the selection arrives as `type` and every change goes out through a
 * callback. Every callback defaults to a no-op or to an empty string, so a caller can pass data
 * alone.
 */
@Composable
fun BuyNowLayout(
    allSkuDetails: Map<SubsType, AugmentedSkuDetails>,
    itemsOrder: ArrayList<SubsType>,
    type: SubsType?,
    onClose: () -> Unit = {},
    skuItemTitle: (AugmentedSkuDetails, SubsType, Boolean) -> String = { _, _, _ -> "" },
    skuItemSubtitle: (AugmentedSkuDetails, SubsType, Boolean) -> String = { _, _, _ -> "" },
    priceString: (AugmentedSkuDetails) -> String = { _ -> "" },
    onNewTypeSelected: (SubsType) -> Unit = {},
    onMakePurchase: () -> Unit = {},
    bottomSubstitle: (Map<SubsType, AugmentedSkuDetails>, SubsType?) -> String = { _, _ -> "" }
) {
    Scaffold(topBar = {
        TopAppBar(title = { },
            navigationIcon = {
                IconButton(onClick = onClose) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            },
            backgroundColor = Color.Transparent,
            elevation = 0.dp
        )
    }) { _ ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Slider()
            // The four weighted spacers share the height left after the fixed children in
            // proportion to their weights. With a total of 1.74, this one gets about 14% of that
            // height and the last one gets 0.99 / 1.74, about 57%.
            Spacer(modifier = Modifier.weight(0.25f))

            Column(modifier = Modifier.fillMaxWidth()) {
                // Rows follow `itemsOrder`, not the map's own order.
                for (item in itemsOrder) {
                    // A type with no entry in the map is skipped rather than drawn with empty
                    // text.
                    var skuDetails = allSkuDetails[item] ?: continue
                    // Only the YEAR row gets `customSubtitle`, which changes how its badge is laid
                    // out while that row is selected.
                    SkuItem(
                        title = skuItemTitle(skuDetails, item, type == item),
                        subtitle = skuItemSubtitle(skuDetails, item, type == item),
                        priceText = priceString(skuDetails),
                        isSelected = type == item,
                        customSubtitle = item == SubsType.YEAR,
                        onClick = { onNewTypeSelected(item) })
                }
            }

            Spacer(modifier = Modifier.weight(0.25f))

            Button(
                modifier = Modifier.fillMaxWidth(0.85f),
                onClick = { onMakePurchase() },
                content = { Text(text = stringResource(id = R.string.start_now)) },
                shape = RoundedCornerShape(32.dp)
            )
            Spacer(modifier = Modifier.weight(0.25f))


            // Receives the whole map and the possibly null selection, so it must cope with both
            // being empty or null.
            Text(text = bottomSubstitle(allSkuDetails, type))
            Spacer(modifier = Modifier.weight(0.99f))
        }
    }
}

/**
 * Shows a swipeable three-page header with dots below it. The pager and the indicator share one
 * `pagerState`, so the dots follow swipes.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun Slider() {
    // `initialOffscreenLimit` of 1 keeps one page on each side of the current page composed.
    val pagerState = rememberPagerState(pageCount = 3, initialOffscreenLimit = 1)
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxWidth()
    ) { page -> PagerItem(page) }

    HorizontalPagerIndicator(
        pagerState = pagerState,
        modifier = Modifier.padding(10.dp)
    )
}

@Preview
@Composable
fun SliderPreview() {
    Slider()
}

/**
 * Page 0 shows two feedback cards, and pages 1 and 2 show an image; every page then shows the same
 * title row and a page-specific subtitle.
 */
@Composable
fun PagerItem(page: Int, modifier: Modifier = Modifier) {

    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {

        if (page == 0) {
            feedBackPage(modifier = Modifier.size(200.dp))
        } else {

            // For the pages that reach this branch, page 1 maps to `img_buy_one` and page 2 to
            // `img_buy_two`; any other index falls back to `img_buy_one`.
            val imageResourse = when (page) {
                0 -> {
                    R.drawable.img_buy_one
                }
                1 -> {
                    R.drawable.img_buy_one
                }
                2 -> {
                    R.drawable.img_buy_two
                }
                else -> {
                    R.drawable.img_buy_one
                }
            }
            val painter = painterResource(id = imageResourse)
            Image(
                painter = painter,
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier.size(200.dp)
            )

        }


        Spacer(modifier = Modifier.height(10.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                text = stringResource(id = R.string.buy_now_title),
                fontSize = 20.sp
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The badge text is hard-coded, not a string resource.
            Text(
                text = "PREMIUM",
                modifier = Modifier
                    .background(
                        color = MaterialTheme.colors.primary,
                        shape = RoundedCornerShape(6.dp)
                    )
                    .padding(horizontal = 9.dp, vertical = 4.dp),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }

        Spacer(modifier = Modifier.height(5.dp))
        // Any index outside 0..2 gets an empty subtitle.
        Text(
            text = when (page) {
                0 -> stringResource(id = R.string.buy_now_subtitle_1)
                1 -> stringResource(id = R.string.buy_now_subtitle_2)
                2 -> stringResource(id = R.string.buy_now_subtitle_3)
                else -> ""
            },
            fontSize = 16.sp
        )
    }
}

/**
 * Builds the feedback cards from string resources.
 */
@Composable
fun feedBackPage(modifier: Modifier) {
    // The map is keyed by user name, so if both name resources resolve to the same text, the
    // second `put` replaces the first and only one card is drawn. HashMap iteration order is not
    // defined, so the card order need not follow the resource numbering.
    val feedBackItems = HashMap<String, String>().apply {
        put(
            stringResource(id = R.string.buy_now_feedback_username_1),
            stringResource(id = R.string.buy_now_feedback_text_1)
        )
        put(
            stringResource(id = R.string.buy_now_feedback_username_2),
            stringResource(id = R.string.buy_now_feedback_text_2)
        )
    }

    Column(modifier = modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        for ((userName, feedbackText) in feedBackItems) {
            feedBackItem(userName = userName, feedBackText = feedbackText)
            Spacer(modifier = Modifier.height(6.dp))
        }
    }
}

/**
 * Draws one review card: stars and the user name on top, the text below. The background follows
 * the system dark setting, not the MaterialTheme colours.
 */
@Composable
fun feedBackItem(userName: String, feedBackText: String) {

    Column(
        modifier = Modifier
            .background(
                color = if (isSystemInDarkTheme()) Black2 else Gray3,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(6.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            fiveStars()
            // The weighted spacer pushes the user name to the right edge of the card.
            Spacer(modifier = Modifier.weight(1f))
            Text(text = userName, fontSize = 11.sp, fontWeight = FontWeight.Bold)
        }
        Spacer(modifier = Modifier.height(5.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(text = feedBackText, fontSize = 11.sp)
        }
    }
}

@Composable
fun fiveStars() {
    // Always draws five stars, whatever the feedback text, each followed by a 2dp gap.
    repeat(5) {
        Image(painter = painterResource(id = R.drawable.ic_star), contentDescription = null)
        Spacer(modifier = Modifier.width(2.dp))
    }
}

@Preview
@Composable
fun feedBackPreview() {
    feedBackItem(
        userName = "SOmeName",
        feedBackText = "I have been using it for several months, the development team makes contact and always tries to do everything for convenience."
    )
}

/**
 * Draws one selectable plan row: a radio-style icon, the title, an optional badge and the price
 * pushed to the far end.
 */
@Composable
fun SkuItem(
    title: String,
    subtitle: String,
    priceText: String,
    isSelected: Boolean,
    customSubtitle: Boolean,
    onClick: () -> Unit
) {
    // Modifier order matters here. The highlight is applied before `clickable` and `padding`, so
    // both the highlight and the touch area cover the 8dp inner padding. A selected row gets a
    // filled Black2 background in dark theme or a 1dp Gray border in light theme, and an
    // unselected row gets neither.
    val clickModifier = Modifier
        .defaultMinSize(minHeight = 60.dp)
        .fillMaxWidth()
        .let {
            if (isSelected) {
                if (isSystemInDarkTheme()) it.background(
                    color = Black2,
                    shape = RoundedCornerShape(12.dp)
                ) else it.border(
                    width = 1.dp,
                    color = Gray,
                    shape = RoundedCornerShape(12.dp)
                )
            } else it
        }
        .clickable { onClick() }
        .padding(8.dp)


    Row(modifier = clickModifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        Image(
            painter = painterResource(
                id = if (isSelected) R.drawable.ic_choose_enabled else R.drawable.ic_choose_not_enabled
            ), contentDescription = null
        )

        Spacer(modifier = Modifier.width(10.dp))

        // When both flags are true, the badge is stacked under the title and drawn even if
        // `subtitle` is blank. Otherwise it sits inline, and only when `subtitle` is not blank.
        if (customSubtitle && isSelected) {
            Column {
                Text(text = title, fontSize = 16.sp)
                Spacer(modifier = Modifier.height(4.dp))
                trialBage(text = subtitle, isSelected)
            }
        } else {
            Text(text = title, fontSize = 16.sp)
            Spacer(modifier = Modifier.width(10.dp))
            if (subtitle.isNotBlank()) trialBage(text = subtitle, isSelected)
        }

        // The weighted spacer takes the remaining width, so the price lines up at the row's end.
        Spacer(modifier = Modifier.weight(1f))

        // The selected row's price is set larger, 18sp against 16sp.
        Text(text = priceText, fontSize = if (isSelected) 18.sp else 16.sp)
    }

}

/**
 * Draws a small rounded label in white 10sp text. It is filled with the theme primary colour when
 * selected, and with Gray2 in dark theme or Gray in light theme otherwise.
 */
@Composable
fun trialBage(text: String, isSelected: Boolean) {
    val trialBageModifier = Modifier
        .background(
            color = if (isSelected) {
                MaterialTheme.colors.primary
            } else if (isSystemInDarkTheme()) Gray2 else com.ixnerex.ingrid.ui.theme.Gray,
            shape = RoundedCornerShape(6.dp)
        )
        .padding(
            start = 6.dp,
            top = 1.dp,
            end = 6.dp,
            bottom = 1.dp
        )
    Text(
        text = text,
        modifier = trialBageModifier,
        color = Color.White,
        fontSize = 10.sp
    )
}

@Preview
@Composable
fun itemPreview() {
    // Previews a selected row with an inline badge, since `customSubtitle` is false.
    SkuItem(
        title = "1 month",
        subtitle = "3 DAY TRIAL",
        priceText = "$4.99",
        isSelected = true,
        customSubtitle = false,
        onClick = {},
    )
}
