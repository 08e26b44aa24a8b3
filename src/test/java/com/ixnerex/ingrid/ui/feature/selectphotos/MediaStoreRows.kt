/*
 * Registers a ContentProvider under the MediaStore authority, so ContentResolver inserts and
 * queries on media collection URIs reach an in-memory map. Rows are keyed by the exact URI they
 * were inserted into and come back in insertion order. Selection, arguments and sort order are
 * ignored, and delete and update change nothing.
 */
package com.ixnerex.ingrid.ui.feature.selectphotos

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric

/** The device's MediaStore for tests: rows inserted per collection URI, read back in the asked columns. */
class MediaStoreRows : ContentProvider() {
    private val rows = HashMap<Uri, MutableList<ContentValues>>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Copies values so later changes by the caller do not alter the stored row.
        rows.getOrPut(uri) { mutableListOf() } += ContentValues(values)
        // Requires values carrying an _ID, which is appended to the collection URI to form the
        // returned row URI.
        return ContentUris.withAppendedId(uri, values!!.getAsLong(MediaStore.MediaColumns._ID))
    }

    /**
     * Each stored row becomes one cursor row holding the projection's columns in order. A URI with
     * no inserts yields an empty cursor; once rows exist, a projection is required.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor =
        MatrixCursor(projection).apply { rows[uri].orEmpty().forEach { row -> addRow(projection!!.map { row.get(it) }) } }

    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        /**
         * Must run before the app queries the resolver; after this call, Robolectric routes
         * MediaStore.AUTHORITY to an instance of this provider.
         */
        fun register() {
            Robolectric.setupContentProvider(MediaStoreRows::class.java, MediaStore.AUTHORITY)
        }
    }
}
