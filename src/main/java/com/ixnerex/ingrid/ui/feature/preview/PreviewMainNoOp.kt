/*
 * A lambda that takes a media type and a post id and does nothing.
 */
package com.ixnerex.ingrid.ui.feature.preview

import com.ixnerex.ingrid.ui.feature.selectphotos.SelectMediaType

val PreviewMainNoOp: (SelectMediaType, Long) -> Unit = { _, _ -> }
