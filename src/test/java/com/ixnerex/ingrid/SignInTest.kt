package com.ixnerex.ingrid

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixnerex.ingrid.data.ServerSettings
import com.ixnerex.ingrid.data.insta.db.InstaDb
import com.ixnerex.ingrid.stubs.Stubs
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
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

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Test
    fun instagramLoginStoresTheTokenAndProfileAndLeavesTheLoginScreen() {
        Stubs.start()
        val activity = StartApp.launch().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

        activity.findViewById<View>(R.id.btn_login).performClick()
        StartApp.settle(1)
        assertEquals(R.id.instaLoginFragment, nav.currentDestination?.id)
        val webView = activity.findViewById<WebView>(R.id.web_view)
        val page = Uri.parse(shadowOf(webView).lastLoadedUrl)
        assertEquals("api.instagram.com", page.host)

        // The user signs in on the page; its form answers with a redirect carrying the code.
        val redirect = logIn(page, "mila.sketches")
        val before = System.currentTimeMillis()
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(redirect)))

        val app = ApplicationProvider.getApplicationContext<App>()
        val db = Room.databaseBuilder(app, InstaDb::class.java, "instadb.db").allowMainThreadQueries().build()
        val userId = "17841400000000002"
        val token = waitFor { db.tokenDao().getTokenForUser(userId) }
        // Stored per user with the long-lived token's expiry, 60 days from now
        assertTrue(token.token.isNotEmpty())
        assertTrue(token.expireAt in before + TimeUnit.DAYS.toMillis(60)..System.currentTimeMillis() + TimeUnit.DAYS.toMillis(60))
        assertEquals(userId, runBlocking { db.instaDao().getProfile("mila.sketches").first() }?.id)
        waitFor { nav.currentDestination?.id?.takeIf { it != R.id.instaLoginFragment } }
    }

    private fun logIn(page: Uri, username: String): String {
        val form = FormBody.Builder()
            .add("username", username)
            .add("client_id", page.getQueryParameter("client_id")!!)
            .add("redirect_uri", page.getQueryParameter("redirect_uri")!!)
            .build()
        val client = OkHttpClient.Builder().addInterceptor(ServerSettings).followRedirects(false).build()
        client.newCall(Request.Builder().url("https://api.instagram.com/oauth/authorize").post(form).build()).execute().use {
            return it.header("Location")!!
        }
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private fun <T> waitFor(value: () -> T?): T {
        repeat(100) {
            StartApp.settle(1)
            value()?.let { return it }
        }
        throw AssertionError("timed out")
    }
}
