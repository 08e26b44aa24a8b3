package com.ixnerex.ingrid.ui.feature.posttext

/**
 * prefix + changed + suffix rebuilds the edited text; prefix and suffix are the parts the edit
 * left unchanged.
 */
data class TextSplitModel(val prefix: String = "", val changed: String, val suffix: String)
