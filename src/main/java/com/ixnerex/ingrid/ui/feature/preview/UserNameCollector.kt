package com.ixnerex.ingrid.ui.feature.preview

import kotlinx.coroutines.flow.FlowCollector
import com.ixnerex.ingrid.core.entity.InstaProfile

// Passes on the profile's full name, or its user name when the full name is empty.
class UserNameCollector(private val downstream: FlowCollector<String>) :
    FlowCollector<InstaProfile> {

    override suspend fun emit(value: InstaProfile) {
        // A full name of only spaces counts as non-empty, and the fallback user name is emitted
        // even when empty.
        if (value.fullName.isNotEmpty()) {
            downstream.emit(value.fullName)
        } else {
            downstream.emit(value.userName)
        }
    }
}
