/*
 * Maps a flow of nullable posts to nullable lists of file Uris for their media, using
 * SpecialMediaUrisFlowCollector.
 */
package com.ixnerex.ingrid.ui.feature.preview

import android.net.Uri
import com.ixnerex.ingrid.core.entity.IngridPost
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialMediaUrisFlow(
    private val source: Flow<IngridPost?>
) : Flow<List<Uri>?> {
    override suspend fun collect(collector: FlowCollector<List<Uri>?>) {
        source.collect(SpecialMediaUrisFlowCollector(collector))
    }
}
