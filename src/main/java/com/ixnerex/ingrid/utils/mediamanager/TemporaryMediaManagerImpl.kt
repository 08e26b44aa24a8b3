/*
 * Copies media files through SaveUtils and records each copy's uri in a Room table, so a later
 * clean can delete those copies; both operations run on the IO dispatcher.
 */
package com.ixnerex.ingrid.utils.mediamanager

import android.content.Context

import androidx.room.Room

import com.ixnerex.ingrid.utils.SaveUtils
import com.ixnerex.ingrid.utils.mediamanager.db.MediaDb
import com.ixnerex.ingrid.utils.mediamanager.db.TmpCopiedMedia
import com.ixnerex.ingrid.utils.mediamanager.db.TmpMediaDao

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TemporaryMediaManagerImpl(val context: Context) : TemporaryMediaManager {

    private val mediaDao: TmpMediaDao = Room.databaseBuilder(context, MediaDb::class.java, "mediadb.db")
        .fallbackToDestructiveMigration()
        .build()
        .mediaDao()

    override suspend fun prepareMedia(files: List<String>) {
        withContext(Dispatchers.IO) {
            // Deletes copies recorded by earlier calls before the new batch is saved.
            clean()

            // Failed copies yield null and are dropped, so three inputs with one failure insert
            // two rows.
            val copiedMedias = files
                .map { SaveUtils.saveMediaFile(context, it) }
                .filterNotNull()
                .map { TmpCopiedMedia(it) }
            mediaDao.insert(copiedMedias)
        }
    }

    override suspend fun clean() {
        withContext(Dispatchers.IO) {
            val currentCopiedMedias = mediaDao.getAll()

            currentCopiedMedias.forEach {
                SaveUtils.deleteMediaFile(context, it.uri)
            }
        }
    }

}
