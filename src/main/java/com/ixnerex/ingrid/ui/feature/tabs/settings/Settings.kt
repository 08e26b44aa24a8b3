/*
 * Builds a scrollable Compose settings screen made of titled, rounded card groups of clickable
 * rows, each with an icon, a title and an optional subtitle. Navigation rows call lambdas supplied
 * by the caller. The other rows launch system intents for email, the app store page and web pages.
 * Premium status is observed from a BillingViewModel, and the upgrade row is hidden once that
 * value is true.
 */
package com.ixnerex.ingrid.ui.feature.tabs.settings

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.ui.feature.buy.BillingViewModel
import com.ixnerex.ingrid.ui.theme.Gray

const val URL_TERMS = "https://legal.example/terms"
const val URL_PRIVACY = "https://legal.example/privacy"

@Composable
fun Settings(
    hashTags: () -> Unit = {},
    fonts: () -> Unit = {},
    premium: () -> Unit = {}
) {
    // The view model is scoped to the hosting view's store owner
    val owner = checkNotNull(LocalView.current.findViewTreeViewModelStoreOwner())
    // Hilt returns one view model per store owner, so composables that pass the same view-tree
    // owner share this billing state.
    val billingViewModel = hiltViewModel<BillingViewModel>(owner)

    // Until the LiveData emits, the value is false, so the premium row appears on first
    // composition even for premium users.
    val isUserPremium by billingViewModel.isUserPremium.observeAsState(false)
    val scrollState = rememberScrollState()
    val context = LocalContext.current
    val dividerColor = Gray.copy(alpha = 0.2f)

    Column(modifier = Modifier
        .verticalScroll(scrollState)
        .padding(16.dp)
    ) {
        Text(
            text = stringResource(R.string.bottom_menu_settings),
            fontSize = 20.sp
        )

        settingsCategory(stringResource(id = R.string.service)) {
            settingsItem(
                SettingsItemData(
                    iconResId = R.drawable.ic_settings_notes,
                    title = stringResource(R.string.notes_templates),
                    onClick = hashTags
                )
            )
            Divider(color = dividerColor)
            settingsItem(
                SettingsItemData(
                    iconResId = R.drawable.ic_settings_special_fonts,
                    title = stringResource(R.string.special_fonts),
                    onClick = fonts
                )
            )
        }

        settingsCategory(title = stringResource(R.string.general)) {
            // The divider sits inside the condition so that hiding the premium row leaves no
            // orphan divider above the support row.
            if (!isUserPremium) {
                settingsItem(
                    SettingsItemData(
                        iconResId = R.drawable.ic_settings_premium,
                        title = stringResource(R.string.try_premium),
                        onClick = premium
                    )
                )
                Divider(color = dividerColor)
            }
            // The string is read here because stringResource is composable and cannot be called
            // inside the onClick lambda; the lambda captures the resolved text.
            val supportSubject = stringResource(id = R.string.support_subject)
            settingsItem(
                SettingsItemData(
                    iconResId = R.drawable.ic_settings_support,
                    title = stringResource(R.string.support),
                    onClick = {
                        supportEmail(context, supportSubject)
                    }
                )
            )
            Divider(color = dividerColor)
            settingsItem(
                SettingsItemData(
                    iconResId = R.drawable.ic_settings_rate,
                    title = stringResource(R.string.rate_the_app),
                    onClick = {
                        openAppRating(context)
                    }
                )
            )
        }

        settingsCategory(title = stringResource(R.string.legal_info)) {
            settingsItem(
                SettingsItemData(
                    iconResId = R.drawable.ic_settings_legal,
                    title = stringResource(R.string.terms_of_use),
                    onClick = {
                        openUrl(context, URL_TERMS)
                    }
                )
            )
            Divider(color = dividerColor)
            settingsItem(
                SettingsItemData(
                    iconResId = R.drawable.ic_settings_legal,
                    title = stringResource(R.string.policy),
                    onClick = {
                        openUrl(context, URL_PRIVACY)
                    }
                )
            )
        }

        // blogger
        val bloggerSubject = stringResource(R.string.im_blogger_subject)
        // Passing no title leaves the default empty string, so the category draws only its rounded
        // card with no header text.
        settingsCategory {
            settingsItem(
                SettingsItemData(
                    iconResId = R.drawable.ic_blogger,
                    title = stringResource(R.string.are_you_blogger_title),
                    subtitle = stringResource(R.string.are_you_blogger_subtitle),
                    onClick = {
                        supportEmail(context, bloggerSubject, devInfo = false)
                    }
                )
            )
        }

        Spacer(Modifier.height(16.dp))

        // This version literal is separate from the one in deviceInfoFooter, so both must be
        // edited together to stay in sync.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = "Version b0.1_227",
            color = MaterialTheme.colors.onBackground.copy(alpha = 0.5f),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.caption
        )
    }

}

/**
 * Wraps the given rows in a card with a 24dp top gap. The header text is drawn only when the title
 * is not empty.
 */
