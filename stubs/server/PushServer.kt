// Stand-in for the push notification service's device registration, written from the app's calls
// (push.registration.DeviceApi, ConsumerHeaderInterceptor and data/network/pns/request).
// POST /api/v2/devices with the consumer headers; a repeated token keeps its first id.
package stubs

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

class PushServer(port: Int, private val consumerToken: String, private val consumerSecret: String) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val ids = LinkedHashMap<String, String>() // token -> device id

    /** The registered device tokens. */
    val tokens: Set<String> get() = synchronized(ids) { ids.keys.toSet() }

    init {
        server.createContext("/") { ex -> handle(ex) }
    }

    fun start() = server.start()
    fun stop() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val headers = ex.requestHeaders
        val (status, answer) = when {
            ex.requestMethod != "POST" || ex.requestURI.path.trimEnd('/') != "/api/v2/devices" -> 404 to errors("not found")
            headers.getFirst("X-PNS-CONSUMER-TOKEN") != consumerToken ||
                headers.getFirst("X-PNS-CONSUMER-SECRET") != consumerSecret -> 401 to errors("invalid consumer credentials")
            else -> register(body)
        }
        val bytes = answer.toString().toByteArray(Charsets.UTF_8)
        ex.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /** Body: {"data":{"attributes":{"name","token","device_type"},"type":"devices"}} */
    private fun register(body: String): Pair<Int, JsonElement> {
        val data = try {
            JsonParser.parseString(body).asJsonObject.getAsJsonObject("data")
        } catch (e: Exception) {
            return 400 to errors("body is not a JSON object")
        }
        val attributes = data?.get("attributes") as? JsonObject
        val token = (attributes?.get("token") as? JsonPrimitive)?.asString.orEmpty()
        if ((data?.get("type") as? JsonPrimitive)?.asString != "devices") return 422 to errors("data.type must be devices")
        if (token.isBlank()) return 422 to errors("data.attributes.token is missing")
        val id = synchronized(ids) { ids.getOrPut(token) { (ids.size + 1).toString() } }
        val device = JsonObject().apply {
            addProperty("type", "devices")
            addProperty("id", id)
            add("attributes", attributes)
        }
        return 201 to JsonObject().also { it.add("data", device) }
    }

    private fun errors(message: String): JsonElement {
        val error = JsonObject().also { it.addProperty("title", message) }
        return JsonObject().also { it.add("errors", JsonArray().also { a -> a.add(error) }) }
    }
}
