/*
 * Backs the preview screen for the single post whose id is passed in at creation. Every emission
 * of the repository's post stream overwrites the text and scheduleSwitch holders. It is also
 * turned into hot UI state: date and status strings, icons, media uris, and the space's app name
 * and icon. Actions write changed copies of the post back through the repository and schedule or
 * cancel the local notification. One-shot outcomes go to the screen through eventFlow.
 */
package com.ixnerex.ingrid.ui.feature.preview

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.format.DateUtils
import android.util.Log
import androidx.compose.ui.graphics.Color
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.ixnerex.ingrid.App
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.common.getString
import com.ixnerex.ingrid.core.entity.BackSyncStatus
import com.ixnerex.ingrid.core.entity.FbToken
import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.core.entity.IngridPostState
import com.ixnerex.ingrid.core.entity.PostNotificationType
import com.ixnerex.ingrid.core.entity.appName
import com.ixnerex.ingrid.core.entity.iconRes
import com.ixnerex.ingrid.core.entity.isError
import com.ixnerex.ingrid.core.entity.isLoading
import com.ixnerex.ingrid.core.repository.IIngridSpaceRepo
import com.ixnerex.ingrid.core.repository.IPostsRepo
import com.ixnerex.ingrid.ui.feature.login.ICurrentInstaRepoProvider
import com.ixnerex.ingrid.utils.scheduler.NotificationScheduler
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Built by Dagger assisted injection: postId is supplied at runtime through AssistedFactory, and
 * the other dependencies come from the graph.
 */
