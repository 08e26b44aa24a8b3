package com.ixnerex.ingrid.ui.feature.preview

/**
 * 버튼에 따라 다르게 띄울 Dialog Type을 나타내는 Enum Class
 */

enum class BottomDialogType {
    SHARE,
    FBLINK,
    UPDATETIME
}
