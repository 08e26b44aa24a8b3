/*
 * Callback for passing on an activity result: its request code, result code and optional intent
 * data.
 */
package com.ixnerex.ingrid.ui.feature.login.insta

import android.content.Intent

interface ActivityHackResultListener {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

}
