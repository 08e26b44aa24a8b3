/*
 * Forwards analytics events to Firebase Analytics, and log lines, keys and non-fatal exceptions to
 * Crashlytics. initialize must run before trackEvent or trackCustom, since both use the lateinit
 * analytics instance. The Crashlytics methods fetch their instance on each call and need no setup.
 */
package com.ixnerex.ingrid.common.events

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics

object EventTracker {

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Passed to setAnalyticsCollectionEnabled and checked before every analytics log, so false
     * silences both event methods.
     */
    val FIREBASE_TRACKING_ENABLED = true

    fun initialize(context: Context, userId: String) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        firebaseAnalytics.setAnalyticsCollectionEnabled(FIREBASE_TRACKING_ENABLED)
    }

    fun trackEvent(name: String, params: Bundle? = null) {
        trackToFirebase(name, params)
    }

    fun setFirebaseKey(key: String, value: String) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }

    fun logToCrashLytics(text: String) {
        FirebaseCrashlytics.getInstance().log(text)
    }

    fun trackNonFatalToFirebase(e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    private fun trackToAmptitude(name: String) {
    }

    private fun trackToFb(name: String) {
    }

    private fun trackToFirebase(name: String, params: Bundle?) {
        if (FIREBASE_TRACKING_ENABLED) {
            firebaseAnalytics.logEvent(name, params)
        }
    }

    /**
     * Builds the parameter Bundle with the ParametersBuilder DSL, e.g. trackCustom("x") {
     * param("k", "v") }, then logs it under name.
     */
    fun trackCustom(
        name: String,
        block: ParametersBuilder.() -> Unit
    ) {
        if (FIREBASE_TRACKING_ENABLED) {
            val builder = ParametersBuilder()
            builder.block()
            firebaseAnalytics.logEvent(name, builder.bundle)
        }
    }
}
