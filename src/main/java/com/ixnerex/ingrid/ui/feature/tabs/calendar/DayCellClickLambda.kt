/*
 * Shared singleton callback that takes no arguments and does nothing.
 */
package com.ixnerex.ingrid.ui.feature.tabs.calendar

object DayCellClickLambda : () -> Unit {
    override fun invoke(): Unit {
    }
}
