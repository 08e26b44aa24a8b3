package com.ixnerex.ingrid

import android.content.Context
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.net.URL
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps the app's own copies of picked or downloaded media in its files dir.
 */
class FilesManager @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Copies the media at uri (content, file or http(s)) into a new file.
     *
     * @return the copy, or null when the media can't be read.
     */
    suspend fun savePhoto(uri: Uri, isVideo: Boolean): File? = withContext(Dispatchers.IO) {
        val file = File(context.filesDir, UUID.randomUUID().toString() + if (isVideo) ".mp4" else ".jpg")
        try {
            val input = when (uri.scheme) {
                "http", "https" -> URL(uri.toString()).openStream()
                else -> context.contentResolver.openInputStream(uri)
            } ?: return@withContext null
            input.use { file.outputStream().use { out -> it.copyTo(out) } }
            file
        } catch (e: Exception) {
            e.printStackTrace()
            file.delete()
            null
        }
    }
}
