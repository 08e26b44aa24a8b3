// Stands in for Instagram's login and Basic Display API (api.instagram.com, graph.instagram.com)
// and the public profile JSON of www.instagram.com (/{user-name}/?__a=1), for the accounts of
// InstagramAccounts: the authorize page hands out a code for a username, the code is exchanged for a
// short-lived token, that for a long-lived one; profile, media pages and carousel children are
// served to a token of their owner; media images are plain placeholders.
package com.ixnerex.ingrid.stubs

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class InstagramStub(private val accounts: InstagramAccounts) : StubServer() {

    private class Code(val userId: String, val clientId: String, val redirectUri: String)

    private class Token(val userId: String, val expiresAt: Long, val longLived: Boolean)

    private val codes = ConcurrentHashMap<String, Code>()
    private val tokens = ConcurrentHashMap<String, Token>()

    /**
     * Every error gets this body with the HTTP status as its code, unlike Instagram, which gives
     * code 190 for a bad token and answers on its api.instagram.com OAuth endpoints with a flat
     * error_type, code and error_message body instead.
     */
    override fun error(code: Int, message: String) =
        Reply.json(mapOf("error" to mapOf("message" to message, "type" to "OAuthException", "code" to code)), code)

    override fun handle(call: Call): Reply {
        val p = call.path
        return when {
            p == listOf("oauth", "authorize") && call.method == "GET" -> authorizePage(call.query)
            p == listOf("oauth", "authorize") && call.method == "POST" -> authorize(call.params())
            p == listOf("oauth", "access_token") && call.method == "POST" -> exchangeCode(call.params())
            p == listOf("access_token") -> longLivedToken(call.query)
            p == listOf("refresh_access_token") -> refreshToken(call.query)
            p.size == 2 && p[0] == "media" -> {
                val media = accounts.media(p[1].removeSuffix(".png")) ?: throw HttpError(404, "no such media")
                Reply(200, "image/png", placeholderPng(media.owner.color, 320, 320))
            }
            p.size == 2 && p[0] == "avatar" -> {
                val account = accounts.account(p[1].removeSuffix(".png")) ?: throw HttpError(404, "no such account")
                Reply(200, "image/png", placeholderPng(account.color, 150, 150))
            }
            p.size == 2 && p[0] == "p" -> Reply(200, "text/html", "<img src=\"/media/${p[1]}.png\">".toByteArray())
            p.size == 1 && "__a" in call.query -> publicProfile(p[0])
            p == listOf("me") -> Reply.json(profile(user(call)).fields(call.query))
            p.size == 2 && p[1] == "media" -> {
                val account = owned(call, p[0])
                Reply.json(accounts.page(account.media, call.query) { after -> nextUrl(call, after) })
            }
            p.size == 2 && p[1] == "children" -> {
                val media = accounts.media(p[0])?.takeIf { it.owner == user(call) } ?: throw HttpError(400, "Unsupported get request")
                Reply.json(mapOf("data" to media.children.map { accounts.fields(it).fields(call.query) }))
            }
            p.size == 1 -> {
                val account = user(call)
                if (p[0] == account.id) Reply.json(profile(account).fields(call.query))
                else Reply.json(accounts.media(p[0])?.takeIf { it.owner == account }?.let { accounts.fields(it).fields(call.query) }
                    ?: throw HttpError(400, "Unsupported get request"))
            }
            else -> throw HttpError(404, "Unknown path")
        }
    }

    private fun authorizePage(query: Map<String, String>): Reply {
        val hidden = listOf("client_id", "redirect_uri").joinToString("") {
            "<input type=\"hidden\" name=\"$it\" value=\"${query[it].orEmpty()}\">"
        }
        val html = "<html><body><form method=\"post\" action=\"/oauth/authorize\">$hidden" +
            "<input name=\"username\" placeholder=\"Username\"><button type=\"submit\">Log in</button></form></body></html>"
        return Reply(200, "text/html", html.toByteArray())
    }

    /** The login form's answer: a redirect to redirect_uri with a one-time code. */
    private fun authorize(params: Map<String, String>): Reply {
        val account = accounts.accountByName(params["username"].orEmpty()) ?: throw HttpError(400, "Unknown username")
        val redirectUri = params["redirect_uri"]?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "Missing redirect_uri")
        val code = UUID.randomUUID().toString().replace("-", "")
        // Codes kept here never expire and only go when exchanged, unlike Instagram's, which lapse
        // after an hour.
        codes[code] = Code(account.id, params["client_id"].orEmpty(), redirectUri)
        val location = redirectUri + (if ('?' in redirectUri) "&" else "?") + "code=$code#_"
        return Reply(302, "text/plain", ByteArray(0), mapOf("Location" to location))
    }

    private fun exchangeCode(params: Map<String, String>): Reply {
        // No client_secret is read here, unlike Instagram, which rejects the exchange without the
        // app's secret.
        if (params["grant_type"] != "authorization_code") throw HttpError(400, "Invalid grant_type")
        val code = codes.remove(params["code"].orEmpty())
            ?.takeIf { it.clientId == params["client_id"] && it.redirectUri == params["redirect_uri"] }
            ?: throw HttpError(400, "Matching code was not found or was already used")
        val token = issue(code.userId, TimeUnit.HOURS.toSeconds(1), longLived = false)
        return Reply.json(mapOf("access_token" to token, "user_id" to code.userId))
    }

    private fun longLivedToken(query: Map<String, String>): Reply {
        // Any non-blank client_secret passes, unlike Instagram, which checks it against the app.
        if (query["grant_type"] != "ig_exchange_token" || query["client_secret"].isNullOrBlank()) throw HttpError(400, "Invalid request")
        val short = valid(query["access_token"]).takeIf { !it.longLived } ?: throw HttpError(400, "Not a short-lived token")
        return longLivedReply(short.userId)
    }

    private fun refreshToken(query: Map<String, String>): Reply {
        if (query["grant_type"] != "ig_refresh_token") throw HttpError(400, "Invalid grant_type")
        // A long-lived token is refreshed however new it is, unlike Instagram, which refreshes
        // only tokens at least a day old.
        return longLivedReply(valid(query["access_token"]).takeIf { it.longLived }?.userId ?: throw HttpError(400, "Not a long-lived token"))
    }

    private fun longLivedReply(userId: String): Reply {
        val seconds = TimeUnit.DAYS.toSeconds(60)
        return Reply.json(mapOf("access_token" to issue(userId, seconds, longLived = true), "token_type" to "bearer", "expires_in" to seconds))
    }

    private fun issue(userId: String, seconds: Long, longLived: Boolean): String {
        val token = "IG" + UUID.randomUUID().toString().replace("-", "")
        tokens[token] = Token(userId, System.currentTimeMillis() + seconds * 1000, longLived)
        return token
    }

    private fun valid(token: String?): Token =
        tokens[token.orEmpty()]?.takeIf { it.expiresAt > System.currentTimeMillis() }
            ?: throw HttpError(400, "Invalid OAuth access token")

    private fun user(call: Call) = accounts.account(valid(call.query["access_token"]).userId)!!

    private fun owned(call: Call, id: String) = user(call).takeIf { id == it.id || id == "me" }
        ?: throw HttpError(400, "Unsupported get request")

    private fun profile(account: InstagramAccounts.Account): Map<String, Any?> = mapOf(
        "id" to account.id,
        "username" to account.username,
        "account_type" to account.accountType,
        "media_count" to account.media.size,
    )

    private fun publicProfile(username: String): Reply {
        val a = accounts.accountByName(username) ?: throw HttpError(404, "Page not found")
        val picture = "${accounts.imageBase}/avatar/${a.id}.png"
        return Reply.json(mapOf("graphql" to mapOf("user" to mapOf(
            "id" to a.id, "username" to a.username, "full_name" to a.name, "biography" to a.biography,
            "external_url" to a.website, "profile_pic_url" to picture, "profile_pic_url_hd" to picture,
            "edge_follow" to mapOf("count" to a.follows), "edge_followed_by" to mapOf("count" to a.followers),
            "edge_owner_to_timeline_media" to mapOf("count" to a.media.size),
        ))))
    }
}
