/*
 * Runs the Instagram login through the app under Robolectric, against the stubs from
 * Stubs.start(). The companion's code() posts a username to the stub's authorize endpoint with
 * redirects off and takes the code from the redirect, and redirect() hands a redirect carrying
 * that code to the login WebView's client. The first test gives the code to InstaLoginViewModel
 * directly, then reads the token and profile from the app's Room database. The second goes through
 * the login button and WebView, then checks the space, the current space id and the navigation
 * that follow.
 */
package com.ixnerex.ingrid.ui.feature.login

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixnerex.ingrid.App
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.StartApp
import com.ixnerex.ingrid.data.ServerSettings
import com.ixnerex.ingrid.data.insta.db.InstaDb
import com.ixnerex.ingrid.data.insta.net.InstaConfig
import com.ixnerex.ingrid.stubs.Stubs
import com.ixnerex.ingrid.ui.feature.tabs.UserProfileViewModel
import com.ixnerex.ingrid.ui.feature.login.insta.InstaLoginViewModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The login redirect's code through the app's graph: InstaRepoImpl, InstaApi, the token store. */
@RunWith(RobolectricTestRunner::class)
class InstaSignInTest {

    @Test
    fun aCodeGivesTheUserAStoredLongLivedTokenAndProfileAndAUsedCodeFails() {
        Stubs.start()
        val activity = StartApp.launch().get()
        val vm = ViewModelProvider(activity)[InstaLoginViewModel::class.java]
        val results = mutableListOf<Pair<Boolean, String?>>()
        // The collector is launched before onCodeReceived so no event is missed; each event is a
        // pair of success flag and user id, appended in arrival order.
        activity.lifecycleScope.launch { vm.signInResultEvent.collect { results += it } }

        val code = code("mila.sketches")
        val before = System.currentTimeMillis()
        vm.onCodeReceived(code)
        // Up to 50 one-step settles, stopping once a result has arrived; before and after bracket
        // the exchange for the expiry check below.
        repeat(50) { if (results.isEmpty()) StartApp.settle(1) }
        val after = System.currentTimeMillis()
        assertEquals(listOf(true to "17841400000000002"), results)

        val app = ApplicationProvider.getApplicationContext<App>()
        // A second Room instance on the same file name reads what the app stored; main-thread
        // queries are allowed because the test calls the DAOs directly.
        val db = Room.databaseBuilder(app, InstaDb::class.java, "instadb.db").allowMainThreadQueries().build()
        val token = db.tokenDao().getTokenForUser("17841400000000002")!!
        // The long-lived token, stored with its expiry: 60 days from the exchange
        assertTrue(token.token.isNotEmpty())
        // The expiry must fall 60 days (5,184,000,000 ms) after some moment of the exchange: with
        // before = T and after = T + 300, the allowed range is T + 5,184,000,000 to T +
        // 5,184,000,300.
        assertTrue(token.expireAt in before + TimeUnit.DAYS.toMillis(60)..after + TimeUnit.DAYS.toMillis(60))
        assertEquals("mila.sketches", runBlocking { db.instaDao().getProfile("17841400000000002").first() }?.userName)

        // A code is good once: the second exchange is refused and gives no user
        vm.onCodeReceived(code)
        // results[1] exists only once a second event has arrived, so this waits the same way as
        // the first exchange.
        repeat(50) { if (results.size < 2) StartApp.settle(1) }
        assertEquals(false to null, results[1])
        db.close()
    }

    @Test
    fun firstRunLoginCreatesTheAccountsSpaceAndOpensHome() {
        Stubs.start()
        val activity = StartApp.launch().get()
        activity.findViewById<View>(R.id.btn_login).performClick()
        StartApp.settle(1)

        // The login page, then its redirect with a code handed to the WebView's client
        val web = activity.findViewById<WebView>(R.id.web_view)
        // Clicking login loads the authorize page in the WebView; only the start of the URL is
        // checked, not its query.
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("https://api.instagram.com/oauth/authorize"))
        redirect(web, code("mila.sketches"))

        val vm = ViewModelProvider(activity)[UserProfileViewModel::class.java]
        // The lambda yields null until exactly one space exists, so the wait ends on the space the
        // login created.
        val space = StartApp.await { vm.ingridSpaces.first().singleOrNull() }
        assertEquals("mila.sketches" to "17841400000000002", space.name to space.instaUserId)
        // Waits until the current space id has become that space's id.
        assertEquals(space.id, StartApp.await { vm.currentSpaceId.first().takeIf { it == space.id } })
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.navigation_user_profile, host.navController.currentDestination?.id)
    }

    companion object {
        /** Hands the WebView's client the login page's redirect with [code], as the page would. */
        fun redirect(web: WebView, code: String) {
            val redirect = Uri.parse("${InstaConfig.REDIRECT_URI}?code=$code")
            // Calls shouldOverrideUrlLoading as the WebView would for a main-frame GET redirect,
            // so the client's own handling of the code runs.
            web.webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
                override fun getUrl() = redirect
                override fun isForMainFrame() = true
                override fun isRedirect() = true
                override fun hasGesture() = false
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = mapOf<String, String>()
            })
        }

        /** The code Instagram's login page (the stub) redirects with once the user signs in. */
        fun code(username: String): String {
            val form = FormBody.Builder()
                .add("username", username)
                .add("client_id", InstaConfig.CLIENT_ID)
                .add("redirect_uri", InstaConfig.REDIRECT_URI)
                .build()
            // Redirects are not followed, so the redirect's Location header, which carries the
            // code, can be read; ServerSettings is added as an interceptor on every request.
            val client = OkHttpClient.Builder().addInterceptor(ServerSettings).followRedirects(false).build()
            client.newCall(Request.Builder().url("https://api.instagram.com/oauth/authorize").post(form).build()).execute().use {
                // getQueryParameter returns null when Location has no code, and !! then throws,
                // failing the calling test.
                return Uri.parse(it.header("Location")).getQueryParameter("code")!!
            }
        }
    }
}
