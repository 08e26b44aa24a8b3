/*
 * A note's text with creation and modification times.
 */
package com.ixnerex.ingrid.core.entity

data class Note(
    val id:Long,
    val text:String,
    val timestampCreated:Long,
    val timestampModified:Long,
) {

    companion object{
        /**
         * Two separate clock reads can leave the two timestamps a millisecond apart.
         */
        fun new() = Note(0, "", System.currentTimeMillis(), System.currentTimeMillis())
    }
}