class PreviewVM @AssistedInject constructor(
    app: App,
    @Assisted val postId: Long,
    private val repo: IPostsRepo,
    private val spaceRepo: IIngridSpaceRepo,
    private val notificationScheduler: NotificationScheduler,
    private val currentInstaRepoProvider: ICurrentInstaRepoProvider,
) : AndroidViewModel(app) {
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(postId: Long): PreviewVM
    }

    companion object {
        /**
         * The returned factory ignores modelClass and always builds PreviewVM, so the unchecked
         * cast only holds when the caller asks for PreviewVM.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            postId: Long,
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    assistedFactory.create(postId) as T
            }
    }

    private val TAG = this::class.java.simpleName

    /**
     * One-shot signals for the screen. This class emits DELETED, CLOSE and DATE_PICKED itself; the
     * other values are not emitted here.
     */
    enum class Event {
        SHOW_MORE,
        CLOSE,
        PICK_DATE,
        PUBLISH,
        DELETED,
        DATE_PICKED
    }

    /**
     * postValue lets the flow collector set this from any thread; the value reaches observers on
     * the main thread later.
     */
    val text = MutableLiveData<String>()
    /**
     * Reset from the stored postState on every post emission, so a local toggle lasts only until
     * the repository emits again.
     */
    val scheduleSwitch = MutableStateFlow(false)

    /**
     * Cold flow: each collector reruns these side effects, so several collectors set text and the
     * switch several times. A null post clears the text, turns the switch off and emits DELETED.
     * filterNotNull then drops the null.
     */
    val postFlow = repo.getPostById(postId)
        .onEach {
            text.postValue(it?.text ?: "")
            scheduleSwitch.tryEmit(it?.postState?.scheduled() ?: false)
        }
        .onEach {
            if (it == null) {
                Log.d(TAG, "post disappeared: closing preview")
                eventFlow.tryEmit(Event.DELETED)
            }
        }
        .filterNotNull()


    /**
     * Starts at once and holds IngridPost.empty() until the first real post arrives, so post.value
     * read earlier is the empty post.
     */
    val post = postFlow.stateIn(viewModelScope, SharingStarted.Eagerly, IngridPost.empty())

    /**
     * flatMapLatest drops the lookup for the previous spaceId whenever the post changes. Spaces
     * that are not found (null) are skipped.
     */
    val space = post.flatMapLatest { spaceRepo.getSpaceById(it.spaceId) }.filterNotNull()

    private val postBackendSyncState = postFlow.map { it.backSyncStatus }

    val appName = space.map { it.layout.appName }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "Instagram")

    val iconRes =
        space.map { it.layout.iconRes }
            .stateIn(viewModelScope, SharingStarted.Eagerly, R.drawable.ic_instagram_logo)

    val imgs = post.map { it.mediaList.map { item -> Uri.parse(item.path) } }

    /**
     * Each emission gets a new Calendar copied from the post's date millis, so later mutation
     * cannot touch the post's own Calendar.
     */
    val calendar = postFlow.map { post -> Calendar.getInstance().apply { timeInMillis = post.date.timeInMillis } }
    /**
     * Day without a leading zero, short month name in the device locale, 24-hour time.
     * SimpleDateFormat is not thread-safe; it is used only inside dateText.
     */
    private val simpleDateFormat = SimpleDateFormat("d MMM yyyy HH:mm", Locale.getDefault())
    val dateText = combine(calendar, scheduleSwitch) { cal, planned ->
        if (planned) simpleDateFormat.format(cal.time) else getString(R.string.add_date)
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * Priority: unplanned, then sync error, then loading, then the future or expired check.
     * Example: planned, synced, two hours ahead gives the relative span lowercased, such as "in 2
     * hours". The span is computed only when an input emits, not as the clock moves.
     */
    val statusText = combine(
        calendar, scheduleSwitch, postBackendSyncState
    ) { calendar, planned, syncStatus ->
        val ts = calendar.timeInMillis
        if (!planned) {
            getString(R.string.not_planned)
        } else {
            if (syncStatus.isError()) {
                getString(R.string.error)
            } else if (syncStatus.isLoading()) {
                getString(R.string.loading)
            } else {
                // Strictly later than now; a timestamp equal to the current millis counts as
                // expired.
                if (ts > System.currentTimeMillis())
                    DateUtils.getRelativeTimeSpanString(ts).toString().toLowerCase(Locale.ROOT)
                else getString(R.string.expired)
            }
        }
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * Truncates the delay to whole seconds: 1500 ms ahead gives 1 second, while 900 ms or a past
     * date gives 0 and nothing is scheduled. It uses the first media path, or an empty string when
     * there is no media.
     */
    private fun scheduleNotification(
        post: IngridPost,
        date: Calendar,
    ) {
        val seconds =
            TimeUnit.MILLISECONDS.toSeconds(date.timeInMillis - System.currentTimeMillis())
        if (0 < seconds)
            notificationScheduler.scheduleNotification(post.mediaList.firstOrNull()?.path ?: "",
                seconds,
                postId)
    }

    private fun cancelNotification(postId: Long) = notificationScheduler.cancelNotification(postId)

    /**
     * flatMapLatest restarts the profile lookup when the current repo changes; a missing profile
     * or name maps to "".
     */
    private fun userName(userId: String): Flow<String> {
        val nameFlow = currentInstaRepoProvider.instaRepo()
            .flatMapLatest { instaRepo -> instaRepo.getProfile(userId) }
        return nameFlow.map { user -> user?.userName.orEmpty() }
    }

    val showRetry = postBackendSyncState.map { it.isError() }

    val isAutoPosting = post.map { it.notificationType == PostNotificationType.AUTOPOST }
    /**
     * With the switch off the bell-off icon wins even for autoposting posts.
     */
    val bellIcon = combine(scheduleSwitch, isAutoPosting) { planned, autoPosting ->
        when {
            !planned -> R.drawable.ic_bell_off
            autoPosting -> R.drawable.ic_autopost
            else -> R.drawable.ic_bell
        }
    }

    /**
     * Follows Calendar.timeBg: rose ahead of a planned date, black once reached, gray unplanned.
     * Like statusText, it only updates when
     * calendar or the switch emits.
     */
    val timeBg =
        combine(calendar, scheduleSwitch) { cal, planned ->
            cal.timeBg(planned)
        }
            .stateIn(viewModelScope, SharingStarted.Eagerly, Color.Transparent)

    /**
     * Snapshots post.value before launching, so the update copies the post as it was at call time.
     * The notification is scheduled only after the write returns, and DATE_PICKED comes last.
     */
    fun setDate(cal: Calendar) {
        val post = post.value
        viewModelScope.launch {
            repo.updatePost(post.copy(date = cal, postState = IngridPostState.SCHEDULED))
            scheduleNotification(post, cal)
            eventFlow.tryEmit(Event.DATE_PICKED)
        }
    }

    fun getShareIntent(context: Context): Flow<Intent> = postFlow.map { post ->
        Intent.createChooser(
            Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, post.text)
                // The post's media go with the caption, as the app's FileProvider content uris
                val uris = post.mediaList.map { FileProvider.getUriForFile(context, "com.sarafan.onepreview.provider", File(it.path)) }
                if (uris.isNotEmpty()) type = if (post.mediaList.any { it.isVideo }) "video/*" else "image/*"
                // One uri goes as a single stream; two or more switch the action to
                // ACTION_SEND_MULTIPLE with a list.
                if (uris.size == 1) putExtra(Intent.EXTRA_STREAM, uris[0])
                if (uris.size > 1) { action = Intent.ACTION_SEND_MULTIPLE; putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris)) }
                // Lets the chosen app read the content uris it receives.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            },
            context.getString(R.string.app_name)
        )
    }

    /**
     * CLOSE is emitted only after the delete call returns.
     */
    fun deletePost() {
        viewModelScope.launch {
            repo.deletePostById(postId)
            eventFlow.tryEmit(Event.CLOSE)
        }
    }

    /**
     * Same steps as deletePost, but it runs in the caller's coroutine and suspends until done.
     */
    suspend fun finishPosting() {
        repo.deletePostById(postId)
        eventFlow.tryEmit(Event.CLOSE)
    }

    /**
     * Returns without waiting for the write. The order of the outer and inner log lines depends on
     * the dispatcher.
     */
    fun updatePostText(text: String) {
        Log.d(TAG, "updatePostText: $text launch start")
        viewModelScope.launch {
            Log.d(TAG, "updatePostText: $text start")
            repo.updatePostText(postId, text)
            Log.d(TAG, "updatePostText: $text end")
        }
        Log.d(TAG, "updatePostText: $text launch end")
    }

    /**
     * CLOSE is emitted right away, before the launched state change has been written.
     */
    fun archivePost() {
        updatePostState(IngridPostState.ARCHIVED)
        eventFlow.tryEmit(Event.CLOSE)
    }

    fun hidePost() {
        updatePostState(IngridPostState.HIDDEN)
    }

    fun unhidePost() {
        updatePostState(IngridPostState.NONE)
    }

    private fun updatePostState(postState: IngridPostState) {
        viewModelScope.launch {
            updatePostStateSuspend(postState)
        }
    }

    /**
     * Reads a fresh post from the cold flow, which reruns its side effects. If no post is emitted,
     * nothing is written.
     */
    private suspend fun updatePostStateSuspend(postState: IngridPostState) {
        postFlow.firstOrNull()?.let {
            repo.updatePost(it.copy(postState = postState))
        }
    }

    /**
     * Replay 1 with DROP_OLDEST means tryEmit never fails. Only the latest event is kept, and it
     * is replayed to a collector that subscribes again.
     */
    val eventFlow = MutableSharedFlow<Event>(1, 0, BufferOverflow.DROP_OLDEST)


    /**
     * Uses its own postId argument, so it can clear the media list of any post, not only this one.
     */
    fun setPostPlaceHolder(postId: Long) {
        viewModelScope.launch {
            repo.getPostById(postId).firstOrNull()?.let {
                repo.updatePost(
                    it.copy(
                        mediaList = ArrayList()
                    )
                )
            }
        }
    }

    /**
     * Both handled types reset postState to NONE, so the switch turns off on the next emission.
     * Only AUTOPOST cancels the pending notification, and other types are ignored.
     */
    fun switchPostNotificationType(type: PostNotificationType) {
        viewModelScope.launch {
            // firstOrNull on the StateFlow returns its current value at once, which may still be
            // the empty post.
            post.firstOrNull()?.let {
                when (type) {
                    PostNotificationType.AUTOPOST -> {
                        repo.updatePost(it.copy(postState = IngridPostState.NONE, notificationType = PostNotificationType.AUTOPOST))
                        cancelNotification(it.postID)
                    }
                    PostNotificationType.NOTIFICATION -> repo.updatePost(it.copy(postState = IngridPostState.NONE, notificationType = PostNotificationType.NOTIFICATION))
                    else -> {}
                }
            }
        }

    }

    /**
     * Marks the post's media for upload again; no other work is started here.
     */
    fun retryPostSync() {
        viewModelScope.launch {
            postFlow.firstOrNull()?.let {
                repo.updatePost(it.copy(backSyncStatus = BackSyncStatus.FILE_UPLOAD_NEEDED))
            }
        }
    }

    fun copyTextToClipboard(text: String) {
        val clipboard =
            getApplication<Application>().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text", text)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * space never completes, so this suspends until a space is found and then stores the token on
     * it.
     */
    suspend fun linkInstaWithFB(token: FbToken) {
        space.firstOrNull()?.let {
            spaceRepo.update(it.copy(fbToken = token))
        }
    }

}
