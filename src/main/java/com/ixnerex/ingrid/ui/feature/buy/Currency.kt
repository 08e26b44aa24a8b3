package com.ixnerex.ingrid.ui.feature.buy

import java.util.Currency

/**
 * The symbol of an ISO 4217 code ("USD" gives "$" in a US locale); an unknown code is kept as is.
 */
fun String.toCurrency(): String = runCatching { Currency.getInstance(this).symbol }.getOrDefault(this)
