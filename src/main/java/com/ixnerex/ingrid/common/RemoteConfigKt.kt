/*
 * Maps a variant string to BuyNowType case-insensitively using the US locale, falling back to A.
 */
@file:JvmName("RemoteConfigKt")

package com.ixnerex.ingrid.common

import java.util.Locale

fun String.toBuyNowType() : BuyNowType {
    return when(this.lowercase(Locale.US)){
        "a" -> BuyNowType.A
        "b" -> BuyNowType.B
        "c" -> BuyNowType.C
        "d" -> BuyNowType.D
        else -> BuyNowType.A
    }
}
