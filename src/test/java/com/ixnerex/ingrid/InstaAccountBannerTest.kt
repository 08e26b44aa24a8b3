package com.ixnerex.ingrid

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.ViewModelProvider
import com.ixnerex.ingrid.data.insta.net.InstaConfig
import com.ixnerex.ingrid.data.insta.repo.InstaRepoImpl
import com.ixnerex.ingrid.stubs.Stubs
import com.ixnerex.ingrid.ui.feature.login.insta.InstaLoginViewModel
import com.ixnerex.ingrid.ui.feature.tabs.UserProfileViewModel
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Test
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Facebook-link banner of Instagram account settings, for a business account signed in through Instagram's
 * login (no Facebook token). A class of its own, as HomeInstagramTest: the account's feed is shown on the home grid.
 */
@RunWith(RobolectricTestRunner::class)
class InstaAccountBannerTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun <T> next(flow: Flow<T>, accept: (T) -> Boolean): T =
        StartApp.await { withTimeoutOrNull(200) { flow.first { accept(it) } } }

    /** What the login page gives the app's WebView for a username: the code on the redirect. */
    private fun loginCode(username: String): String {
        val form = mapOf("username" to username, "client_id" to InstaConfig.CLIENT_ID, "redirect_uri" to InstaConfig.REDIRECT_URI)
            .entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }
        val connection = URL("${Stubs.instagram.baseUrl}/oauth/authorize").openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(form.toByteArray()) }
        return Regex("code=([^&#]+)").find(connection.getHeaderField("Location"))!!.groupValues[1]
    }

    private fun banner() = compose.onAllNodesWithText("Log in with Facebook to publish posts automatically.").fetchSemanticsNodes()

    @Test
    fun hideTakesTheFacebookBannerOffTheAccountSettings() {
        StartApp.startStubs()
        // No image loads (see HomeInstagramTest)
        Stubs.accounts.imageBase = "http://127.0.0.1:1"
        StartApp.storeSpace("Sunny")
        val activity = StartApp.launch().get()
        val vm = ViewModelProvider(activity)[UserProfileViewModel::class.java]
        next(vm.currentSpace) { it.id != 0L }
        vm.updateSpace(vm.currentSpace.value.copy(instaUserId = SUNNY))
        next(vm.currentSpace) { it.instaUserId == SUNNY }
        ViewModelProvider(activity)[InstaLoginViewModel::class.java].onCodeReceived(loginCode("sunny.feed"))
        next(next(vm.instaRepo) { it is InstaRepoImpl }.getProfile(SUNNY)) { it?.metadataLoaded == true }
        next(vm.currentSpaceInstaPost) { it.isNotEmpty() }
        StartApp.settle(1)

        compose.onNodeWithContentDescription("Settings icon").performClick()
        compose.onNodeWithText("Insta acc settings").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        compose.waitUntil(10_000) { banner().isNotEmpty() }
        compose.onNodeWithText("HIDE").performClick()
        compose.waitForIdle() // the click's coroutine runs on Compose's clock
        next(vm.currentSpace) { !it.settings.showPlashka }
        compose.waitUntil(10_000) { banner().isEmpty() }
    }

    private companion object {
        const val SUNNY = "17841400000000001"
    }
}
