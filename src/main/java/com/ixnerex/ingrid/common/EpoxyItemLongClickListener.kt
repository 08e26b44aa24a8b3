/*
 * Long-click callback given the view and item. It returns a Boolean.
 */
package com.ixnerex.ingrid.common

import android.view.View

interface EpoxyItemLongClickListener<T> {
    fun onItemLongClick(v: View, item: T): Boolean
}
