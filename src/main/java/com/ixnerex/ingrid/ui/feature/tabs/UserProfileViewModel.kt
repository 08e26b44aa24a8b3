/*
 * Backs a user-profile screen that works on one current "space" at a time, keeping that space's
 * local posts and its linked Instagram posts as flows. The current space id comes from an injected
 * provider, and most streams are rebuilt through transformLatest whenever that id, the loaded
 * space or the active Instagram repo changes. Actions such as switching, cloning, removing or
 * reordering launch coroutines in viewModelScope that write to the repositories or the provider.
 * The UI then sees the results through the same flows rather than through return values.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import android.net.Uri
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixnerex.ingrid.FilesManager
import com.ixnerex.ingrid.core.entity.FbToken
import com.ixnerex.ingrid.core.entity.FeedLayout
import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.core.entity.IngridPostState
import com.ixnerex.ingrid.core.entity.IngridSpace
import com.ixnerex.ingrid.core.entity.InstaPost
import com.ixnerex.ingrid.core.entity.Post
import com.ixnerex.ingrid.core.entity.PostMediaItem
import com.ixnerex.ingrid.core.repository.IIngridSpaceRepo
import com.ixnerex.ingrid.core.repository.IInstaRepo
import com.ixnerex.ingrid.core.repository.IPostsRepo
import com.ixnerex.ingrid.ui.feature.login.ICurrentInstaRepoProvider
import com.ixnerex.ingrid.ui.feature.login.ICurrentSpaceProvider

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.transformLatest
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class UserProfileViewModel @Inject constructor(
    private val currentInstaRepoProvider: ICurrentInstaRepoProvider,
    private val currentSpaceIdProvider: ICurrentSpaceProvider,
    private val postsRepo: IPostsRepo,
    private val ingridSpaceRepo: IIngridSpaceRepo,
    private val filesManager: FilesManager
    ) : ViewModel() {

    data class Story(val url: String)

    init {
        Log.d("bbbb","init: $this")
        // Selects the first space while no current space is set yet
        combine(ingridSpaceRepo.getAllSpaces(), currentSpaceIdProvider.currentSpaceId) { spaces, currentId ->
            if (currentId == 0L) {
                val first = spaces.firstOrNull()
                if (first != null) {
                    changeCurrentSpace(first.id)
                }
            }
            // The combine emits the id unchanged. Its only job is the side effect of picking the
            // first space when the id is 0.
            return@combine currentId
        }.takeWhile {
            // Collection ends at the first non-zero id, so the auto-select runs only until some
            // space has been chosen, and later changes back to 0 do not trigger it again.
            it == 0L
        }.launchIn(viewModelScope)
    }

    val ingridSpaces = ingridSpaceRepo.getAllSpaces()
    val currentSpaceId = currentSpaceIdProvider.currentSpaceId

    /**
     * Switching ids cancels the previous space's query. filterNotNull skips ids with no matching
     * row, such as a space that was just deleted, so the last space stays. IngridSpace.empty() is
     * shown until the first row arrives.
     */
    val currentSpace: StateFlow<IngridSpace> =
        currentSpaceIdProvider.currentSpaceId.transformLatest { currentId ->
            emitAll(ingridSpaceRepo.getSpaceById(currentId))
        }.filterNotNull().stateIn(viewModelScope, SharingStarted.Eagerly, IngridSpace.empty())

    /**
     * Collected eagerly so that value, firstOrNull and transformLatest on this flow always have a
     * repo, with MockInstaRepo standing in until the provider emits.
     */
    val instaRepo: StateFlow<IInstaRepo> = currentInstaRepoProvider
        .instaRepo()
        .stateIn(viewModelScope, SharingStarted.Eagerly, MockInstaRepo())

    /**
     * Space id 0 yields "". Otherwise the name is re-queried whenever either the space or the repo
     * changes.
     */
    val currentInstUserName: StateFlow<String> = currentSpace.transformLatest { space ->
        if (space.id == 0L) {
            return@transformLatest emitAll(flowOf(""))
        }
        return@transformLatest emitAll(
            instaRepo
                .transformLatest { repo ->
                    emitAll(repo.getUserName(space.instaUserId))
                })
    }.filterNotNull().stateIn(viewModelScope, SharingStarted.Eagerly, "")

    val refreshing = MutableStateFlow(false)

    /**
     * Id 0 means no space is selected yet, so an empty list is emitted instead of querying the
     * repo.
     */
    val ingridPosts: Flow<List<IngridPost>> = currentSpaceId.transformLatest {
        if (it == 0L) emitAll(flowOf(listOf()))
        else emitAll(postsRepo.getPostsBySpaceId(it))
    }
    val ingridHiddenPosts: Flow<List<IngridPost>> = currentSpaceId.transformLatest {
        if (it == 0L) emitAll(flowOf(listOf()))
        else emitAll(postsRepo.getPostsBySpaceId(it).map { posts -> posts.filter { it.postState == IngridPostState.HIDDEN } })
    }

    /**
     * Shared so the visible and hidden views below reuse one getPosts subscription.
     * WhileSubscribed stops it when neither is observed, and a replay of 1 gives new subscribers
     * the last list at once.
     */
    private val privateCurrentInstaPosts: SharedFlow<List<InstaPost>> =
        currentSpace.transformLatest { space ->
            if (space.id == 0L) {
                emitAll(flowOf(listOf<InstaPost>()))
                return@transformLatest
            }
            emitAll(instaRepo
                .transformLatest { repo ->
                    emitAll(repo.getPosts(space.instaUserId))
                })
            }
            .filterNotNull().shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    val currentSpaceInstaPost: Flow<List<InstaPost>> =
        privateCurrentInstaPosts.map {
            // Order is kept. With 25 posts of which 3 are hidden, the first 18 of the 22 visible
            // posts remain.
            it.filter { !it.isHidden }.take(INSTA_POSTS_COUNT)
        }

    val currentSpaceInstaPostsHidden: Flow<List<InstaPost>> =
        privateCurrentInstaPosts.map {
            it.filter { it.isHidden }
        }

    /**
     * Non-hidden local posts come first, followed by at most INSTA_POSTS_COUNT visible Instagram
     * posts. combine emits nothing until both sources have produced a value.
     */
    val callendarPosts: Flow<ArrayList<Post>> =
        ingridPosts.map { posts ->
            posts.filter { it.postState != IngridPostState.HIDDEN }
        }.combine(currentSpaceInstaPost) { ingridPosts, instaPosts ->
            ArrayList<Post>().apply {
                addAll(ingridPosts)
                addAll(instaPosts)
            }
        }

    fun refreshInstaData() {
        // The indicator runs on its own timer of 1.5 s, independent of how long the update below
        // takes.
        viewModelScope.launch {
            refreshing.tryEmit(true)
            delay(1500)
            refreshing.tryEmit(false)
        }
        viewModelScope.launch {
            // The user id is read from the current space at call time. firstOrNull on this
            // StateFlow returns its current repo.
            instaRepo.firstOrNull()?.forceUpdatePosts(currentSpace.value.instaUserId)
        }
    }

    fun changeCurrentSpace(id: Long) {
        viewModelScope.launch {
            currentSpaceIdProvider.setCurrentSpaceId(id)
        }
    }

    fun changeSortIndex(source: IngridPost, index: Double) {
        viewModelScope.launch {
            postsRepo.updatePost(source.copy(sortIndex = index))
        }
    }

    fun swap(source: IngridPost, target: IngridPost) {
        viewModelScope.launch {
            // Both copies are built from the arguments before either write, so sort indexes 1.0
            // and 2.0 end up as 2.0 and 1.0. The two updates are separate calls.
            postsRepo.updatePost(source.copy(sortIndex = target.sortIndex))
            postsRepo.updatePost(target.copy(sortIndex = source.sortIndex))
        }
    }

    /**
     * Adds an empty hidden placeholder post to the current space.
     */
    fun addPlaceholder() {
        viewModelScope.launch {
            // The current id is read once, and 0 is used if the provider's flow completes without
            // a value.
            postsRepo.createPost(IngridPost(postID = 0, mediaList = listOf(), text = "", date = Calendar.getInstance(), spaceId = currentSpaceId.firstOrNull() ?: 0, postState = IngridPostState.HIDDEN))
        }
    }

    fun updateSpace(space: IngridSpace) {
        viewModelScope.launch {
            ingridSpaceRepo.update(space)
        }
    }

    fun removeSpace(space: IngridSpace) {
        viewModelScope.launch {
            ingridSpaceRepo.delete(space)
            // The first emitted list after the delete supplies the new current space. If no spaces
            // remain, the current id is left as it was.
            ingridSpaceRepo.getAllSpaces().firstOrNull()?.firstOrNull()?.let {
                currentSpaceIdProvider.setCurrentSpaceId(it.id)
            }
        }
    }

    fun cloneSpace(space: IngridSpace) {
        viewModelScope.launch {
            // The copy takes only the name plus a suffix, and the current space is not switched to
            // it.
            val newId = ingridSpaceRepo.createSpace(space.name + "_copy")

            (instaRepo.transformLatest {
                // The Instagram posts are reversed before saving, and each becomes a new local
                // post in the copy.
                emitAll(it.getPosts(space.instaUserId))
            }.firstOrNull()?.reversed() ?: listOf())
                .forEach { post ->
                    val mediaItems: ArrayList<PostMediaItem> = ArrayList()
                    // A post with children gets one media item per child. A save that returns null
                    // is skipped, so a post may be created with fewer items, or with none.
                    if(post.children.isNotEmpty()) {
                        post.children.forEach {
                            filesManager.savePhoto(Uri.parse(it.mediaUrl), it.mediaType.video())
                                ?.let { file -> mediaItems.add(PostMediaItem(file.absolutePath, it.mediaType.video())) }
                        }
                    } else {
                        filesManager.savePhoto(Uri.parse(post.mediaUrl), post.mediaType.video())
                            ?.let { file -> mediaItems.add(PostMediaItem(file.absolutePath, post.mediaType.video())) }
                    }

                    postsRepo.createPost(IngridPost(postID = 0, mediaList = mediaItems, text = post.caption, date = Calendar.getInstance(), spaceId = newId))
                }

            // Local posts are copied with a zero id and zero sort index, in reverse order, after
            // the Instagram ones.
            postsRepo.getPostsBySpaceId(space.id).firstOrNull()
                ?.map { it.copy(postID = 0, spaceId = newId, sortIndex = 0.0) }
                ?.reversed()
                ?.forEach { post ->
                    postsRepo.createPost(post)
                }
        }
    }

    fun setCurrentFeedLayout(layout: FeedLayout) {
        // The replay cache holds the StateFlow's current space, so the layout change is saved
        // through updateSpace.
        currentSpace.replayCache.lastOrNull()?.copy(layout = layout)?.let {
            updateSpace(it)
        }
    }

    suspend fun getInstaUsername(instaUserId: String) : String {
        // Returns the first name the current repo reports, or "" if its flow ends without one.
        return instaRepo.transformLatest {
            emitAll(it.getUserName(instaUserId))
        }.firstOrNull() ?: ""
    }

    suspend fun createSpace(layout: FeedLayout, name: String, instaUserId: String = "0", fbToken: FbToken = FbToken.empty()) {
        // The new space becomes current at once, which also resets every flow keyed on the current
        // space id.
        val newId = ingridSpaceRepo.createSpace(IngridSpace(name = name, layout = layout, instaUserId = instaUserId, fbToken = fbToken))
        currentSpaceIdProvider.setCurrentSpaceId(newId)
    }

    /**
     * A missing profile maps to an empty name rather than null.
     */
    private fun IInstaRepo.getUserName(id: String): Flow<String> = getProfile(id).map { it?.userName.orEmpty() }

    companion object {
        /**
         * The maximum number of visible Instagram posts shown in the profile grid and the
         * calendar.
         */
        const val INSTA_POSTS_COUNT = 18
    }
}
