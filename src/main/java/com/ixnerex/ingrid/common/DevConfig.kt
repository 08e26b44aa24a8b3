/*
 * Compile-time constants: three boolean switches and one integer value.
 */
package com.ixnerex.ingrid.common

class DevConfig {

    companion object {
        const val USER_PREMIUM = false
        const val ADVANCE_TIME = 60000
        const val USE_DEBUG_MINIMUM_TIME_FOR_AUTOPOST = false
        const val RESET_LIFETIME = false
    }
}
