/*
 * Starts the app on the stubs and removes every space, so the wizard opens. It drives the wizard
 * by collecting semantics nodes from the activity's view tree and invoking their click actions.
 * The personal path completes an Instagram sign-in in the login WebView with a redirect carrying
 * an authorisation code. The professional path intercepts the Facebook SDK's login activity and
 * answers it with a built login result holding an owner token. Each test then waits for a single
 * space with the expected layout, ids and token, and for it to become the current space.
 */
package com.ixnerex.ingrid.ui.feature.createspace

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.ixnerex.ingrid.MainActivity
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.StartApp
import com.ixnerex.ingrid.core.entity.FbToken
import com.ixnerex.ingrid.core.entity.FeedLayout
import com.ixnerex.ingrid.ui.feature.login.InstaSignInTest.Companion.code
import com.ixnerex.ingrid.ui.feature.login.InstaSignInTest.Companion.redirect
import com.ixnerex.ingrid.ui.feature.tabs.UserProfileViewModel
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The wizard's Instagram spaces from the app's start: personal through the login page, professional through
 * the served Facebook SDK. No compose rule: its dispatcher would run the app's effects off the main thread.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FacebookLinkTest {

    private lateinit var activity: MainActivity

    private fun nodes(): List<SemanticsNode> {
        // Collects every ViewRootForTest in the view tree, depth first from the given view, so
        // Compose content anywhere under the decor view is found.
        fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        // Flattens a semantics tree into the node followed by all of its descendants.
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return roots(activity.window.decorView).flatMap { all(it.semanticsOwner.rootSemanticsNode) }
    }

    private fun click(node: SemanticsNode) {
        // Runs the OnClick action directly; !! fails if the action's lambda is null.
        node.config[SemanticsActions.OnClick].action!!()
        StartApp.settle(1)
    }

    /** Waits for the clickable node showing [text] and clicks it. */
    private fun tap(text: String) = click(StartApp.await {
        // Matches a node that has an OnClick action and a Text entry equal to text; until one
        // appears the block yields null and StartApp.await keeps trying.
        nodes().firstOrNull { n -> SemanticsActions.OnClick in n.config && n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
    })

    /** The round forward button: the step's last button (the back one comes first; nodes keep no bounds here). */
    private fun next() = click(nodes().last { it.config.getOrNull(SemanticsProperties.Role) == Role.Button })

    /** Starts the app and removes its spaces: with no space left it opens the wizard. */
    private fun wizard(): UserProfileViewModel {
        StartApp.startStubs()
        // nanoTime keeps this space's name distinct from spaces earlier tests stored.
        StartApp.storeSpace("Link ${System.nanoTime()}")
        activity = StartApp.launch().get()
        val vm = ViewModelProvider(activity)[UserProfileViewModel::class.java]
        // Every space is removed through the view model, leaving none, which is what opens the
        // wizard.
        runBlocking { vm.ingridSpaces.first() }.forEach { vm.removeSpace(it) }
        return vm
    }

    @Test
    fun connectInstagramSignsThePersonalAccountInAndCreatesItsSpace() {
        val vm = wizard()
        tap("Instagram")
        next()
        tap("Personal")
        next()
        tap("Connect Instagram")
        // redirect and code come from InstaSignInTest; the WebView is sent the redirect carrying
        // the code for that account.
        redirect(activity.findViewById<WebView>(R.id.web_view), code("mila.sketches"))

        // Time enough for a second space to appear, should the account's space be created twice
        StartApp.settle(10)
        // settle(10) above leaves room for a duplicate, and singleOrNull yields null while there
        // are none or several, so the wait fails on a second space.
        val space = StartApp.await { vm.ingridSpaces.first().singleOrNull() }
        assertEquals(FeedLayout.INSTAFEED to "17841400000000002", space.layout to space.instaUserId)
        assertEquals(space.id, StartApp.await { vm.currentSpaceId.first().takeIf { it == space.id } })
    }

    @Test
    fun linkFacebookPageLogsInListsThePagesAccountsAndCreatesTheChosenOnesSpace() {
        val vm = wizard()
        tap("Instagram")
        next()
        tap("Professional")
        next()
        tap("Link Facebook page")
        // The SDK starts FacebookActivity for a result; the shadow records the intent instead of
        // running that activity.
        val login = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FacebookActivity::class.java.name, login.intent.component!!.className)

        // Facebook's login activity answers with the owner's token, as the SDK's LoginFragment would
        val request = login.intent.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable("request", Parcelable::class.java)
        val expires = Date(System.currentTimeMillis() + 86_400_000)
        // The token is valid for one day (86 400 000 ms), with the listed permissions granted and
        // none declined or expired.
        val token = AccessToken(OWNER_TOKEN, FacebookSdk.getApplicationId(), "10200000000000001",
            listOf("instagram_basic", "instagram_content_publish", "pages_show_list"), emptyList(), emptyList(),
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, expires, Date(), expires)
        // createTokenResult is not reachable from here, so it is made accessible by reflection and
        // invoked as a static method with the request and the token.
        val result = Class.forName("com.facebook.login.LoginClient\$Result")
            .getDeclaredMethod("createTokenResult", Class.forName("com.facebook.login.LoginClient\$Request"), AccessToken::class.java)
            .apply { isAccessible = true }.invoke(null, request, token) as Parcelable
        // Delivers the result to the activity as RESULT_OK under the key the SDK's login result is
        // read from.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, Intent().putExtra("com.facebook.LoginFragment:Result", result))

        // Sunny Feed is the page account listed after login; Ok confirms the choice.
        tap("Sunny Feed")
        tap("Ok")
        val space = StartApp.await { vm.ingridSpaces.first().singleOrNull() }
        // The space must carry the account's name, INSTAFEED, the account's user id and the owner
        // token with the expiry handed to the SDK.
        assertEquals(listOf("Sunny Feed", FeedLayout.INSTAFEED, "17841400000000001", FbToken(OWNER_TOKEN, expires.time)),
            listOf(space.name, space.layout, space.instaUserId, space.fbToken))
        assertEquals(space.id, StartApp.await { vm.currentSpaceId.first().takeIf { it == space.id } })
    }

    private companion object {
        const val OWNER_TOKEN = "EAAstubSunnyOwnerToken0001"
    }
}
