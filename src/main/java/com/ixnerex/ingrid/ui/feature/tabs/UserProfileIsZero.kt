/*
 * Suspending check that a Long equals zero; its body never suspends.
 */
package com.ixnerex.ingrid.ui.feature.tabs

private suspend fun Long.isZero(): Boolean = this == 0L
