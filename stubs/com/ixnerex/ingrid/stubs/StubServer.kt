// Plumbing the stub servers share (they stand in for the app's outside services: see Stubs): one
// JDK HttpServer per stub on a free port of this machine's loopback, requests read into a Call,
// JSON answers, errors as HTTP status codes, and plain one-colour PNG images.
package com.ixnerex.ingrid.stubs

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.concurrent.Executors
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

class Call(
    val method: String,
    /** Path segments, decoded, without empty ones: /v11.0/me -> [v11.0, me]. */
    val path: List<String>,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: ByteArray,
) {
    fun json(): JsonObject = JsonParser.parseString(String(body).ifBlank { "{}" }).asJsonObject

    /** Query parameters and an application/x-www-form-urlencoded body together. */
    fun params(): Map<String, String> = query + parseForm(String(body))

    fun header(name: String): String? = headers[name.lowercase()]
}

class Reply(val code: Int, val contentType: String, val bytes: ByteArray, val headers: Map<String, String> = mapOf()) {
    companion object {
        fun json(value: Any?, code: Int = 200) = Reply(code, "application/json", Gson().toJson(value).toByteArray())
        fun empty(code: Int) = Reply(code, "text/plain", ByteArray(0))
    }
}

class HttpError(val code: Int, message: String) : Exception(message)

abstract class StubServer {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    abstract fun handle(call: Call): Reply

    /** An error body in the service's own form. */
    open fun error(code: Int, message: String): Reply = Reply.json(mapOf("error" to message), code)

    fun start(): StubServer {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.executor = Executors.newCachedThreadPool { Thread(it, javaClass.simpleName).apply { isDaemon = true } }
        server.start()
        return this
    }

    /** This request's URL on this stub, with the query parameter after = [after]: a next page. */
    fun nextUrl(call: Call, after: String): String =
        "$baseUrl/${call.path.joinToString("/")}?" + (call.query + ("after" to after)).entries.joinToString("&") {
            "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}"
        }

    private fun answer(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val call = Call(
            exchange.requestMethod,
            uri.rawPath.split('/').filter { it.isNotEmpty() }.map { URLDecoder.decode(it, "UTF-8") },
            parseForm(uri.rawQuery.orEmpty()),
            exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() },
            exchange.requestBody.readBytes(),
        )
        val reply = try {
            handle(call)
        } catch (e: HttpError) {
            error(e.code, e.message.orEmpty())
        } catch (e: Exception) {
            error(400, e.toString())
        }
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        exchange.sendResponseHeaders(reply.code, if (reply.bytes.isEmpty()) -1 else reply.bytes.size.toLong())
        if (reply.bytes.isNotEmpty()) exchange.responseBody.write(reply.bytes)
    }
}

fun parseForm(text: String): Map<String, String> = text.split('&').filter { it.isNotEmpty() }.associate {
    val (name, value) = (it.split('=', limit = 2) + "").take(2)
    URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
}

/** Reads a data file from stubs/ (on the class path). */
fun readData(name: String): JsonObject =
    JsonParser.parseString(StubServer::class.java.getResource("/$name")!!.readText()).asJsonObject

fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

fun JsonObject.objects(name: String): List<JsonObject> = getAsJsonArray(name)?.map(JsonElement::getAsJsonObject).orEmpty()

/** Keeps the fields asked for in a Graph-style fields=a,b,c (all of them without one); id always stays. */
fun Map<String, Any?>.fields(query: Map<String, String>): Map<String, Any?> {
    val wanted = query["fields"]?.split(',')?.map { it.trim() }?.toSet() ?: return this
    return filterKeys { it == "id" || it in wanted }
}

/** Words of a search query. A '+' that arrives decoded is a literal plus and stays in its word. */
fun String.words(): List<String> = lowercase().split(Regex("[^\\p{L}\\p{N}+]+")).filter { it.isNotEmpty() }

/** A w x h PNG of one colour, e.g. "#6A8CAF". */
fun placeholderPng(color: String, w: Int, h: Int): ByteArray {
    val rgb = color.removePrefix("#").toInt(16)
    val raw = ByteArrayOutputStream()
    repeat(h) {
        raw.write(0)
        repeat(w) { raw.write(rgb shr 16 and 0xFF); raw.write(rgb shr 8 and 0xFF); raw.write(rgb and 0xFF) }
    }
    val out = ByteArrayOutputStream()
    out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
    fun chunk(type: String, data: ByteArray) {
        val crc = CRC32().apply { update(type.toByteArray()); update(data) }
        out.write(int32(data.size)); out.write(type.toByteArray()); out.write(data); out.write(int32(crc.value.toInt()))
    }
    chunk("IHDR", int32(w) + int32(h) + byteArrayOf(8, 2, 0, 0, 0))
    chunk("IDAT", ByteArrayOutputStream().also { DeflaterOutputStream(it).use { z -> z.write(raw.toByteArray()) } }.toByteArray())
    chunk("IEND", ByteArray(0))
    return out.toByteArray()
}

private fun int32(v: Int) = byteArrayOf((v ushr 24).toByte(), (v ushr 16).toByte(), (v ushr 8).toByte(), v.toByte())
