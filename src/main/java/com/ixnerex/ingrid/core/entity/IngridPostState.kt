/*
 * Enumerates post states, each with a predicate that is true only for its own constant.
 */
package com.ixnerex.ingrid.core.entity

enum class IngridPostState {
    NONE,
    SCHEDULED,
    HIDDEN,
    ARCHIVED;

    fun none(): Boolean {
        return this == NONE
    }
    fun scheduled(): Boolean {
        return this == SCHEDULED
    }
    fun hidden(): Boolean {
        return this == HIDDEN
    }
    fun archived(): Boolean {
        return this == ARCHIVED
    }
}
