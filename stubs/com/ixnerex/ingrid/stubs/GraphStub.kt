// Stands in for the Facebook Graph API (graph.facebook.com, FBGraphConfig.API_BASE_URL) for the
// Facebook users, pages and Instagram business accounts of InstagramAccounts: me, me/accounts, an
// Instagram account's fields and media pages, carousel children, and media containers for photos
// and videos (create, status_code, media_publish). Every call needs a user's access_token; a path
// with or without a version (v11.0/) is served alike, as Graph does.
package com.ixnerex.ingrid.stubs

class GraphStub(private val accounts: InstagramAccounts) : StubServer() {

    override fun error(code: Int, message: String) = Reply.json(
        mapOf("error" to mapOf("message" to message, "type" to "OAuthException", "code" to if (code == 401) 190 else 100)),
        if (code == 401) 400 else code,
    )

    override fun handle(call: Call): Reply {
        val p = call.path.dropWhile { it.matches(Regex("v\\d+\\.\\d+")) }
        // Parameters, the token among them, are read from the query only, unlike Graph, which also
        // takes them from a form-encoded POST body.
        val user = accounts.facebookUser(call.query["access_token"]) ?: throw HttpError(401, "Invalid OAuth access token.")
        return when {
            p == listOf("me") -> Reply.json(mapOf("id" to user.id, "name" to user.name).fields(call.query))
            p == listOf("me", "accounts") -> Reply.json(mapOf(
                "data" to user.pages.map {
                    mapOf("id" to it.id, "name" to it.name, "instagram_business_account" to it.instagramAccount?.let { id -> mapOf("id" to id) })
                        .fields(call.query)
                },
                "paging" to mapOf("cursors" to mapOf("before" to user.pages.firstOrNull()?.id.orEmpty(), "after" to user.pages.lastOrNull()?.id.orEmpty())),
            ))
            p.size == 2 && p[1] == "media" && call.method == "POST" -> createContainer(call, account(user.takeIf { it.manages(p[0]) }, p[0]))
            p.size == 2 && p[1] == "media_publish" && call.method == "POST" -> {
                val account = account(user.takeIf { it.manages(p[0]) }, p[0])
                // Containers here never expire and publishing is not rate-limited, unlike Graph,
                // where containers lapse after 24 hours and daily publishing is capped.
                val media = accounts.publish(account, call.query["creation_id"]) ?: throw HttpError(400, "The media is not ready for publishing")
                Reply.json(mapOf("id" to media.id))
            }
            p.size == 2 && p[1] == "media" -> {
                val account = account(user.takeIf { it.manages(p[0]) }, p[0])
                Reply.json(accounts.page(account.media, call.query) { after -> nextUrl(call, after) })
            }
            p.size == 2 && p[1] == "children" -> {
                val media = accounts.media(p[0])?.takeIf { user.manages(it.owner.id) } ?: throw HttpError(400, "Unsupported get request")
                Reply.json(mapOf("data" to media.children.map { accounts.fields(it).fields(call.query) }))
            }
            p.size == 1 -> Reply.json(node(user, p[0]).fields(call.query))
            else -> throw HttpError(400, "Unknown path components")
        }
    }

    private fun account(user: InstagramAccounts.FacebookUser?, id: String) =
        user?.let { accounts.account(id) } ?: throw HttpError(400, "Object with ID '$id' does not exist or cannot be loaded")

    /** An Instagram account, a container or a media item, by id. */
    private fun node(user: InstagramAccounts.FacebookUser, id: String): Map<String, Any?> {
        accounts.account(id)?.takeIf { user.manages(id) }?.let { a ->
            return mapOf(
                "id" to a.id, "ig_id" to a.id.takeLast(10).toLong(), "username" to a.username, "name" to a.name,
                "biography" to a.biography, "website" to a.website, "followers_count" to a.followers, "follows_count" to a.follows,
                "media_count" to a.media.size, "profile_picture_url" to "${accounts.imageBase}/avatar/${a.id}.png",
            )
        }
        accounts.container(id)?.takeIf { user.manages(it.owner.id) }?.let { return mapOf("id" to it.id, "status_code" to it.status) }
        accounts.media(id)?.takeIf { user.manages(it.owner.id) }?.let { return accounts.fields(it) }
        throw HttpError(400, "Object with ID '$id' does not exist or cannot be loaded")
    }

    private fun createContainer(call: Call, account: InstagramAccounts.Account): Reply {
        val video = call.query["media_type"] == "VIDEO"
        val url = call.query[if (video) "video_url" else "image_url"]?.takeIf { it.isNotBlank() }
            ?: throw HttpError(400, "The parameter ${if (video) "video_url" else "image_url"} is required")
        // The status is settled before this reply, FINISHED or ERROR, where Graph keeps a video
        // container IN_PROGRESS while it processes.
        val container = accounts.createContainer(account, if (video) "VIDEO" else "IMAGE", url, call.query["caption"])
        return Reply.json(mapOf("id" to container.id))
    }
}
