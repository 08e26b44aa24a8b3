/*
 * Four variants. A and B report a trial, C and D do not.
 */
package com.ixnerex.ingrid.common

enum class BuyNowType {
    A, B, C, D;

    fun withTrial(): Boolean {
        return this == A || this == B
    }
}
