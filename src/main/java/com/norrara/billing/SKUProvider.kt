package com.norrara.billing

interface SKUProvider {
    /**
     * This is where the list of sku's comes from.
     */

    fun consumableSkus(): List<String>
    /**
     * Subscription ids, kept apart from the one-time product ids below.
     */
    fun subsSkus(): List<String>
    fun inappSkus(): List<String>
}
