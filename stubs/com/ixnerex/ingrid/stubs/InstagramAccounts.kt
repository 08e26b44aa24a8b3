// Stands in for Instagram's own records behind its APIs: the accounts of stub-instagram.json (their
// profiles and media), the Facebook users and pages linked to them, and the media containers that
// the Graph API and the app's back end create and publish. Shared by InstagramStub, GraphStub and
// BackEndStub.
package com.ixnerex.ingrid.stubs

import com.google.gson.JsonObject
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

class InstagramAccounts(data: JsonObject) {

    class Media(
        val id: String,
        val owner: Account,
        val mediaType: String,
        val caption: String?,
        val timestamp: String,
        /** null: the stub's own placeholder image. */
        val mediaUrl: String?,
        val children: List<Media> = listOf(),
    )

    class Account(
        val id: String,
        val username: String,
        val name: String,
        val accountType: String,
        val biography: String,
        val website: String,
        val followers: Int,
        val follows: Int,
        val color: String,
    ) {
        /** Newest first, as Instagram lists them. */
        val media = mutableListOf<Media>()
    }

    class Page(val id: String, val name: String, val instagramAccount: String?)

    class FacebookUser(val id: String, val name: String, val accessToken: String, val pages: List<Page>) {
        /** Whether one of the user's pages is linked to this Instagram business account. */
        fun manages(igUserId: String) = pages.any { it.instagramAccount == igUserId }
    }

    class Container(
        val id: String,
        val owner: Account,
        val mediaType: String,
        val url: String,
        val caption: String?,
        var status: String,
        var mediaId: String? = null,
    )

    val pageSize = data.get("media_page_size")?.asInt ?: 25

    /** Where media images are served (InstagramStub). */
    var imageBase = ""

    private val ids = AtomicLong(18_100_000_000_000_000)

    val accounts: List<Account> = data.objects("accounts").map { a ->
        Account(
            a.str("id")!!, a.str("username")!!, a.str("name").orEmpty(), a.str("account_type") ?: "PERSONAL",
            a.str("biography").orEmpty(), a.str("website").orEmpty(), a.get("followers_count")?.asInt ?: 0,
            a.get("follows_count")?.asInt ?: 0, a.str("color") ?: "#888888",
        ).also { account -> account.media += a.objects("media").map { it.toMedia(account) } }
    }

    val facebookUsers: List<FacebookUser> = data.objects("facebook_users").map { u ->
        FacebookUser(u.str("id")!!, u.str("name").orEmpty(), u.str("access_token")!!,
            u.objects("pages").map { Page(it.str("id")!!, it.str("name").orEmpty(), it.str("instagram_business_account")) })
    }

    private val containers = ConcurrentHashMap<String, Container>()

    private fun JsonObject.toMedia(owner: Account): Media = Media(
        str("id")!!, owner, str("media_type") ?: "IMAGE", str("caption"), str("timestamp")!!, null,
        objects("children").map { it.toMedia(owner) },
    )

    fun account(id: String) = accounts.firstOrNull { it.id == id }

    fun accountByName(username: String) = accounts.firstOrNull { it.username.equals(username, ignoreCase = true) }

    fun facebookUser(accessToken: String?) = facebookUsers.firstOrNull { it.accessToken == accessToken }

    @Synchronized
    fun media(id: String): Media? = accounts.asSequence().flatMap { it.media.asSequence().flatMap { m -> sequenceOf(m) + m.children } }
        .firstOrNull { it.id == id }

    fun container(id: String) = containers[id]

    fun imageUrl(media: Media) = media.mediaUrl ?: "$imageBase/media/${media.id}.png"

    fun fields(media: Media): Map<String, Any?> = mapOf(
        "id" to media.id,
        "media_type" to media.mediaType,
        "caption" to media.caption,
        "permalink" to "$imageBase/p/${media.id}/",
        "media_url" to imageUrl(media),
        "thumbnail_url" to if (media.mediaType == "VIDEO") "$imageBase/media/${media.id}.png" else null,
        "username" to media.owner.username,
        "timestamp" to media.timestamp,
    )

    /**
     * One page of media as Instagram pages them: "after" is the cursor, "next" the whole URL of the
     * next page (absent on the last one), built by [next] from that page's cursor.
     */
    @Synchronized
    fun page(list: List<Media>, query: Map<String, String>, next: (String) -> String): Map<String, Any?> {
        val from = query["after"]?.toIntOrNull() ?: 0
        val limit = query["limit"]?.toIntOrNull() ?: pageSize
        val items = list.drop(from).take(limit)
        val end = from + items.size
        val paging = mutableMapOf<String, Any?>("cursors" to mapOf("before" to "$from", "after" to "$end"))
        if (end < list.size) paging["next"] = next("$end")
        return mapOf("data" to items.map { fields(it).fields(query) }, "paging" to paging)
    }

    /**
     * A container for a photo or video at [url]: like Instagram, it fetches the file; it is
     * FINISHED when that gives an image or a video, else ERROR. Only this machine's addresses are
     * fetched.
     */
    fun createContainer(owner: Account, mediaType: String, url: String, caption: String?): Container {
        val fetched = runCatching {
            val u = URL(url)
            require(u.host == "127.0.0.1" || u.host == "localhost")
            (u.openConnection() as HttpURLConnection).run {
                connectTimeout = 5000
                readTimeout = 5000
                val type = contentType.orEmpty()
                val ok = responseCode == 200 && inputStream.readBytes().isNotEmpty() &&
                    type.startsWith(if (mediaType == "VIDEO") "video/" else "image/")
                disconnect()
                ok
            }
        }.getOrDefault(false)
        val container = Container("${ids.incrementAndGet()}", owner, mediaType, url, caption, if (fetched) "FINISHED" else "ERROR")
        containers[container.id] = container
        return container
    }

    /** Publishes a FINISHED container as the owner's newest media; null when it isn't ready. */
    @Synchronized
    fun publish(owner: Account, containerId: String?): Media? {
        val container = containers[containerId.orEmpty()]?.takeIf { it.owner == owner } ?: return null
        container.mediaId?.let { id -> return media(id) }
        if (container.status != "FINISHED") return null
        val media = Media("${ids.incrementAndGet()}", owner, container.mediaType, container.caption, now(), container.url)
        owner.media.add(0, media)
        container.status = "PUBLISHED"
        container.mediaId = media.id
        return media
    }

    companion object {
        fun now(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
    }
}
