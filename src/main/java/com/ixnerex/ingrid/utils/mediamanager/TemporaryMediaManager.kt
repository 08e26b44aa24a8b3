package com.ixnerex.ingrid.utils.mediamanager

/**
 * Copies media into temporary storage and later deletes those copies.
 */
interface TemporaryMediaManager {

    /**
     * Copies the given media files and saves all uris as "temporary" medias
     */
    suspend fun prepareMedia(files: List<String>)

    /**
     * Deletes copied medias
     */
    suspend fun clean()

}
