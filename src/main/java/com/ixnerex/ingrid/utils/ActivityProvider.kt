/*
 * Holds one nullable Activity that callers set, clear and read back; it is null until set.
 */
package com.ixnerex.ingrid.utils

import android.app.Activity

class ActivityProvider {
    var activity: Activity? = null

    fun setAct(activity: Activity) {
        this.activity = activity
    }

    fun removeAct() {
        activity = null
    }

    fun getAct(): Activity? {
        return activity
    }
}
