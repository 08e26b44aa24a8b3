// Stands in for the Pexels API (api.pexels.com/v1/, PexelsConfig.BASE_URL) over the photos of
// StockPhotos: /v1/curated and /v1/search in pages, and the photos' images (/img/{id}.png?w=&h=)
// that their src sizes point to. Calls need an API key in Authorization.
package com.ixnerex.ingrid.stubs

class PexelsStub(private val stock: StockPhotos) : StubServer() {

    override fun handle(call: Call): Reply {
        val p = call.path
        if (p.size == 2 && p[0] == "img") {
            val photo = stock.photos.firstOrNull { "${it.pexelsId}" == p[1].removeSuffix(".png") } ?: throw HttpError(404, "Not found")
            return stock.image(photo, call.query["w"]?.toIntOrNull(), call.query["h"]?.toIntOrNull())
        }
        // Any non-blank Authorization value passes here, whereas Pexels answers 401 for a key it
        // does not know.
        if (call.header("Authorization").isNullOrBlank()) throw HttpError(401, "Unauthorized")
        val page = call.query["page"]?.toIntOrNull() ?: 1
        val perPage = (call.query["per_page"]?.toIntOrNull() ?: 15).coerceIn(1, 80)
        val list = when (p) {
            listOf("v1", "curated") -> stock.photos
            listOf("v1", "search") -> stock.search(call.query["query"]?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "query is missing"))
            else -> throw HttpError(404, "Not found")
        }
        val pageItems = with(stock) { list.page(page, perPage) }
        val body = mutableMapOf<String, Any?>(
            "page" to page, "per_page" to perPage, "total_results" to list.size,
            "photos" to pageItems.map { json(it) },
        )
        if (page * perPage < list.size) body["next_page"] = nextPage(call, page + 1)
        return Reply.json(body)
    }

    private fun nextPage(call: Call, page: Int) = "$baseUrl/${call.path.joinToString("/")}?" +
        (call.query + ("page" to "$page")).entries.joinToString("&") { "${it.key}=${java.net.URLEncoder.encode(it.value, "UTF-8")}" }

    private fun json(photo: StockPhotos.Photo): Map<String, Any?> {
        val img = "$baseUrl/img/${photo.pexelsId}.png"
        // Here large2x is the same size as large, whereas Pexels serves large2x at twice the pixel
        // density (dpr=2).
        return mapOf(
            "id" to photo.pexelsId, "width" to photo.width, "height" to photo.height, "url" to "$baseUrl/photo/${photo.pexelsId}/",
            "photographer" to photo.photographer, "photographer_url" to photo.photographerUrl, "avg_color" to photo.color,
            "alt" to photo.description,
            "src" to mapOf(
                "original" to img, "large2x" to "$img?w=940&h=650", "large" to "$img?w=940&h=650", "medium" to "$img?h=350",
                "small" to "$img?h=130", "portrait" to "$img?w=800&h=1200", "landscape" to "$img?w=1200&h=627", "tiny" to "$img?w=280&h=200",
            ),
        )
    }
}
