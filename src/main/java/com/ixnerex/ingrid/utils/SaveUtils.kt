package com.ixnerex.ingrid.utils

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.net.URLConnection

/**
 * Copies files into the shared gallery (MediaStore) and removes such copies. Both block, so call
 * them off the main thread.
 */
object SaveUtils {

    /**
     * @return the content uri of the gallery copy, or null when the file is missing or can't be
     * copied.
     */
    fun saveMediaFile(context: Context, path: String): String? {
        val file = File(path)
        if (!file.exists()) return null
        val mime = URLConnection.guessContentTypeFromName(file.name) ?: "image/jpeg"
        val collection = if (mime.startsWith("video")) {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(MediaStore.MediaColumns.MIME_TYPE, mime)
        }
        var inserted: Uri? = null
        return try {
            val uri = context.contentResolver.insert(collection, values) ?: return null
            inserted = uri
            val out = context.contentResolver.openOutputStream(uri) ?: run {
                deleteMediaFile(context, uri.toString())
                return null
            }
            out.use { file.inputStream().use { input -> input.copyTo(it) } }
            uri.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            inserted?.let { deleteMediaFile(context, it.toString()) }
            null
        }
    }

    fun deleteMediaFile(context: Context, uri: String) {
        try {
            context.contentResolver.delete(Uri.parse(uri), null, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
