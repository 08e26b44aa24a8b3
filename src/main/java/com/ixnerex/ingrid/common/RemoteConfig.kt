/*
 * Contract for loading remote settings and reading the buy-now variant.
 */
package com.ixnerex.ingrid.common

interface RemoteConfig{
    fun loadConfig()
    fun getBuyNowType() : BuyNowType
}
