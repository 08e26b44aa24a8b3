package com.ixnerex.ingrid

/**
 * The SharedPreferences files of PrefUtils: the user's own values and app-wide ones.
 */
enum class PrefType(val fileName: String) {
    USER_PREF("user_pref"),
    APP_PREF("app_pref"),
}
