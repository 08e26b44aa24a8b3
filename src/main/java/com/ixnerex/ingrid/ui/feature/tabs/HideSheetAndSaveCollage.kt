/*
 * Hides the bottom sheet and turns every post in postsState into a media Uri. It then asks
 * CollageGenerator to build a collage from them and reports the result in a snackbar.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import android.content.Context
import android.net.Uri

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.State

import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.core.entity.InstaPost
import com.ixnerex.ingrid.core.entity.Post
import com.ixnerex.ingrid.utils.CollageGenerator

import java.io.File

internal class HideSheetAndSaveCollage(
    private val bottomState: ModalBottomSheetState,
    private val context: Context,
    private val snackbarHostState: SnackbarHostState,
    private val postsState: State<List<Post>>,
) {
    suspend fun execute() {
        bottomState.hide()

        val generator = CollageGenerator()
        // The posts are read once, so later changes to postsState don't affect this collage.
        val postsDefault = postsState.value
        // Local posts become file Uris from their first media item; any other post is treated as
        // InstaPost and its mediaUrl is parsed.
        val uris =
            postsDefault.map { post ->
                when (post) {
                    is IngridPost -> {
                        val path = post.mediaList.firstOrNull()?.path.orEmpty()
                        Uri.fromFile(File(path))
                    }
                    else -> Uri.parse((post as InstaPost).mediaUrl)
                }
            }
        // A post whose media can't be loaded (e.g. a placeholder) fails the collage: not saved.
        val saved = runCatching { generator.generate(context, uris) }.isSuccess

        // Saved is true only if generate returned without throwing; the snackbar shows one of two
        // message keys.
        snackbarHostState.showSnackbar(if (saved) "KEY_COLLAGE_SAVED" else "KEY_COLLAGE_NOT_SAVED")
    }
}
