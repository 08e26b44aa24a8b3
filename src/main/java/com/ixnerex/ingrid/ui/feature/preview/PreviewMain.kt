/*
 * Builds a post preview screen and the date and time picker used to reschedule it. View models
 * come either from assisted factories reached through a Hilt entry point on the hosting activity,
 * or from Hilt scoped to the view's store owner. PreviewMain owns the bottom sheet state, the
 * chosen sheet type, the coroutine scope and the image loader, and hands them to the sheet
 * callbacks and to PreviewMainContent, which share them. The rescheduling path runs a date dialog,
 * then a time dialog, then clamps the result to the minimum lead time before passing it to
 * PreviewVM.setDate.
 */
package com.ixnerex.ingrid.ui.feature.preview

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.ImageLoader
import coil.decode.VideoFrameDecoder
import coil.fetch.VideoFrameFileFetcher
import coil.fetch.VideoFrameUriFetcher
import com.ixnerex.ingrid.MainActivity
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.ui.feature.buy.BillingViewModel
import com.ixnerex.ingrid.ui.feature.login.insta.FBLoginVM
import com.ixnerex.ingrid.ui.feature.selectphotos.SelectMediaType
import com.ixnerex.ingrid.ui.feature.tabs.home.AddBottomSheet
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.io.File
import java.util.Calendar
import java.util.Date

/**
 * Minimum lead time in milliseconds: 15 * 60 * 1000 = 900000, fifteen minutes ahead of now.
 */
val ADVANCE_TIME: Int = 15 * 60 * 1000

/**
 * Unwraps nested ContextWrapper layers through baseContext until an Activity is reached; a context
 * that is neither yields null.
 */
fun Context.getActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}
/**
 * Gets the assisted factory from the activity's entry point and builds a PreviewVM bound to
 * contentId; the !! throws if the composition's context chain holds no Activity.
 */
@Composable
fun previewVM(contentId: Long, ): PreviewVM {
    val context = LocalContext.current

    val activity = context.getActivity()!!

    val entryPoint = EntryPointAccessors.fromActivity(
        activity,
        MainActivity.ViewModelFactoryProvider::class.java
    )
    val factory =
        entryPoint.previewViewModelFactory()

    // viewModel caches by class in the current store owner, so a later call there returns the
    // existing instance even with a different contentId.
    return viewModel(factory = PreviewVM.provideFactory(factory, contentId))
}

/**
 * Same lookup as previewVM, but builds an InstaPreviewVM bound to an Instagram post id string.
 */
@Composable
fun instaPreviewVM(postId: String ): InstaPreviewVM {
    val context = LocalContext.current

    val activity = context.getActivity()!!

    val entryPoint = EntryPointAccessors.fromActivity(
        activity,
        MainActivity.ViewModelFactoryProvider::class.java
    )
    val factory =
        entryPoint.instaPreviewViewModelFactory()

    return viewModel(factory = InstaPreviewVM.provideFactory(factory, postId))
}

/**
 * Each callback defaults to a no-op, so callers pass only the actions they handle.
 */
