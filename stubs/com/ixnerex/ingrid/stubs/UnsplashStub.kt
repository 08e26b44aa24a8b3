// Stands in for the Unsplash API (api.unsplash.com, UnsplashConfig.BASE_URL) over the photos of
// StockPhotos: /photos and /search/photos in pages, download tracking (counted per photo), and the
// photos' images (/img/{id}.png?w=) that their urls point to. Calls need a Client-ID key.
package com.ixnerex.ingrid.stubs

import java.util.concurrent.ConcurrentHashMap

class UnsplashStub(private val stock: StockPhotos) : StubServer() {

    /** Downloads tracked per photo id. */
    val downloads = ConcurrentHashMap<String, Int>()

    override fun error(code: Int, message: String) = Reply.json(mapOf("errors" to listOf(message)), code)

    override fun handle(call: Call): Reply {
        val p = call.path
        if (p.size == 2 && p[0] == "img") {
            val photo = stock.photos.firstOrNull { it.id == p[1].removeSuffix(".png") } ?: throw HttpError(404, "Couldn't find Photo")
            // Only w sizes the image; h and the other imgix parameters that Unsplash honours, such
            // as fit or crop, are ignored here.
            return stock.image(photo, call.query["w"]?.toIntOrNull(), null)
        }
        // Any non-blank Client-ID passes here, whereas Unsplash answers 401 for a key it does not
        // know.
        if (call.header("Authorization")?.removePrefix("Client-ID ").isNullOrBlank()) throw HttpError(401, "OAuth error: The access token is invalid")
        val page = call.query["page"]?.toIntOrNull() ?: 1
        val perPage = (call.query["per_page"]?.toIntOrNull() ?: 10).coerceIn(1, 30)
        return with(stock) {
            when {
                // No Link, X-Total or X-Per-Page headers are sent here, unlike Unsplash, which
                // pages its lists through them.
                p == listOf("photos") -> Reply.json(photos.page(page, perPage).map { json(it) })
                p == listOf("search", "photos") -> {
                    val query = call.query["query"]?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "query is missing")
                    val found = search(query)
                    Reply.json(mapOf(
                        "total" to found.size,
                        "total_pages" to (found.size + perPage - 1) / perPage,
                        "results" to found.page(page, perPage).map { json(it) },
                    ))
                }
                p.size == 3 && p[0] == "photos" && p[2] == "download" -> {
                    val photo = photos.firstOrNull { it.id == p[1] } ?: throw HttpError(404, "Couldn't find Photo")
                    downloads.merge(photo.id, 1, Int::plus)
                    Reply.json(mapOf("url" to "$baseUrl/img/${photo.id}.png"))
                }
                p.size == 2 && p[0] == "photos" -> Reply.json(json(photos.firstOrNull { it.id == p[1] } ?: throw HttpError(404, "Couldn't find Photo")))
                else -> throw HttpError(404, "Not found")
            }
        }
    }

    private fun json(photo: StockPhotos.Photo): Map<String, Any?> {
        val img = "$baseUrl/img/${photo.id}.png"
        return mapOf(
            "id" to photo.id, "width" to photo.width, "height" to photo.height, "color" to photo.color,
            "description" to photo.description, "alt_description" to photo.description,
            "urls" to mapOf("raw" to img, "full" to img, "regular" to "$img?w=1080", "small" to "$img?w=400", "thumb" to "$img?w=200"),
            "links" to mapOf(
                "self" to "$baseUrl/photos/${photo.id}", "html" to "$baseUrl/photos/${photo.id}",
                "download" to img, "download_location" to "$baseUrl/photos/${photo.id}/download",
            ),
            "user" to mapOf("name" to photo.photographer, "portfolio_url" to photo.photographerUrl),
        )
    }
}
