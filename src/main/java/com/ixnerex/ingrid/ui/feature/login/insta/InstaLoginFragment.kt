/*
 * Runs the Instagram OAuth sign-in inside a WebView and reports the outcome. On view creation it
 * resets the shared user id to "0", wipes the WebView's storage, cookies and cache, and loads the
 * authorization page. When the page redirects to the configured redirect URI with a code query
 * parameter, the code goes to InstaLoginViewModel. That view model's sign-in result events then
 * set the shared user id, show a snackbar and navigate away. InstaSharingVM comes from the
 * injected ViewModelStoreOwner rather than from this fragment, while InstaLoginViewModel is scoped
 * to this fragment.
 */
package com.ixnerex.ingrid.ui.feature.login.insta

import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.common.viewBinding
import com.ixnerex.ingrid.data.insta.net.InstaConfig
import com.ixnerex.ingrid.databinding.FragmentInstaLoginBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.ixnerex.ingrid.common.BeforeFragment

@AndroidEntryPoint(BeforeFragment::class)
class InstaLoginFragment : Hilt_InstaLoginFragment(R.layout.fragment_insta_login) {

    companion object {
        private const val TAG = "InstaLoginFragment"
    }

    private val binding by viewBinding(FragmentInstaLoginBinding::bind)

    /**
     * Hilt injects this before onViewCreated, which is where sharingVM is first read.
     */
    @Inject lateinit var owner: ViewModelStoreOwner

    private val instaLoginViewModel: InstaLoginViewModel by viewModels()
    /**
     * The first lambda supplies the owner whose store holds the view model; the second passes this
     * fragment's default creation extras.
     */
    private val sharingVM by viewModels<InstaSharingVM>( { owner }, { defaultViewModelCreationExtras } )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // With true, the window lays content inside the system bars, so the WebView is not drawn
        // under them.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true) 

        // Resets the shared user id before a new sign-in starts.
        sharingVM.instaUserId.tryEmit("0")
        
        initializeWebView()
        
        // result.first tells whether sign-in succeeded, and result.second carries a nullable user
        // id that is emitted as an empty string when null. Collection is tied to the view
        // lifecycle, so it stops when the view is destroyed.
        instaLoginViewModel.signInResultEvent
            .onEach { result -> 
                sharingVM.instaUserId.tryEmit(result.second ?: "")
                val snack = Snackbar.make(binding.root, if (result.first) "Login successful" else "Login failed", BaseTransientBottomBar.LENGTH_LONG)
                snack.show()
                // Each result, success or failure, leaves this screen; a first sign-in from the login
                // screen goes on to the home screen.
                if (result.first && findNavController().previousBackStackEntry?.destination?.id == R.id.ingridLogin) {
                    // With no previous back-stack entry, the id comparison is false and the branch
                    // navigates up.
                    findNavController().navigate(InstaLoginFragmentDirections.actionInstaLoginFragmentToNavigationUserProfile())
                } else {
                    findNavController().navigateUp()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

    }

    private fun initializeWebView() {
        
        binding.webView.apply { 
            
            // Clearing stored web data, cookies, cache, form data, history and SSL choices means
            // no earlier Instagram session is reused.
            WebStorage.getInstance().deleteAllData()
            
            // Cookie removal runs asynchronously with no callback; flush then writes the cookie
            // store to persistent storage.
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()

            clearCache(true)
            clearFormData()
            clearHistory()
            clearSslPreferences()

            settings.javaScriptEnabled = true

            Log.e(TAG, "initializeWebView: ")

            // Asks for an authorization code (response_type=code) for the user_profile and
            // user_media scopes. The redirect URI here is the prefix that shouldOverrideUrlLoading
            // checks.
            val authLink = "https://api.instagram.com/oauth/authorize/?client_id=${InstaConfig.CLIENT_ID}" +
                    "&redirect_uri=${InstaConfig.REDIRECT_URI}" +
                    "&response_type=code&display=touch&scope=user_profile,user_media"
            loadUrl(authLink)

            webViewClient = object: WebViewClient() {
                // Intercepts the OAuth redirect and passes the authorization code on
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    val url = request?.url?.toString()
                    Log.d(TAG, "onPageFinished $request?.url")
                    // This is a case-insensitive prefix match, so REDIRECT_URI followed by
                    // ?code=abc still matches.
                    val fbRedirectUri = url?.startsWith(InstaConfig.REDIRECT_URI,
                        true) == true
                    return if (fbRedirectUri) {
                        // Returning true keeps the WebView from loading the redirect page. A
                        // redirect without a code parameter falls back to the default handling.
                        request?.url?.getQueryParameter("code")?.let {
                            Log.d(TAG, "code received")
                            instaLoginViewModel.onCodeReceived(it)
                            true
                        } ?: super.shouldOverrideUrlLoading(view, request)

                    } else {
                        super.shouldOverrideUrlLoading(view, request)
                    }
                }

                // Only logs the URL, then keeps the default behavior.
                override fun onPageFinished(view: WebView?, url: String?) {
                    Log.d(TAG, "onPageFinished $url")
                    super.onPageFinished(view, url)
                }
            }
        }
    }

    override fun isNeedToShowBottomBar(): Boolean =  false

}
