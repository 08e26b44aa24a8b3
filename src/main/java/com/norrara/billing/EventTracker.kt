/*
 * Declares a sink for log text, string key-value pairs and non-fatal exceptions.
 */
package com.norrara.billing

interface EventTracker {
    fun logToCrashLytics(text:String)
    fun setFirebaseKey(key:String,value:String)
    fun trackNonFatalToFirebase(e: Exception)
}
