/*
 * The app's activity. It inflates activity_main through data binding, registers itself with the
 * injected ActivityProvider for its lifetime, and passes activity results on to whatever listener
 * HackListenerContainer holds.
 */
package com.ixnerex.ingrid

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ixnerex.ingrid.databinding.ActivityMainBinding
import com.ixnerex.ingrid.ui.feature.login.insta.HackListenerContainer
import com.ixnerex.ingrid.ui.feature.preview.InstaPreviewVM
import com.ixnerex.ingrid.ui.feature.preview.PreviewVM
import com.ixnerex.ingrid.utils.ActivityProvider
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.components.ActivityComponent
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    /**
     * Exposes the assisted factories of the two preview view models from the activity component,
     * for lookup through Hilt's EntryPoints rather than field injection.
     */
    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface ViewModelFactoryProvider {
        fun previewViewModelFactory(): PreviewVM.AssistedFactory
        fun instaPreviewViewModelFactory(): InstaPreviewVM.AssistedFactory
    }

    @Inject
    lateinit var activityProvider: ActivityProvider

    @Inject
    lateinit var hackListenerContainer: HackListenerContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)
        activityProvider.setAct(this)
    }

    override fun onDestroy() {
        // Paired with setAct in onCreate. It runs before super.onDestroy, while the activity is
        // still alive.
        activityProvider.removeAct()
        super.onDestroy()
    }

    @Deprecated("Forwards results to the Facebook login started from a screen")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When no listener is set, the result goes only to the base class.
        hackListenerContainer.listener?.onActivityResult(requestCode, resultCode, data)
    }
}
