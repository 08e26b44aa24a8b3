package com.ixnerex.ingrid.utils

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * One-shot events: each submitted value is delivered once, to one collector. Values submitted
 * while nobody collects wait in the buffer; when it is full, new values are dropped.
 */
class SingleFlowEvent<T> {
    private val channel = Channel<T>(Channel.BUFFERED)

    fun submit(value: T) {
        channel.trySend(value)
    }

    fun asFlow(): Flow<T> = channel.receiveAsFlow()
}
