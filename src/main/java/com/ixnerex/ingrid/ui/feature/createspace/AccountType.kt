/*
 * Defines three account kinds, PROFESSIONAL, PERSONAL and EMPTY, as a closed enum.
 */
package com.ixnerex.ingrid.ui.feature.createspace

enum class AccountType {
    PROFESSIONAL,
    PERSONAL,
    EMPTY,
}
