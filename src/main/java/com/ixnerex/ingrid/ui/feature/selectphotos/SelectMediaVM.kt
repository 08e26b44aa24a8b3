/*
 * Backs a media picker that lists device images and videos read from MediaStore, plus Pexels and
 * Unsplash photos, through paged lists. Text in `state` is debounced, and each new query
 * invalidates the current search paging source, which rereads the text when it loads. Taps toggle
 * entries in `selected` up to `maxItems`. `addClick` either asks the UI through `uiEvents` how to
 * split a multi-item selection or calls `createPost`, which saves each file, writes the posts, and
 * reports progress and completion. `fetchImagesFolders` must finish before `fetchGalleryImages`
 * does anything, and `getPagedList` must have built the matching list before either invalidation
 * runs, because the paging sources are lateinit fields set only by the factories.
 */
package com.ixnerex.ingrid.ui.feature.selectphotos

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ixnerex.ingrid.FilesManager
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.common.TAG
import com.ixnerex.ingrid.core.entity.FeedLayout
import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.core.entity.IngridSpace
import com.ixnerex.ingrid.core.entity.PostMediaItem
import com.ixnerex.ingrid.core.entity.pexels.PexelsPhoto
import com.ixnerex.ingrid.core.entity.unsplash.UnsplashPhoto
import com.ixnerex.ingrid.core.repository.IIngridSpaceRepo
import com.ixnerex.ingrid.core.repository.IPexelsRepo
import com.ixnerex.ingrid.core.repository.IPostsRepo
import com.ixnerex.ingrid.core.repository.IUnsplashRepo
import com.ixnerex.ingrid.ui.feature.login.ICurrentSpaceProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SelectMediaVM @Inject constructor(
    @ApplicationContext val context: Context,
    val filesManager: FilesManager,
    val postsRepo: IPostsRepo,
    val spaceRepo: IIngridSpaceRepo,
    val current: ICurrentSpaceProvider,
    val pexelsRepo: IPexelsRepo,
    val unsplashRepo: IUnsplashRepo
) : ViewModel() {
    /**
     * Current search text; empty means the search sources load popular photos instead.
     */
    val state = MutableLiveData("")
    /**
     * The first value to get past the 1.5 second debounce is dropped, which is the starting empty
     * text when nothing is typed in that time.
     */
    val query = state.asFlow().debounce(1500).drop(1).distinctUntilChanged()
    val hasqueryData = state.map { it.isNotEmpty() }

    /**
     * True while `createPost` is saving files and writing posts.
     */
    val downloading = MutableLiveData(false)
    /**
     * Save progress as a whole percentage from 0 to 100.
     */
    val downloadingProgress = MutableLiveData(0)
    /**
     * Cap on how many items `select` accepts.
     */
    private var maxItems = 10
    /**
     * -1 means a new post is being made; any other value is the post being edited.
     */
    private var editPostId = -1L
    /**
     * Starts at 0 until the provider emits, so `currentSpaceId.value` can be 0 early on.
     */
    val currentSpaceId = current.currentSpaceId.stateIn(
        viewModelScope, SharingStarted.Eagerly,
        0L
    )

    /**
     * `flatMapLatest` drops the previous space's flow when the id changes, and `filterNotNull`
     * skips a missing space, so the last space found stays current.
     */
    val currentSpace = currentSpaceId.flatMapLatest { spaceId ->
        spaceRepo.getSpaceById(spaceId).filterNotNull()
    }.onEach {
        // Every space that arrives recomputes the cap, so a layout change also changes how many
        // items can be picked while editing.
        updateMaxItems(it)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, IngridSpace.empty())

    init {
        // Each new query restarts the search list from page 1; this reads the lateinit search
        // source, so a search list must already exist.
        query.onEach {
            Log.d("bbb", "invalidation: ")
            searchPagingSource.invalidate()
        }.launchIn(viewModelScope)
    }

    /**
     * The cap changes only while editing: 10 for an INSTAFEED space, 1 for any other layout.
     * Otherwise it keeps its last value.
     */
    private fun updateMaxItems(space: IngridSpace) {
        if (editPostId != -1L) {
            if (space.layout == FeedLayout.INSTAFEED) maxItems = 10 else maxItems = 1
        }
    }

    /**
     * Recomputes the cap at once with the space already held, since `currentSpace` only does so
     * when a new space arrives.
     */
    fun setEditPostId(postId: Long) {
        editPostId = postId
        updateMaxItems(currentSpace.value)
    }

    /**
     * Folder name to bucket id; the localized "all" entry maps to null.
     */
    private val folders = MutableLiveData<HashMap<String, Long?>>()
    /**
     * Orders folder names as a camera folder first (case-insensitive), then the "all" label, then
     * the rest sorted. For example, keys Screenshots, Camera, Download and the "all" label give
     * Camera, the "all" label, Download, Screenshots.
     */
    val folerNames = folders.map { it ->
        val result = arrayListOf<String>()
        it?.let {
            val keys = HashSet<String>()
            keys.addAll(it.keys)
            val allStr = context.getString(R.string.all)
            keys.remove(allStr)
            // If two names match "camera" apart from case, only one moves to the front and the
            // other is sorted with the rest.
            keys.firstOrNull {
                it.equals("camera", true)
            }?.let {
                result.add(it)
                keys.remove(it)
            }
            result.add(allStr)
            result.addAll(keys.toList().sorted())
        }
        result
    }
    /**
     * The one mutable selection list; `selectedItems_` holds this same instance, so views of it
     * change when it is edited.
     */
    private val selected = arrayListOf<PhotoModel>()
    private val selectedItems_ = MutableLiveData<List<PhotoModel>>(selected)
    /**
     * Uris of the selected items, and below it their count.
     */
    val selectedItems = selectedItems_.map { it.map { it.path } }
    val selectedModels: LiveData<List<PhotoModel>> = selectedItems_
    val selectedCount = selectedItems.map { it.size }
    val carousel = MutableLiveData(false)
    /**
     * Filled by the scan and posted as the `folders` value, so it is the same map instance.
     */
    private val foldersMap = HashMap<String, Long?>()
    /**
     * The gallery's current view; this instance is passed to `MyPagingSource`, so refilling it and
     * invalidating shows the new contents.
     */
    private var list = arrayListOf<PhotoModel>()
    /**
     * Every scanned video and image, unfiltered.
     */
    private var allImages = arrayListOf<PhotoModel>()
    /**
     * Written on the IO thread by the scan and read on the caller's thread by the guards.
     */
    @Volatile
    private var scanning = false
    private lateinit var mediaListPagingSource: PagingSource<Int, PhotoModel>
    private lateinit var searchPagingSource: PagingSource<Int, PhotoModel>

    //region pagedList
    private val pagingSourceFactory: () -> PagingSource<Int, PhotoModel> = {
        MyPagingSource(list).also {
            // Keeps the newest source so `fetchGalleryImages` can invalidate it; paging calls the
            // factory again after each invalidation.
            mediaListPagingSource = it
        }
    }
    private val pexelsPagingSourceFactory: () -> PagingSource<Int, PhotoModel> = {
        PexelsPagingSource().also {
            // Pexels and Unsplash share this field, so the source built last is the one a new
            // query invalidates.
            searchPagingSource = it
        }
    }
    private val unsplashPagingSourceFactory: () -> PagingSource<Int, PhotoModel> = {
        UnsplashPagingSource().also {
            searchPagingSource = it
        }
    }

    /**
     * Keys are offsets into `list`. For example, key null (read as 0), loadSize 100 and 250 items
     * give items 0 to 99 and next key 100.
     */
    class MyPagingSource(val list: ArrayList<PhotoModel>) :
        PagingSource<Int, PhotoModel>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PhotoModel> {
            return try {
                val nextPage = params.key ?: 0
                val end = min(nextPage + params.loadSize, list.size)
                val subList: ArrayList<PhotoModel> = arrayListOf()
                // A key at or past the end gives an empty page rather than a `subList` range
                // error.
                if (nextPage < list.size) {
                    subList.addAll(list.subList(nextPage, end))
                }
                LoadResult.Page(
                    data = subList,
                    prevKey = null,
                    nextKey = end
                )
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }

        /**
         * Null makes every refresh after an invalidation start again from offset 0.
         */
        override fun getRefreshKey(state: PagingState<Int, PhotoModel>): Int? {
            return null
        }
    }

    /**
     * Inner so it can read `state` and the Pexels repository directly.
     */
    inner class PexelsPagingSource() :
        PagingSource<Int, PhotoModel>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PhotoModel> {
            return try {
                val data = if (!state.value.isNullOrEmpty()) {
                    // Keys are page numbers starting at 1, as both services count them. The query is
                    // read at load time, so an invalidated source picks up the latest text.
                    pexelsRepo.searchPhotos(query = state.value ?: "", params.key ?: 1).map {
                        it.toPhotoModel()
                    }
                } else {
                    pexelsRepo.getPopularPhotos(page = params.key ?: 1).map {
                        it.toPhotoModel()
                    }
                }
                // The next key is always one more than the page loaded, e.g. page 3 gives 4.
                LoadResult.Page(
                    data = data,
                    prevKey = null,
                    nextKey = (params.key ?: 1) + 1
                )
            } catch (e: Exception) {
                // Repository failures become an error result, which the paging library shows
                // instead of throwing.
                LoadResult.Error(e)
            }
        }

        override fun getRefreshKey(state: PagingState<Int, PhotoModel>): Int? {
            return null
        }
    }

    /**
     * Same paging as the Pexels source, backed by the Unsplash repository.
     */
    inner class UnsplashPagingSource() :
        PagingSource<Int, PhotoModel>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PhotoModel> {
            return try {
                val data = if (!state.value.isNullOrEmpty()) {
                    unsplashRepo.searchPhotos(query = state.value ?: "", params.key ?: 1).map {
                        it.toPhotoModel()
                    }
                } else {
                    unsplashRepo.getPopularPhotos(params.key ?: 1).map {
                        it.toPhotoModel()
                    }
                }
                LoadResult.Page(
                    data = data,
                    prevKey = null,
                    nextKey = (params.key ?: 1) + 1
                )
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }

        override fun getRefreshKey(state: PagingState<Int, PhotoModel>): Int? {
            return null
        }
    }

    fun fetchImagesFolders() {
        // A scan still running is not started again: two scans would fill the same collections.
        if (scanning) return
        // Cleared on the caller's thread before the background scan starts refilling them.
        allImages.clear()
        foldersMap.clear()
        scanning = true
        // Videos are read before images, both appended to `allImages`. The "all" entry gets a null
        // bucket so choosing it means no filter, and `scanning` is cleared before posting so the
        // fetch that follows passes its guard.
        viewModelScope.launch(Dispatchers.IO) {
            readVideosCursor()
            readImagesCursor()
            foldersMap[context.getString(R.string.all)] = null
            scanning = false
            folders.postValue(foldersMap)
        }
    }

    /**
     * Rows come newest first by date taken. Each row's `_ID` is appended to the images content
     * Uri, e.g. id 42 gives that Uri with "/42".
     */
    private fun readImagesCursor() {
        val orderBy = MediaStore.MediaColumns.DATE_TAKEN
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.DATE_TAKEN
        )

        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection, null, null, "$orderBy DESC"
        )

        if (cursor != null) {
            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                val folderName =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
                val bucket = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID))

                val dateTaken = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN))

                // Rows with no folder name are still listed, just not added as a folder; a
                // repeated name keeps the bucket of the last row read.
                folderName?.let {
                    foldersMap[it] = bucket
                }
                val path = Uri.withAppendedPath(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + cursor.getLong(
                        cursor.getColumnIndex(
                            MediaStore.Images.Media._ID
                        )
                    )
                )
                allImages.add(PhotoModel(path = path, bucket = bucket, dateTaken = dateTaken))
                cursor.moveToNext()
            }
            cursor.close()
        }
        cursor?.close()
    }

    /**
     * Same as the image scan, but for videos, marking each item as a video.
     */
    private fun readVideosCursor() {
        val orderBy = MediaStore.MediaColumns.DATE_TAKEN
        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.DATE_TAKEN
        )

        val cursor = context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            projection, null, null, "$orderBy DESC"
        )

        if (cursor != null) {
            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                val folderName =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME))
                val bucket = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID))
                val dateTaken = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN))
                folderName?.let {
                    foldersMap[it] = bucket
                }
                val path = Uri.withAppendedPath(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "" + cursor.getLong(
                        cursor.getColumnIndex(
                            MediaStore.Video.Media._ID
                        )
                    )
                )
                allImages.add(PhotoModel(path = path, isVideo = true, bucket = bucket, dateTaken = dateTaken))
                cursor.moveToNext()
            }
            cursor.close()
        }
        cursor?.close()
    }

    /**
     * Fills the gallery list with the media of the given folder, or with all media when it is null
     */
    fun fetchGalleryImages(context: Context, folderName: String?) {
        // The collections are read only once the scan is done; its posted folders select and
        // fetch again.
        if (scanning) return
        // A null folder, the "all" label (mapped to null) and a name not in the map all give a
        // null bucket, which keeps every item.
        val bucket = if (folderName == null) null else foldersMap[folderName]
        list.clear()
        val filtered = allImages.filter {
            it.bucket == bucket || bucket == null
        }
        list.addAll(filtered)
        // The scan appends videos before images, so this sort merges both kinds into one
        // newest-first order.
        if (list.size > 1) {
            list.sortByDescending { it.dateTaken }
        }
        // Reloads the gallery list from offset 0; this needs the gallery paged list to have been
        // built.
        mediaListPagingSource.invalidate()
    }

    /**
     * Each call builds a new LiveData whose factory records its source; gallery pages hold 100
     * items and search pages 50.
     */
    fun getPagedList(type: SelectMediaType) = when (type) {
        SelectMediaType.GALLERY -> LivePagedListBuilder(pagingSourceFactory, 100).build()
        SelectMediaType.PEXELS -> LivePagedListBuilder(pexelsPagingSourceFactory, 50).build()
        SelectMediaType.UNSPLASH -> LivePagedListBuilder(unsplashPagingSourceFactory, 50).build()
    }

    /**
     * `path` is the preview shown in the grid; `fullUri` is what `createPost` saves.
     */
    private fun PexelsPhoto.toPhotoModel(): PhotoModel {
        return PhotoModel(
            path = Uri.parse(this.previewUrl),
            bucket = 0L,
            fullUri = Uri.parse(this.url),
            author = this.photoGrapher,
            authorUrl = this.authorUrl
        )
    }

    private fun UnsplashPhoto.toPhotoModel(): PhotoModel {
        return PhotoModel(
            path = Uri.parse(this.previewUrl),
            bucket = 0L,
            fullUri = Uri.parse(this.url),
            author = this.photoGrapher,
            authorUrl = this.authorUrl,
            downloadTrackUrl = this.downloadTrackUrl
        )
    }