@Composable
fun settingsCategory(
    title: String = "",
    content: @Composable () -> Unit
) {
    Column(
        Modifier.padding(top = 24.dp)
    ) {
        if (title.isNotEmpty()) {
            Text(
                modifier = Modifier.padding(bottom = 12.dp),
                text = title,
                fontSize = 18.sp
            )
        }

        // clip comes before background so the surface colour is painted inside the 10dp rounded
        // shape rather than as a square.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .fillMaxWidth()
                .background(
                    MaterialTheme.colors.surface
                )
        ) {
            content()
        }
    }
}

/**
 * Draws a single row from a SettingsItemData. Its click target covers the whole row.
 */
@Composable
private fun settingsItem(data: SettingsItemData) {
    // clickable is applied before padding, so the 16dp padding is part of the touch and ripple
    // area.
    Column(
        modifier = Modifier
            .clickable(onClick = data.onClick)
            .padding(16.dp)
            .fillMaxWidth()
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = data.iconResId),
                contentDescription = "icon"
            )

            Spacer(Modifier.width(10.dp))
            Text(
                text = data.title,
                style = MaterialTheme.typography.subtitle1.copy(
                    fontWeight = FontWeight.Medium
                )
            )
        }

        // With an empty subtitle, neither the 12dp spacer nor the second text is added, so
        // single-line rows keep equal height.
        if (data.subtitle.isNotEmpty()) {
            Spacer(Modifier.height(12.dp))
            Text(
                text = data.subtitle,
                style = MaterialTheme.typography.subtitle1
            )
        }
    }
}

/**
 * Hands the URL to whichever activity resolves ACTION_VIEW for it, usually a browser for https
 * links.
 */
private fun openUrl(context: Context, url: String) {
    val uri = Uri.parse(url)
    val intent = Intent(Intent.ACTION_VIEW, uri)
    context.startActivity(intent)
}

fun openAppRating(context: Context) {
    val applicationPackage: String = context.packageName
    val marketUri = Uri.parse("market://details?id=$applicationPackage")
    val marketIntent = Intent(Intent.ACTION_VIEW, marketUri)
    // Prefer the Play Store app; fall back to the web page if it is not installed
    val installed = context.packageManager
        .queryIntentActivities(marketIntent, 0)
        .any { info ->
            if (info.activityInfo.applicationInfo.packageName == "com.android.vending") {
                // any() stops at the first resolver from the store's package, so at most one
                // activity is started inside this loop.
                val activityInfo = info.activityInfo
                val componentName = ComponentName(
                    activityInfo.applicationInfo.packageName, activityInfo.name
                )
                // NEW_TASK lets startActivity work from a non-Activity context. The other flags
                // reset or clear the store's existing task so it opens on the details page.
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // Setting an explicit component sends the intent straight to the store app and
                // skips the app chooser.
                marketIntent.component = componentName
                context.startActivity(marketIntent)

                true
            } else {
                false
            }
        }
    // Reached when no resolver belongs to the store package or the query returns nothing. The same
    // details page is then opened through a browser URL.
    if (!installed) {
        val webIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(
                ("https://play.google.com/store/apps/details?id="
                        + applicationPackage)
            )
        )
        context.startActivity(webIntent)
    }
}

/**
 * Opens an email composer with a fixed recipient and the given subject. When devInfo is true, the
 * body is pre-filled with device details; the blogger row passes false to omit them.
 */
fun supportEmail(context: Context, subject: String, devInfo: Boolean = true) {
    val emailIntent = Intent(Intent.ACTION_SENDTO)
    // ACTION_SENDTO with a bare "mailto:" URI limits the handlers to email apps. The recipient
    // goes in EXTRA_EMAIL instead of the URI.
    emailIntent.data = Uri.parse("mailto:")
    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app.example"))
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
    if (devInfo) emailIntent.putExtra(Intent.EXTRA_TEXT, deviceInfoFooter())
    try {
        // The chooser is built with a null title. If no email app exists, the exception is only
        // logged and the tap has no visible effect.
        context.startActivity(Intent.createChooser(emailIntent, null))
    } catch (ex: ActivityNotFoundException) {
        ex.printStackTrace()
    }
}

/**
 * Returns a footer that starts with two blank lines, which leave room for the user's text,
 * followed by the marker, OS release, manufacturer, model and app version.
 */
private fun deviceInfoFooter(): String {
    return buildString {
        append("\n\n<<<Data for our experts>>>\n")
        append("Os version ${Build.VERSION.RELEASE}\n")
        // With manufacturer "Acme" and model "X1", this line reads "Acme X1".
        append(Build.MANUFACTURER + " " + Build.MODEL + "\n")
        append("app version b0.1_227")
    }
}

/**
 * Renders the screen with its default no-op navigation lambdas.
 */
@Preview(showBackground = true)
@Composable
fun preview() {
    Settings()
}
