// Stands in for the photo libraries behind Unsplash and Pexels: the photos of stub-photos.json,
// listed in the file's order (most popular first), searched by the words of their description and
// tags, and shown as plain one-colour images of their own colour. Shared by UnsplashStub and
// PexelsStub.
package com.ixnerex.ingrid.stubs

import com.google.gson.JsonObject

class StockPhotos(data: JsonObject) {

    class Photo(
        val id: String,
        val pexelsId: Int,
        val description: String,
        val tags: List<String>,
        val photographer: String,
        val photographerUrl: String,
        val color: String,
        val width: Int,
        val height: Int,
    ) {
        fun matches(query: String): Boolean {
            val words = (description.words() + tags.flatMap { it.words() }).toSet()
            return query.words().let { it.isNotEmpty() && words.containsAll(it) }
        }
    }

    val photos: List<Photo> = data.objects("photos").map { p ->
        Photo(
            p.str("id")!!, p.get("pexels_id").asInt, p.str("description").orEmpty(),
            p.getAsJsonArray("tags")?.map { it.asString }.orEmpty(), p.str("photographer").orEmpty(),
            p.str("photographer_url").orEmpty(), p.str("color") ?: "#888888", p.get("width").asInt, p.get("height").asInt,
        )
    }

    fun search(query: String) = photos.filter { it.matches(query) }

    /** Page [page] (from 1) of [perPage]; past the end, empty. */
    fun <T> List<T>.page(page: Int, perPage: Int): List<T> = drop((page.coerceAtLeast(1) - 1) * perPage).take(perPage)

    /** The photo as an image of width w (height in proportion), or of w x h when both are given. */
    fun image(photo: Photo, w: Int?, h: Int?): Reply {
        val width = (w ?: h?.let { (photo.width.toLong() * it / photo.height).toInt() } ?: photo.width).coerceIn(1, 1080)
        val height = (h ?: (photo.height.toLong() * width / photo.width).toInt()).coerceIn(1, 1920)
        return Reply(200, "image/png", placeholderPng(photo.color, width, height))
    }
}
