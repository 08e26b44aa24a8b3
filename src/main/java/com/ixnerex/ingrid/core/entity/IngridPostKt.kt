/*
 * Places each BackSyncStatus in exactly one of three groups: error, loading or ok.
 * FILE_UPLOAD_FINISHED_OK counts as loading, not ok.
 */
package com.ixnerex.ingrid.core.entity

fun BackSyncStatus.isError() = arrayOf(
        BackSyncStatus.FILE_UPLOAD_ERROR,
        BackSyncStatus.SYNC_ERROR
    ).contains(this)

fun BackSyncStatus.isLoading() = arrayOf(
        BackSyncStatus.FILE_UPLOAD_NEEDED,
        BackSyncStatus.FILE_UPLOAD_IN_PROGRESS,
        BackSyncStatus.FILE_UPLOAD_FINISHED_OK,
        BackSyncStatus.SYNC_TO_SERVER_IN_PROGRESS,
    ).contains(this)

fun BackSyncStatus.isOk() = arrayOf(
        BackSyncStatus.NONE,
        BackSyncStatus.SYNC_OK,
    ).contains(this)
