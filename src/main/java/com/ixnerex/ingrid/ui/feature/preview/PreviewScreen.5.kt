package com.ixnerex.ingrid.ui.feature.preview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.core.entity.InstaPost
import com.ixnerex.ingrid.ui.feature.tabs.CustomSnackbarHost

// The InstaPreview screen: a scaffold with its app bar, snackbar host and post content.
@Composable
fun InstaPreview(
    instaPreviewVM: InstaPreviewVM,
    onback: () -> Unit
) {
    val scope = rememberCoroutineScope()
    // One remembered instance is shared by the scaffold, CustomSnackbarHost and the actions, so
    // all of them drive the same snackbar.
    val snackBarHostState = remember { SnackbarHostState() }
    val scaffoldState = rememberScaffoldState(snackbarHostState = snackBarHostState)

    // InstaPost.empty() is shown until postFlow emits its first post.
    val postState = instaPreviewVM.postFlow.collectAsState(InstaPost.empty())


    val textCopied = stringResource(R.string.text_copied)

    // Read during composition because LocalContext cannot be read inside the click lambdas.
    val context = LocalContext.current
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = { InstaPreviewNavigationIcon(onback) },
                backgroundColor = MaterialTheme.colors.background,
            )
        },
        snackbarHost = { CustomSnackbarHost(snackBarHostState) },
        content = { paddings ->
            Box(
                modifier = Modifier.padding(paddings),
                contentAlignment = Alignment.TopStart,
            ) {

                // The actions get the State itself, not postState.value, so they are not bound to
                // the post captured at composition.
                InstaPostPreview(
                    postState.value,
                    { scope.instaPreviewAction1(snackBarHostState, postState, instaPreviewVM) },
                    { scope.instaPreviewAction2(snackBarHostState, postState, instaPreviewVM) },
                    { scope.instaPreviewAction3(instaPreviewVM, context) }
                )
            }

        }
    )
}
