/*
 * Two-value enum, NOTIFICATION or AUTOPOST, which a `when` expression can cover exhaustively.
 */
package com.ixnerex.ingrid.core.entity

enum class PostNotificationType {
    NOTIFICATION,
    AUTOPOST,
}
