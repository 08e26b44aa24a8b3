/*
 * Lists the three initialization outcomes that InitFinished reports: one success and two failures.
 */
package com.norrara.billing

enum class InitResult {
    OK,
    GENERAL_ERROR,
    LOGIN_TO_PLAY_SERVICES_ERROR
}
