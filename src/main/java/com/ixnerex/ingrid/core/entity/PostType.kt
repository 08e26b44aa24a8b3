/*
 * Three media kinds, each with a predicate that checks equality with one constant.
 */
package com.ixnerex.ingrid.core.entity

enum class PostType {
    IMAGE, VIDEO, CAROUSEL_ALBUM;
    fun carousel() = this == CAROUSEL_ALBUM
    fun image() = this == IMAGE
    fun video() = this == VIDEO

}
