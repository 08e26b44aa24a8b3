/*
 * Lists the sync stages that the isError, isLoading and isOk extensions sort into groups.
 */
package com.ixnerex.ingrid.core.entity

enum class BackSyncStatus{
    NONE,
    FILE_UPLOAD_NEEDED,
    FILE_UPLOAD_IN_PROGRESS,
    FILE_UPLOAD_ERROR,
    FILE_UPLOAD_FINISHED_OK,
    SYNC_TO_SERVER_IN_PROGRESS,
    SYNC_ERROR,
    SYNC_OK;
}
