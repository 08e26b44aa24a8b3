/*
 * Room entity for the notes table; an id of 0 lets Room assign the key, and both timestamps are
 * indexed.
 */
package com.ixnerex.ingrid.data.notes

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notes")
data class DbNote(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val text: String,
    @ColumnInfo(index = true)
    val timestampCreated: Long,
    @ColumnInfo(index = true)
    val timestampModified: Long,
)