@ExperimentalMaterialApi
@Composable
fun PreviewMain(
    vm: PreviewVM,
    editCall: (type: SelectMediaType, size: Long) -> Unit = {_, _ ->  },
    onBack: () -> Unit = {},
    publish: (id:Long) -> Unit = {},
    delete: (id: Long) -> Unit = {},
    onText: (id:Long) -> Unit = {},
    dialogBridge: (action: (Fragment) -> Unit) -> Unit = {},
    onBuy: () -> Unit = {},
    onDeleted: () -> Unit = {},
    connectFB: () -> Unit = {},
) {
    val scope = rememberCoroutineScope()
    val state = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden
    )
    // Chooses which sheet body is drawn; PreviewMainContent receives this state and the sheet
    // state, so it can set the type before opening the sheet.
    val dialogType = remember { mutableStateOf(BottomDialogType.SHARE) }
    val context = LocalContext.current
    // Remembered so the loader is built once per composition; the video frame fetchers and decoder
    // let video Files and Uris load as still frames.
    val imageLoader = remember {
        mutableStateOf(ImageLoader.Builder(context)
            .componentRegistry {
                add(VideoFrameFileFetcher(context), File::class.java)
                add(VideoFrameUriFetcher(context), Uri::class.java)
                add(VideoFrameDecoder(context))
            }
            .build())
    }
    // View models are scoped to the owner of the hosting view
    val billingVm = hiltViewModel<BillingViewModel>(
        checkNotNull(LocalView.current.findViewTreeViewModelStoreOwner())
    )
    // Starts as false until the LiveData emits, so premium-only actions send the user to onBuy
    // until billing reports otherwise.
    val isPremium = billingVm.isUserPremium.observeAsState(false)

    val snackbarHostState = remember { SnackbarHostState() }
    val scaffoldState = rememberScaffoldState(snackbarHostState = snackbarHostState)
    val linkFbVM = hiltViewModel<FBLoginVM>(
        checkNotNull(LocalView.current.findViewTreeViewModelStoreOwner())
    )

    // The Unit key starts the collection once and keeps it running while this composable stays in
    // composition. Each token received is checked against the space's Instagram account.
    LaunchedEffect(key1 = Unit) {
        linkFbVM.fbToken.collect(FbLinkCollector(vm, state, snackbarHostState))
    }
    LaunchedEffect(key1 = Unit) {
        // Events other than the three handled by the collector are ignored.
        vm.eventFlow.collect(PreviewEventCollector(onBack, onDeleted, snackbarHostState))
    }


    ModalBottomSheetLayout(
        sheetState = state, sheetContent = {
            when (dialogType.value) {
                // Each pick hides the sheet first, so editCall runs only after that.
                BottomDialogType.SHARE -> AddBottomSheet(
                    photo = PreviewEditCallback(scope, state, editCall, vm),
                    placeHolder = PreviewPlaceholderCallback(scope, state, vm),
                    unsplash = UnsplashPickAction(scope, state, editCall, vm),
                    pexels = PexelsPickAction(scope, state, editCall, vm),
                    title = stringResource(R.string.replace_post),
                )
                BottomDialogType.UPDATETIME -> {
                    updateTime(onClick = {
                        scope.launch { state.hide() }
                        // Picking a date stays a premium feature, as from the schedule card
                        if (!isPremium.value) onBuy() else dialogBridge { fragment ->
                            fragment.showDateChooseDialog(vm)
                        }
                    })
                }
                BottomDialogType.FBLINK -> {
                    linkFBBottomSheet(connectFB)
                }
                else -> {}
            }
        }
    ) {
        Scaffold(scaffoldState = scaffoldState, snackbarHost = { CustomSnackbarHostContent(snackbarHostState)(it) }) {
            PreviewMainContent(
                imageLoader, vm, onBack, onText, publish, delete, scope, context, dialogBridge,
                onBuy, isPremium, state, dialogType,
            )(it)
        }
    }
}

/**
 * Runs on a Fragment because the dialogs need its context; dialogBridge supplies the fragment from
 * the composable side.
 */
internal fun Fragment.showDateChooseDialog(vm: PreviewVM) {
    val calendar = Calendar.getInstance()
    // The calendar starts at the current moment and collects the picks; month is zero-based,
    // matching Calendar.MONTH.
    val dateDialog = DatePickerDialog(requireContext(), { datePicker: DatePicker, year: Int, month: Int, day: Int ->
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        // The time dialog opens at the calendar's hour and minute, which still hold the current
        // time since only date fields were set; true selects 24-hour mode.
        val timeDialog = TimePickerDialog(requireContext(), { timePicker: TimePicker, hour: Int, minute: Int ->
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            // Seconds and milliseconds stay at their current values. Example: at 10:00 a pick of
            // today 10:05 is 300000 ms ahead, below 900000, so the time becomes 10:15.
            if (calendar.timeInMillis - Date().time < ADVANCE_TIME)
                    calendar.timeInMillis = Date().time + ADVANCE_TIME

            vm.setDate(calendar)
        },
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            true
        )
        timeDialog.show()
    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
    // Stops earlier days from being picked; a same-day time that is too soon is caught after the
    // time pick instead.
    dateDialog.datePicker.minDate = (Date().time + ADVANCE_TIME)
    dateDialog.show()
}
