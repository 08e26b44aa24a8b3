/*
 * Holds one ViewModelStore. reset clears it, which clears the stored ViewModels, so later requests
 * create new ones.
 */
package com.ixnerex.ingrid.common

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class GlobalModelOwner : ViewModelStoreOwner {
    private val store: ViewModelStore = ViewModelStore()

    override val viewModelStore: ViewModelStore
        get() = store

    fun reset() {
        store.clear()
    }
}
