/*
 * View model for previewing one Instagram post of the current account. postFlow follows the
 * current Instagram repository and the post with postId in it; the hide toggle uses the same id,
 * the share intent is built from postFlow's media, and copying writes to the system clipboard. It
 * is created through an assisted factory because postId is a runtime value, and provideFactory
 * adapts that factory to ViewModelProvider.
 */
package com.ixnerex.ingrid.ui.feature.preview

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.ixnerex.ingrid.App
import com.ixnerex.ingrid.FilesManager
import com.ixnerex.ingrid.core.entity.InstaPost
import com.ixnerex.ingrid.ui.feature.login.ICurrentInstaRepoProvider
import com.ixnerex.ingrid.utils.getNativeShareIntent
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Preview of one published Instagram post of the current space: hide/unhide, copy its caption,
 * share its media.
 */
class InstaPreviewVM @AssistedInject constructor(
    app: App,
    @Assisted val postId: String,
    private val instaRepoProvider: ICurrentInstaRepoProvider,
    private val man: FilesManager,
) : AndroidViewModel(app) {
    /**
     * Dagger supplies the other constructor arguments; only postId is given at creation.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(postId: String): InstaPreviewVM
    }

    companion object {
        /**
         * Ignores modelClass and always builds an InstaPreviewVM for postId, so the unchecked cast
         * relies on the caller asking for that class.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            postId: String,
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    assistedFactory.create(postId) as T
            }
    }

    /**
     * flatMapLatest drops the previous repository's post stream whenever the current repository
     * changes, and filterNotNull holds back emissions while the post is absent.
     */
    val postFlow: Flow<InstaPost> =
        instaRepoProvider.instaRepo().flatMapLatest { it.getPost(postId) }.filterNotNull()

    fun changeHiddenTo(hidden: Boolean) {
        viewModelScope.launch {
            // first() takes the repository current at call time; postId must parse as a Long, or
            // toLong throws inside the coroutine.
            instaRepoProvider.instaRepo().first().changePostHideStatus(hidden, postId.toLong())
        }
    }

    fun copyTextToClipboard(text: String) {
        val clipboard =
            getApplication<Application>().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Replaces whatever the clipboard held before.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    /**
     * Copies the post's media into the app's files, then shares that copy; null if it can't be
     * copied.
     */
    fun getShareIntent(context: Context): Flow<Intent?> = postFlow.map { post ->
        man.savePhoto(Uri.parse(post.mediaUrl), post.mediaType.video())
            ?.let { getNativeShareIntent(context, it.absolutePath) }
    }
}
