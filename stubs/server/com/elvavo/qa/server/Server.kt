// Stands in for the app's own backend (SERVER_BASE): HTTP plumbing, request parsing (form,
// multipart, JSON), the {"response":{…}} envelope and the version check. Runs on 127.0.0.1 only.
package com.elvavo.qa.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

/** An uploaded file part. */
class Upload(val fileName: String, val contentType: String, val bytes: ByteArray)

/** Raw bytes for a GET of a file; null bytes answer 404. */
class Raw(val bytes: ByteArray?, val contentType: String)

/** One parsed request: form fields or multipart text parts, file parts, and the JSON payload. */
class Req(val path: String, val query: Map<String, String>, val fields: Map<String, String>,
          val files: Map<String, Upload>, val body: String, val isJson: Boolean) {
    /** The JSON payload, unwrapped from "request" or "login"; null when none was sent. */
    val json: JsonObject? by lazy {
        val text = if (isJson) body else fields.values.firstOrNull { it.trim().startsWith("{") } ?: ""
        val obj = try { JsonParser.parseString(text).takeIf { it.isJsonObject }?.asJsonObject } catch (e: Exception) { null }
        val inner = obj?.get("request") ?: obj?.get("login")
        if (inner != null && inner.isJsonObject) inner.asJsonObject else obj
    }

    /** A string field of the payload (numbers as their text), the first of the keys present, else "". */
    fun s(vararg keys: String): String = json.str(*keys)
    fun int(key: String, default: Int = 0): Int = s(key).toDoubleOrNull()?.toInt() ?: default
}

fun JsonObject?.str(vararg keys: String): String {
    for (k in keys) {
        val e: JsonElement? = this?.get(k)
        if (e != null && e.isJsonPrimitive) return e.asString
    }
    return ""
}

fun JsonObject?.obj(key: String): JsonObject? = this?.get(key)?.takeIf { it.isJsonObject }?.asJsonObject
fun JsonObject?.list(key: String): List<JsonElement> = this?.get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.toList() ?: listOf()

class ElvavoServer private constructor(port: Int) {
    val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}/"
    val store = Store()
    val gson = GsonBuilder().disableHtmlEscaping().create()
    /** Handlers by path (no leading slash); a handler answers a map (wrapped as JSON) or Raw. */
    val routes = HashMap<String, (Req) -> Any>()
    /** Handlers by path prefix, for file GETs. */
    val prefixes = LinkedHashMap<String, (Req) -> Any>()

    init {
        miRoutes(); cfRoutes(); prRoutes(); dashboardRoutes()
        http.createContext("/") { ex -> try { handle(ex) } catch (e: Exception) { e.printStackTrace(); ex.sendResponseHeaders(500, -1); ex.close() } }
    }

    fun stop() = http.stop(0)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath.removePrefix("/")
        val query = parseForm(ex.requestURI.rawQuery ?: "")
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        val raw = ex.requestBody.readBytes()
        val fields = HashMap<String, String>()
        val files = HashMap<String, Upload>()
        when {
            type.startsWith("multipart/") -> parseMultipart(raw, type.substringAfter("boundary=").trim('"'), fields, files)
            type.startsWith("application/x-www-form-urlencoded") -> fields.putAll(parseForm(String(raw)))
        }
        val req = Req(path, query, fields, files, String(raw), type.startsWith("application/json"))
        val handler = routes[path] ?: prefixes.entries.firstOrNull { path.startsWith(it.key) }?.value
        val out = handler?.invoke(req) ?: Raw(null, "")
        val bytes: ByteArray?
        if (out is Raw) {
            bytes = out.bytes
            if (bytes != null) ex.responseHeaders.add("Content-Type", out.contentType)
        } else {
            bytes = gson.toJson(out).toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        }
        if (bytes == null) ex.sendResponseHeaders(404, -1) else {
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.write(bytes)
        }
        ex.close()
    }

    private fun parseForm(text: String): Map<String, String> = text.split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    /** Every part with a filename is a file; any other part is a text field, whatever its content type. */
    private fun parseMultipart(raw: ByteArray, boundary: String, fields: MutableMap<String, String>, files: MutableMap<String, Upload>) {
        val text = String(raw, Charsets.ISO_8859_1)
        for (part in text.split("--$boundary").drop(1)) {
            if (part.startsWith("--")) break
            val headEnd = part.indexOf("\r\n\r\n")
            if (headEnd < 0) continue
            val head = part.substring(0, headEnd)
            val content = part.substring(headEnd + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            val ctype = Regex("(?i)content-type:\\s*(\\S+)").find(head)?.groupValues?.get(1) ?: "application/octet-stream"
            if (fileName != null) files[name] = Upload(fileName, ctype, content)
            else fields[name] = String(content, Charsets.UTF_8)
        }
    }

    // ---- the envelope ----

    /**
     * The app's version object: "1" up to date, "2" an optional update, "3" a forced one. The
     * latest and the lowest still allowed version are read from the settings on each request.
     */
    fun version(req: Req): Map<String, String> {
        val sent = req.s("version_number").toIntOrNull()
        val latest = Integer.getInteger(LATEST_PROPERTY, LATEST_VERSION)
        val status = when {
            sent == null || sent >= latest -> "1"
            sent < Integer.getInteger(MIN_PROPERTY, MIN_VERSION) -> "3"
            else -> "2"
        }
        return mapOf("forced" to if (status == "3") "1" else "0", "link" to PLAY_LINK, "id" to "1",
            "message" to if (status == "1") "" else "A new version of the app is available",
            "version" to latest.toString(), "status" to status)
    }

    fun env(req: Req, status: String, message: String, vararg payload: Pair<String, Any>): Map<String, Any> =
        mapOf("response" to linkedMapOf<String, Any>("status" to status, "message" to message, "version" to version(req)).apply { putAll(payload) })

    fun ok(req: Req, message: String = "", vararg payload: Pair<String, Any>) = env(req, "1", message, *payload)
    fun fail(req: Req, message: String, vararg payload: Pair<String, Any>) = env(req, "0", message, *payload)

    /** The user whose user_id and login_token match, else null (the caller answers loggedOut). */
    fun auth(req: Req): User? = store.users.firstOrNull { it.id.toString() == req.s("user_id") && it.token.isNotEmpty() && it.token == req.s("login_token") }
    fun loggedOut(req: Req, vararg payload: Pair<String, Any>) = env(req, "2", "You are logged in on another device", *payload)

    /** Runs body for an authenticated user, else answers status "2". */
    fun authed(req: Req, body: (User) -> Any): Any = auth(req)?.let(body) ?: loggedOut(req)

    companion object {
        const val PROPERTY = "elvavo.server"
        const val LATEST_PROPERTY = "elvavo.server.latestVersion"
        const val MIN_PROPERTY = "elvavo.server.minVersion"
        const val LATEST_VERSION = 19
        const val MIN_VERSION = 1
        const val PLAY_LINK = "https://play.google.com/store/apps/details?id=com.elvavo.qa"

        /** Starts a server on 127.0.0.1 (port 0 = a free port); baseUrl is what the property takes. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0): ElvavoServer = ElvavoServer(port).also { it.http.start() }
    }
}

/** Starts the server on the port given (default 8080), prints its base URL and blocks. */
fun main(args: Array<String>) {
    val server = ElvavoServer.start(args.firstOrNull()?.toInt() ?: 8080)
    println("Serving on ${server.baseUrl} (-D${ElvavoServer.PROPERTY}=${server.baseUrl})")
    Thread.currentThread().join()
}
