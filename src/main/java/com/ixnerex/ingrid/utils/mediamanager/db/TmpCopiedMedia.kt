package com.ixnerex.ingrid.utils.mediamanager.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The uri of one temporary copy made by TemporaryMediaManagerImpl.
 */
@Entity
class TmpCopiedMedia(
    @PrimaryKey val uri: String
)
