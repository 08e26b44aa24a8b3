package com.ixnerex.ingrid.ui.feature.preview

import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.core.entity.IngridPostState
import com.ixnerex.ingrid.core.entity.IngridSpace
import com.ixnerex.ingrid.ui.feature.tabs.CustomSnackbarHost
import com.ixnerex.ingrid.ui.feature.tabs.posts.InstaAccVM
import java.util.Calendar
import kotlinx.coroutines.launch

/*
 * PostPreview collects the view model state, sets up the scaffold with its app bar and
 * snackbar host, and hands the results to the screen content.
 */
@ExperimentalMaterialApi
@Composable
fun PostPreview(
    vm: PreviewVM,
    textClick: () -> Unit,
    onback: () -> Unit,
    publishClick: () -> Unit = {},
    deleteClick: () -> Unit = {},
    shareClick: () -> Unit = {},
    pickDate: () -> Unit = {},
    replaceClick: () -> Unit = {},
    showFBLinkDialog: () -> Unit = {},
    showUpdateTime: () -> Unit = {}
) {
    val scope = rememberCoroutineScope()
    // Until the first emission the list is empty, so the screen receives a null image.
    val imgs = vm.imgs.collectAsState(listOf())
    val text = vm.text.observeAsState("")
    // Until the view model emits, the calendar shows the current time.
    val calendar = vm.calendar.collectAsState(initial = Calendar.getInstance())
    val dateText = vm.dateText.collectAsState(initial = "")
    val status = vm.statusText.collectAsState(initial = "")
    val showRetry = vm.showRetry.collectAsState(initial = false)
    val timeBg = vm.timeBg.collectAsState(initial = Color.Transparent)
    val bellIcon = vm.bellIcon.collectAsState(initial = R.drawable.ic_bell)
    val space = vm.space.collectAsState(initial = IngridSpace.empty())
    // The same host is given to the scaffold and to the view model calls, so their messages appear
    // in CustomSnackbarHost.
    val snackbarHostState = remember { SnackbarHostState() }
    val scaffoldState = rememberScaffoldState(snackbarHostState = snackbarHostState)
    val post = vm.post.collectAsState(IngridPost.empty())
    Log.d("TAG", "PostPreview: type ${post.value.notificationType}")
    val instaAccVm: InstaAccVM = hiltViewModel()
    val canLogin = instaAccVm.showPlashka.collectAsState(false)
    // The banner is shown only when the account view model allows it and the space settings also
    // enable it.
    val showPlashka = derivedStateOf {
        canLogin.value && space.value.settings.showPlashka
    }
    // Auto-posting is offered only when the space holds a non-empty fbToken.
    val canAutoPost = derivedStateOf {
        space.value.fbToken.isNotEmpty()
    }

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onback) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                backgroundColor = MaterialTheme.colors.background
            )
        },
        snackbarHost = { CustomSnackbarHost(snackbarHostState) },
        content = {
            Box(modifier = Modifier.padding(it)) {
                Box {
                    // The arguments are positional, so their order must match the parameters of
                    // screen.
                    screen(
                        imgs.value.firstOrNull(),
                        text.value,
                        dateText.value,
                        status.value,
                        showRetry.value,
                        bellIcon.value,
                        timeBg.value,
                        post.value.postState == IngridPostState.HIDDEN,
                        post.value,
                        space.value.layout,
                        { vm.hideMenu() },
                        {
                            // A hidden post routes the text tap to the update-time action, so its
                            // text cannot be edited until it is shown again.
                            if (post.value.postState == IngridPostState.HIDDEN) showUpdateTime() else textClick()
                        },
                        publishClick,
                        shareClick,
                        deleteClick,
                        pickDate,
                        {
                            // Replacing the image of a hidden post is blocked in the same way and
                            // opens the update-time action instead.
                            if (post.value.postState == IngridPostState.HIDDEN) showUpdateTime() else replaceClick()
                        },
                        {
                            // These launches use the composition's scope and are cancelled when
                            // PostPreview leaves the composition.
                            scope.launch {
                                // A null result from savePostLocal means the save failed, and only
                                // then is the failure message shown.
                                vm.savePostLocal(snackbarHostState, text.value)?.let {
                                    vm.showMessage("Saved successfully.", snackbarHostState)
                                } ?: vm.showMessage(
                                    message = "Failed to save the image.",
                                    snackbarHostState = snackbarHostState
                                )
                            }
                        },
                        {
                            scope.launch {
                                // The post passed is the value current at click time, not at
                                // composition.
                                vm.changePostContent(post.value, snackbarHostState)
                            }
                        },
                        showPlashka.value,
                        showFBLinkDialog,
                        {
                            scope.launch {
                                instaAccVm.showNotificationSheet()
                            }
                        },
                        { type -> vm.setNotificationType(type) },
                        post.value.notificationType,
                        canAutoPost.value
                    )
                }
            }
        }
    )
}
