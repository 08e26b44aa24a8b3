/*
 * Holds two display flags; both default to true when omitted.
 */
package com.ixnerex.ingrid.core.entity

data class IngridSpaceSettings (
    val showPlashka:Boolean = true,
    val showNotifications:Boolean = true
)
