package com.ixnerex.ingrid.ui.feature.createspace

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.ixnerex.ingrid.core.entity.FeedLayout

// Account connection screen: picks the page to show from the platform and account type.
@Composable
fun connectAccount(
    platform: Platform,
    accType: AccountType,
    connectFB: (FeedLayout) -> Unit = {},
    connectInstagram: () -> Unit = {},
    createClick : ( layout : FeedLayout  ) -> Unit
) {
    // Kept across recompositions and starts as INSTAFEED; the professional pages read it and
    // change it through setLayout.
    val selectedLayout = remember { mutableStateOf(FeedLayout.INSTAFEED) }
    when (platform) {
        Platform.INSTA -> {
            when (accType) {
                AccountType.PERSONAL -> {
                    InstagramPagePersonal(onClickedConnection = connectInstagram)
                }
                AccountType.PROFESSIONAL -> {
                    // Keyed on the state holder, not its value, so the lambda stays the same while
                    // the layout changes but still reads the current layout when clicked.
                    val connectFBRemember = remember(connectFB, selectedLayout) {
                        {
                            connectFB(selectedLayout.value)
                        }
                    }

                    InstagramPageProfessionalEmpty(
                        onClickedCustomConnection = connectFBRemember,
                        layout = selectedLayout.value,
                        setLayout = { selectedLayout.value = it }
                    )
                }
                AccountType.EMPTY -> {
                    val createClickRemember = remember(createClick) {
                        {
                            createClick(FeedLayout.INSTAFEED)
                        }
                    }

                    InstagramPageProfessionalEmpty(
                        empty = true,
                        layout = selectedLayout.value,
                        setLayout = { selectedLayout.value = it },
                        onCreate = createClickRemember
                    )
                }
                else -> {}
            }
        }
        Platform.TIKTOK -> {

            // Rebuilt only when createClick changes, so TikTokPage gets the same callback across
            // recompositions.
            val createClickRemember = remember(createClick) {
                {
                    createClick(FeedLayout.TIKTOK)
                }
            }

            TikTokPage(layout = FeedLayout.TIKTOK, setLayout = {}, onCreate = createClickRemember)

        }
        Platform.SNAP -> {
            SnapchatPage(layout = FeedLayout.SNAP) {

                createClick(FeedLayout.SNAP)
            }

        }
        else -> {}
    }
}
