/*
 * Callback contract that receives the clicked item of type T.
 */
package com.ixnerex.ingrid.common

interface EpoxyItemClickListener<T> {
    fun onItemClick(item: T)
}