//endregion

    private fun select(model: PhotoModel) {
        // Taps beyond the cap are ignored: with a cap of 1 and one item chosen, another tap does
        // nothing until the first is removed.
        if (selected.size < maxItems) selected.add(model)
    }

    fun photoClicked(model: PhotoModel) {
        if (selected.contains(model)) selected.remove(model)
        else {
            select(model)
        }
        // Setting the same list again is what notifies observers of the change.
        selectedItems_.value = selected
    }

    /**
     * Editing replaces the edited post's media. More than one item in an INSTAFEED space lets the
     * user choose between separate posts and one post. Otherwise `createPost()` runs with
     * `separatedPosts` true, so a single item becomes one post.
     */
    fun addClick() {
        if (editPostId != -1L) createPost(separatedPosts = false, edit = true)
        else if ((selected.size) > 1 && currentSpace.value.layout == FeedLayout.INSTAFEED) {
            uiEvents.tryEmit(
                ChoosePostType(
                selected.size,
                onInstafeed = {
                    createPost(separatedPosts = true)
                },
                onSingleFeed = {
                    createPost(separatedPosts = false)
                }
            ))
        } else {
            createPost()
        }
    }

    /**
     * Saves the selected media, then creates one post per item when [separatedPosts] is set,
     * otherwise a single post, or updates the edited post when [edit] is set
    */
    fun createPost(separatedPosts: Boolean = true, edit: Boolean = false ) {
        viewModelScope.launch {
            downloading.postValue(true)
            // Items are saved one at a time in selection order; a failed save (null file) becomes
            // an empty path.
            val items = ArrayList<PostMediaItem>(selected.size).also {
                selected.onEachIndexed { i, model ->
                    val item = PostMediaItem(
                        filesManager.savePhoto(model.fullUri, model.isVideo)?.absolutePath ?: "",
                        model.isVideo
                    )
                    // Only Unsplash photos carry a track url, so only they report a download.
                    model.downloadTrackUrl?.let {
                        if (it.isNotBlank()) {
                            unsplashRepo.trackUnsplashDownload(it)
                        }
                    }
                    // With 3 items this posts 33, 66 and then 100.
                    downloadingProgress.postValue((((i + 1).toFloat() / selected.size) * 100).toInt())
                    it.add(item)
                }
            }
            Log.d(TAG, "createPost: size: ${items.size}")
            items.forEach { Log.d(TAG, "createPost: $it") }
            if (!separatedPosts) {
                if (edit) {
                    // Takes the first value the post flow emits; if there is no such post, nothing
                    // is updated.
                    val post = postsRepo.getPostById(editPostId).firstOrNull()
                    post?.let { postsRepo.updatePost(it.copy(mediaList = items)) }
                } else {
                    postsRepo.createPost(
                        (IngridPost(
                            postID = 0,
                            mediaList = items,
                            date = Calendar.getInstance(),
                            spaceId = currentSpaceId.value,
                            text = "",
                        ))
                    )
                }
            } else {
                // One post per item, each stamped with its own creation time.
                items.forEach {
                    postsRepo.createPost(
                        IngridPost(
                            postID = 0,
                            mediaList = arrayListOf(it),
                            date = Calendar.getInstance(),
                            spaceId = currentSpaceId.value,
                            text = ""
                        )
                    )
                }
            }
            downloading.postValue(false)
            // Signals that the posts are written; with replay 1 a collector that subscribes later
            // still receives it.
            createPostFlow.tryEmit(4L)
        }
    }

    val createPostFlow = MutableSharedFlow<Long>(replay = 1)
    /**
     * Replay 1 lets the screen receive the last event even if it starts collecting after the emit,
     * and lets `tryEmit` succeed without a collector.
     */
    val uiEvents: MutableSharedFlow<SelectMediaEvent> = MutableSharedFlow(replay = 1)
}
