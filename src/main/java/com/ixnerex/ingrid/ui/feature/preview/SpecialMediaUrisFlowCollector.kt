/*
 * Builds a file Uri from each media item's path and emits the list, or null when the post or its
 * mediaList is null.
 */
package com.ixnerex.ingrid.ui.feature.preview

import android.net.Uri
import com.ixnerex.ingrid.core.entity.IngridPost
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

internal class SpecialMediaUrisFlowCollector(
    private val collector: FlowCollector<List<Uri>?>
) : FlowCollector<IngridPost?> {
    override suspend fun emit(value: IngridPost?) {
        // An empty mediaList gives an empty list, not null.
        collector.emit(value?.mediaList?.map {
            Uri.fromFile(File(it.path))
        })
    }
}
