@file:JvmName("PhotoSelectedExt")

package com.ixnerex.ingrid.epoxy

import android.net.Uri
import com.ixnerex.ingrid.ui.feature.selectphotos.PhotoModel

/**
 * Whether the photo's path is among the selected uris. No photo or no selection means not selected.
 */
fun isSelected(data: PhotoModel?, selectedItems: List<Uri>?): Boolean =
    data != null && selectedItems?.contains(data.path) == true
