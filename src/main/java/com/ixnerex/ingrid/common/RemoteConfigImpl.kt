/*
 * Reads the buy-now variant from Firebase Remote Config. loadConfig must run before getBuyNowType,
 * because it assigns the lateinit instance. It then chains settings, XML defaults and
 * fetchAndActivate, each step starting only after the previous task completes, successful or not.
 */
package com.ixnerex.ingrid.common

import android.util.Log
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.ixnerex.ingrid.R

class RemoteConfigImpl : RemoteConfig{

    companion object {
        const val BUY_NOW_VARIANT_KEY = "buy_now_variant"

        /**
         * 31200 seconds is 8 hours 40 minutes; fetches inside this window are served from cache.
         */
        const val minimumFetchIntervalInSeconds = 31200L
    }

    private lateinit var remoteConfig: FirebaseRemoteConfig

    override fun loadConfig() {
        remoteConfig = Firebase.remoteConfig
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
            minimumFetchIntervalInSeconds =
                RemoteConfigImpl.minimumFetchIntervalInSeconds
        }).addOnCompleteListener {
            // Until fetchAndActivate activates fetched values, getString returns these in-app
            // defaults.
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults).addOnCompleteListener {
                remoteConfig.fetchAndActivate().addOnCompleteListener {
                    Log.d("RemoteConfig", "config loaded ${it.isSuccessful}")
                    Log.d("RemoteConfig", "getBuyNowType type ${getBuyNowType()}")
                }
            }
        }
    }

    override fun getBuyNowType() : BuyNowType {
        // Lookup goes through toBuyNowType, so unrecognized variants resolve to A.
        return remoteConfig.getString(BUY_NOW_VARIANT_KEY).toBuyNowType()
    }
}
