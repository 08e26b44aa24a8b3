/*
 * Builds the content of a draggable IngridPost cell: the first media file is shown as a local file
 * Uri, and a click and overlay are attached. The post must be an IngridPost, because both casts
 * throw otherwise.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.core.entity.Post
import java.io.File

class PhotoGridDragContent(
    private val post: Post,
    private val clickCall: (IngridPost) -> Unit,
    private val postsMode: PostsMode
) {
    @Composable
    operator fun invoke(BoxScope: BoxScope) = BoxScope.run {
        // An empty mediaList gives a null media and a null mediaUri, and both are passed on as
        // null.
        val media = (post as IngridPost).mediaList.firstOrNull()
        val mediaUri = media?.let { Uri.fromFile(File(it.path)) }
        // A post counts as a carousel only when it has two or more media items.
        val carousel = (post as IngridPost).mediaList.size > 1
        gridPhotoMain(
            mediaUri,
            modifier = Modifier.fillMaxSize().clickable(onClick = { PhotoGridPostClick(clickCall, post) }),
            overlay = { PhotoGridOverlayContent(postsMode, post, carousel, media, mediaUri) })
    }
}
