/*
 * Three account kinds. Their declaration order fixes each ordinal.
 */
package com.ixnerex.ingrid.common

enum class InstaAccountType {
    BUSINESS,
    MEDIA_CREATOR,
    PERSONAL,
}
