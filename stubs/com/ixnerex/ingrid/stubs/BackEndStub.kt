// Stands in for the app's own back end (BackRetrofitBuilder.BASE_URL, backend.example/api/): sign-in
// with the Facebook token and Instagram account the client sends (checked against
// InstagramAccounts' Facebook users), posts kept per signed-in session and returned by id, edited
// and deleted, presigned upload URLs with the uploads kept and served back, and, once a post's
// publication date has come, its publishing to Instagram through a media container, as the real
// back end does, the Instagram media id then reported as post_id.
package com.ixnerex.ingrid.stubs

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

class BackEndStub(private val accounts: InstagramAccounts) : StubServer() {

    private class Session(val id: String, val facebookToken: String, val instagramUserId: String, val pushToken: String?)

    private class Post(val id: String, val session: Session, var attributes: Map<String, String?>)

    private class Upload(val signature: String, var contentType: String? = null, var bytes: ByteArray? = null)

    private val sessions = ConcurrentHashMap<String, Session>()
    private val posts = ConcurrentHashMap<String, Post>()
    private val uploads = ConcurrentHashMap<String, Upload>()
    private val ids = AtomicLong(1000)

    private val publisher = Executors.newSingleThreadScheduledExecutor { Thread(it, "BackEndStub publisher").apply { isDaemon = true } }
        .also { it.scheduleWithFixedDelay({ runCatching { publishDuePosts() } }, 1, 1, TimeUnit.SECONDS) }

    /** The attributes of the post kept under [id], null when there is none. */
    fun post(id: String): Map<String, String?>? = posts[id]?.attributes

    override fun error(code: Int, message: String) = Reply.json(mapOf("errors" to listOf(mapOf("status" to "$code", "detail" to message))), code)

    override fun handle(call: Call): Reply {
        val p = call.path.drop(1).takeIf { call.path.firstOrNull() == "api" } ?: throw HttpError(404, "Not found")
        return when {
            p == listOf("sign_in") && call.method == "POST" -> signIn(call)
            p == listOf("upload_url") && call.method == "POST" -> uploadUrl(call)
            p.size == 2 && p[0] == "uploads" && call.method == "PUT" -> upload(call, p[1])
            p.size == 2 && p[0] == "uploads" && call.method == "GET" -> {
                val upload = uploads[p[1]]?.takeIf { it.bytes != null } ?: throw HttpError(404, "No such file")
                Reply(200, upload.contentType ?: "application/octet-stream", upload.bytes!!)
            }
            p == listOf("posts") && call.method == "POST" -> {
                val session = session(call)
                val post = Post("${ids.incrementAndGet()}", session, postAttributes(call, mapOf("container_status" to "SCHEDULED")))
                posts[post.id] = post
                postReply(post, 201)
            }
            p.size == 2 && p[0] == "posts" -> {
                val post = posts[p[1]]?.takeIf { it.session.instagramUserId == session(call).instagramUserId }
                    ?: throw HttpError(404, "No post ${p[1]}")
                when (call.method) {
                    "GET" -> postReply(post)
                    "PUT" -> synchronized(post) {
                        if (post.attributes["post_id"] != null) throw HttpError(409, "Post ${post.id} is already published")
                        post.attributes = postAttributes(call, post.attributes)
                        postReply(post)
                    }
                    "DELETE" -> { posts.remove(post.id); Reply.empty(200) }
                    else -> throw HttpError(405, "Method not allowed")
                }
            }
            else -> throw HttpError(404, "Not found")
        }
    }

    private fun signIn(call: Call): Reply {
        val body = call.json()
        val token = body.str("access_token").orEmpty()
        val user = accounts.facebookUser(token) ?: throw HttpError(401, "Facebook token not accepted")
        val instagramUserId = body.str("client_id").orEmpty()
        if (!user.manages(instagramUserId)) throw HttpError(403, "Instagram account $instagramUserId is not linked to this Facebook user")
        val session = Session(UUID.randomUUID().toString(), token, instagramUserId, body.str("push_token"))
        sessions[session.id] = session
        return Reply.json(mapOf("data" to mapOf("id" to session.id, "type" to "session", "attributes" to mapOf(
            "auth_token" to session.id, "expires_in" to body.str("expires_in"), "push_token" to session.pushToken,
        ))))
    }

    private fun session(call: Call): Session =
        sessions[call.header("Authorization")?.removePrefix("Bearer ").orEmpty()] ?: throw HttpError(401, "Not signed in")

    private fun postAttributes(call: Call, current: Map<String, String?>): Map<String, String?> {
        val body = call.json()
        val updated = current + listOf("client_post_id", "media_type", "caption", "publication_date", "media_url")
            .mapNotNull { name -> body.str(name)?.let { name to it } }
        if (updated["media_url"].isNullOrBlank()) throw HttpError(422, "media_url is required")
        if (updated["media_type"] !in listOf("image", "video")) throw HttpError(422, "media_type must be image or video")
        publicationTime(updated["publication_date"]) ?: throw HttpError(422, "publication_date is not a date")
        return updated
    }

    private fun publicationTime(date: String?): Long? =
        runCatching { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).parse(date!!)!!.time }.getOrNull()

    private fun postReply(post: Post, code: Int = 200) =
        Reply.json(mapOf("data" to mapOf("id" to post.id, "type" to "post", "attributes" to post.attributes)), code)

    /** Posts whose time has come go to Instagram: a container for their media, then media_publish. */
    private fun publishDuePosts() {
        posts.values.filter { it.attributes["post_id"] == null && it.attributes["container_status"] != "ERROR" }
            .filter { (publicationTime(it.attributes["publication_date"]) ?: Long.MAX_VALUE) <= System.currentTimeMillis() }
            .forEach { post ->
                synchronized(post) {
                    val account = accounts.account(post.session.instagramUserId) ?: return@forEach
                    val a = post.attributes
                    val container = accounts.createContainer(
                        account, if (a["media_type"] == "video") "VIDEO" else "IMAGE", a["media_url"]!!, a["caption"],
                    )
                    val media = accounts.publish(account, container.id)
                    post.attributes = a + mapOf(
                        "container_id" to container.id,
                        "container_status" to (if (media != null) "PUBLISHED" else container.status),
                        "post_id" to media?.id,
                        "thumbnail_url" to media?.let { accounts.imageUrl(it) },
                    )
                }
            }
    }

    /** A presigned URL for the key: PUT the file there; the URL without its query serves it back. */
    private fun uploadUrl(call: Call): Reply {
        val key = call.json().str("key")?.takeIf { it.matches(Regex("[\\w.-]+")) } ?: throw HttpError(422, "key is required")
        val upload = uploads.getOrPut(key) { Upload(UUID.randomUUID().toString()) }
        return Reply.json(mapOf("data" to mapOf("url" to "$baseUrl/api/uploads/$key?signature=${upload.signature}")))
    }

    private fun upload(call: Call, key: String): Reply {
        val upload = uploads[key]?.takeIf { it.signature == call.query["signature"] } ?: throw HttpError(403, "Signature does not match")
        if (call.body.isEmpty()) throw HttpError(400, "Empty file")
        upload.contentType = call.header("Content-Type")
        upload.bytes = call.body
        return Reply.empty(200)
    }
}
