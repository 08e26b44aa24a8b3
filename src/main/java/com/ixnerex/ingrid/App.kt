/*
 * Application class that Hilt injects. It gives WorkManager Hilt's worker factory and, at startup,
 * initializes Firebase and Facebook, loads remote config and starts event tracking keyed by the
 * device's Android ID.
 */
package com.ixnerex.ingrid

import android.app.Application
import android.provider.Settings
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.ixnerex.ingrid.common.RemoteConfig
import com.ixnerex.ingrid.common.events.EventTracker
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp(Application::class)
class App : Hilt_App(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Built anew on each read from workerFactory, which Hilt sets during super.onCreate.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    override fun onCreate() {
        super.onCreate()
        // Firebase and Facebook read their settings from res/values (local values only).
        FirebaseApp.initializeApp(this)
        FacebookSdk.sdkInitialize(this)
        remoteConfig.loadConfig()
        // A null ANDROID_ID is passed on as an empty string.
        EventTracker.initialize(this, Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID).orEmpty())
    }
}
