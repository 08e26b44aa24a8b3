/*
 * Holds one ActivityHackResultListener, which stays null until a caller assigns it.
 */
package com.ixnerex.ingrid.ui.feature.login.insta

class HackListenerContainer {
    var listener: ActivityHackResultListener? = null
}
