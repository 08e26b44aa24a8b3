/*
 * Hosts the user profile screen as a Hilt fragment that shows Compose content and runs a Facebook
 * login. In onCreate it points the injected container's listener at one CallbackManager and
 * registers a login callback on that manager. loginFB starts the login, and the result returns as
 * an activity result into the same manager, either through the container listener or through this
 * fragment's own onActivityResult. A successful login is turned into an FbToken and emitted on
 * FBLoginVM.fbToken.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.core.entity.FbToken
import com.ixnerex.ingrid.ui.feature.login.insta.ActivityHackResultListener
import com.ixnerex.ingrid.ui.feature.login.insta.FBLoginVM
import com.ixnerex.ingrid.ui.feature.login.insta.HackListenerContainer
import com.ixnerex.ingrid.ui.theme.IngridTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.ixnerex.ingrid.common.BeforeFragment

@AndroidEntryPoint(BeforeFragment::class)
class UserProfileFragment :
    Hilt_UserProfileFragment(R.layout.fragment_user_profile) {
    /**
     * Its listener is replaced in onCreate, so results relayed through this container reach this
     * fragment's CallbackManager.
     */
    @Inject
    lateinit var container: HackListenerContainer

    @Inject
    lateinit var owner: ViewModelStoreOwner
    /**
     * Created with the fragment and shared by the container listener, the LoginManager
     * registration and onActivityResult; a result reaches the callback only when all three use
     * this same instance.
     */
    var man: CallbackManager = CallbackManager.Factory.create()
    /**
     * Scoped to this fragment by viewModels(); the login callback emits tokens into it.
     */
    internal val fbloginSharingVM: FBLoginVM by viewModels()

    private val TAG = "UserProfileFragment"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity results arriving through the host are forwarded to the Facebook callback manager.
        container.listener = object : ActivityHackResultListener {
            override fun onActivityResult(
                requestCode: Int,
                resultCode: Int,
                data: Intent?,
            ) {
                man.onActivityResult(requestCode, resultCode, data)
                Log.d(
                    TAG,
                    "onActivityResult() called with: requestCode = $requestCode, resultCode = $resultCode, data = $data"
                )
            }
        }
        // Ties the login outcome to man: only onSuccess produces output, while cancel and error
        // are only logged.
        LoginManager.getInstance().registerCallback(man,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult?) {
                    Log.d(
                        TAG,
                        "onSuccess: expireAT " + loginResult?.accessToken?.expires
                    )
                    Log.d(
                        TAG,
                        "onSuccess() called with: loginResult =  ${loginResult?.accessToken} " +
                                " granted  ${loginResult?.recentlyGrantedPermissions} " +
                                "denied ${loginResult?.recentlyDeniedPermissions}"
                    )
                    // tryEmit does not suspend, so it can run in this plain callback; its Boolean
                    // result is not checked. A null loginResult or token falls back to an empty
                    // token and 0 expiry; otherwise the expiry is the Date's epoch milliseconds.
                    fbloginSharingVM.fbToken.tryEmit(
                        FbToken(
                            loginResult?.accessToken?.token ?: "",
                            loginResult?.accessToken?.expires?.time ?: 0
                        )
                    )
                }

                override fun onCancel() {
                    Log.d(TAG, "onCancel() called")
                }

                override fun onError(exception: FacebookException) {
                    Log.d(TAG, "onError() called with: exception = $exception")
                }
            })
    }
    /**
     * Starts a Facebook login from this fragment with these three permissions; the outcome comes
     * back as an activity result and reaches the onCreate callback through man.
     */
    internal fun loginFB(){
        LoginManager.getInstance()
            .logIn(
                this,
                arrayListOf("instagram_basic",
                    "instagram_content_publish",
                    "pages_show_list")
            )
    }

    /**
     * Results delivered straight to this fragment take the same route into man as those relayed
     * through container.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d(
            TAG,
            "onActivityResult() called with: requestCode = $requestCode, resultCode = $resultCode, data = $data"
        )
        man.onActivityResult(requestCode, resultCode, data)
    }


    @OptIn(
        ExperimentalFoundationApi::class,
        ExperimentalMaterialApi::class,
        ExperimentalComposeUiApi::class,
    )
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // Lets the Compose content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)

        // Both the fragment and this ComposeView go to ProfileInsetsContent; the NavigateTo*Select
        // classes look up their NavController from a ComposeView.
        return ComposeView(requireContext()).apply {
            setContent {
                IngridTheme {
                    ProfileInsetsContent(this@UserProfileFragment,this@apply).Content()
                }
            }
        }
    }
}
