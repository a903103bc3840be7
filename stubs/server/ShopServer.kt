// Stand-in for the shop's API server, written from the app's calls (api.ApiService) and the models
// in data/model/api. Every answer is worked out per request from shop-data.json (test class path).
// The data file leaves out the "type" keys (added here per kind) and may leave out a product's
// lists and optional strings (sent as [] and null; name/slogan/code/link as "").
package stubs

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

class ShopServer(port: Int) {
    private val gson = GsonBuilder().serializeNulls().create()
    private val data: JsonObject = ShopServer::class.java.getResourceAsStream("/shop-data.json")!!
        .reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val accepted = CopyOnWriteArrayList<JsonObject>()

    /** The quote request bodies that were accepted, in order. */
    val quotes: List<JsonObject> get() = accepted.toList()

    private val asked = CopyOnWriteArrayList<String>()

    /** Every request's path and query, in order. */
    val requests: List<String> get() = asked.toList()

    init {
        server.createContext("/") { ex -> handle(ex) }
    }

    fun start() = server.start()
    fun stop() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val path = ex.requestURI.path
        asked.add(ex.requestURI.toString())
        val (status, answer) = try {
            if (!path.startsWith("/api/")) notFound()
            else route(ex.requestMethod, path.removePrefix("/api/").trimEnd('/'), query(ex.requestURI.rawQuery), body)
        } catch (e: Exception) {
            500 to errors(e.toString())
        }
        val bytes = gson.toJson(answer).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun route(method: String, path: String, q: Map<String, String>, body: String): Pair<Int, JsonElement> {
        if (method == "POST" && path == "quote_requests") return quote(body)
        if (method != "GET") return notFound()
        val parts = path.split('/')
        if (parts[0] == "products" && parts.size in 2..3) {
            val p = byId("products", parts[1]) ?: return notFound()
            return when (parts.getOrNull(2)) {
                null -> 200 to detailed(p)
                "variants" -> 200 to obj("productVariants", list(p, "variants").map { typed(it, "product_variants") })
                "usage_calculator" -> {
                    // A primer product gets its own primer only, any other product all primers.
                    val own = all("primers").filter { it.str("id") == p.str("id") }
                    200 to calculator(ids(p, "availablePackagings").map { byId("packagings", it)!! }, own.ifEmpty { all("primers") })
                }
                else -> notFound()
            }
        }
        return when (path) {
            "product_groups" -> 200 to obj("product_groups", all("productGroups").map { typed(it, "product_groups") })
            "categories" -> 200 to obj("categories", all("categories").map { typed(it, "categories") })
            "products" -> 200 to obj("products", products(q).map(::index))
            "usage_calculator" -> 200 to calculator(all("packagings"), all("primers"))
            "use_cases" -> {
                val wanted = split(q["categories"])
                200 to obj("use_cases", all("useCases")
                    .filter { wanted.isEmpty() || it.str("categoryId") in wanted }.map { typed(it, "use_cases") })
            }
            "product_recommendations" -> {
                val wanted = split(q["use_cases"])
                200 to obj("product_recommendations", all("productRecommendations")
                    .filter { wanted.isEmpty() || it.str("use_case_id") in wanted }.map(::recommendation))
            }
            "manufacturers" -> {
                val type = q["type"].orEmpty()
                val makers = all("foreignProducts").filter { type.isEmpty() || it.str("recommendationType") == type }
                    .map { it.str("manufacturerId") }.toSet()
                200 to obj("manufacturers", all("manufacturers")
                    .filter { type.isEmpty() || it.str("id") in makers }.map { typed(it, "manufacturers") })
            }
            "foreign_products" -> {
                val maker = q["manufacturer_id"].orEmpty()
                200 to obj("foreignProducts", foreignProducts(q["type"].orEmpty())
                    .filter { maker.isEmpty() || it.str("manufacturerId") == maker }
                    .map { typed(it, "foreign_products", "recommendationType") })
            }
            "color_recommendations" -> 200 to colorRecommendations(q["type"].orEmpty(), q["foreign_product_id"].orEmpty())
            else -> notFound()
        }
    }

    /** At most one filter: ean (exact, or a scanned code's text ending in /<ean>), search (name or
     *  slogan, any case), product_group_id. 1-based pages. */
    private fun products(q: Map<String, String>): List<JsonObject> {
        val ean = q["ean"]
        val search = q["search"]?.trim()
        val group = q["product_group_id"]
        val hits = all("products").filter {
            when {
                ean != null -> it.str("ean") == ean.substringAfterLast('/')
                search != null -> it.str("name").contains(search, true) || it.str("slogan").contains(search, true)
                group != null -> it.str("productGroupId") == group
                else -> true
            }
        }
        val size = q["page_size"]?.toIntOrNull()?.takeIf { it > 0 } ?: 25
        val page = q["page"]?.toIntOrNull()?.takeIf { it > 0 } ?: 1
        return hits.drop((page - 1) * size).take(size)
    }

    private fun foreignProducts(type: String) =
        all("foreignProducts").filter { type.isEmpty() || it.str("recommendationType") == type }

    /** An empty foreign_product_id means every foreign product (of the type, if one is given). */
    private fun colorRecommendations(type: String, foreignProductId: String): JsonObject {
        val fps = foreignProducts(type).filter { foreignProductId.isEmpty() || it.str("id") == foreignProductId }
        val fpType = fps.associate { it.str("id") to it.str("recommendationType") }
        val fpColors = all("foreignProductColors").filter { it.str("foreignProductId") in fpType }
        val colorOwner = fpColors.associate { it.str("id") to it.str("foreignProductId") }
        val recs = all("colorRecommendations").filter { it.str("foreignProductColorId") in colorOwner }
        return JsonObject().apply {
            add("colorRecommendations", arr(recs.map { r ->
                typed(r, "color_recommendations").also {
                    it.addProperty("recommendationType", fpType[colorOwner[r.str("foreignProductColorId")]])
                }
            }))
            add("products", arr(recs.map { it.str("productId") }.distinct().map { index(byId("products", it)!!) }))
            add("foreignProductColors", arr(fpColors.map { typed(it, "foreign_product_colors") }))
            add("colors", arr(recs.map { it.str("colorId") }.distinct().map { color(it) }))
        }
    }

    private fun recommendation(r: JsonObject) = JsonObject().apply {
        addProperty("type", "product_recommendations")
        addProperty("id", r.str("id"))
        addProperty("use_case_id", r.str("use_case_id"))
        add("product", index(byId("products", r.str("product"))!!))
        add("recommended_products", arr(ids(r, "recommended_products").map { index(byId("products", it)!!) }))
    }

    private fun calculator(packagings: List<JsonObject>, primers: List<JsonObject>) = JsonObject().apply {
        addProperty("type", "usage_calculators")
        add("packagings", arr(packagings.map { typed(it, "packagings") }))
        add("primers", arr(primers.map { typed(it, "primers") }))
    }

    /** ProductIndex */
    private fun index(p: JsonObject) = JsonObject().apply {
        addProperty("type", "products")
        for (k in listOf("id", "name", "slogan", "productGroupId")) addProperty(k, p.str(k))
        add("images", arr(list(p, "images")))
        add("technicalDescriptions", textLists(p, "technicalDescription", "technical_descriptions"))
        add("characteristics", textLists(p, "characteristics", "characteristics"))
        add("remarks", arr(list(p, "remarks")))
    }

    /** DetailedProduct */
    private fun detailed(p: JsonObject) = JsonObject().apply {
        addProperty("type", "products")
        for (k in listOf("id", "name", "productGroupId", "code", "slogan")) addProperty(k, p.str(k))
        add("areaOfApplication", p.get("areaOfApplication") ?: JsonNull.INSTANCE)
        addProperty("link", p.str("link"))
        add("technicalDatasheet", p.get("technicalDatasheet") ?: JsonNull.INSTANCE)
        add("sustainabilityDatasheet", p.get("sustainabilityDatasheet") ?: JsonNull.INSTANCE)
        add("images", arr(list(p, "images")))
        add("availableColors", arr(ids(p, "availableColors").map { color(it) }))
        add("availablePackagings", arr(ids(p, "availablePackagings").map { typed(byId("packagings", it)!!, "packagings") }))
        add("technicalDescription", textLists(p, "technicalDescription", "technical_descriptions"))
        add("characteristics", textLists(p, "characteristics", "characteristics"))
        add("fieldsOfApplication", textLists(p, "fieldsOfApplication", "fields_of_application"))
        add("standardsAndTests", textLists(p, "standardsAndTests", "standards_and_tests"))
        for ((k, type) in listOf(
            "testCertificates" to "test_certificates", "infos" to "infos", "videos" to "videos",
            "links" to "links", "ceCertification" to "ce_certifications", "safetyDatasheet" to "safety_datasheets",
            "declarationOfPerformance" to "declarations_of_performance"
        )) add(k, arr(list(p, k).map { typed(it, type) }))
        add("remarks", arr(list(p, "remarks")))
        addProperty("showUsageCalculator", p.str("showUsageCalculator").ifEmpty { "hidden" })
    }

    private fun color(id: String) = typed(byId("colors", id)!!, "colors")

    private fun textLists(p: JsonObject, key: String, type: String) =
        arr(list(p, key).map { inner -> arr(inner.asJsonArray.map { typed(it, type) }) })

    /** POST quote_requests: needs a non-empty productVariantQuotes naming known variants. */
    private fun quote(body: String): Pair<Int, JsonElement> {
        val request = try {
            JsonParser.parseString(body).asJsonObject
        } catch (e: Exception) {
            return 400 to errors("body is not a JSON object")
        }
        val items = request.get("productVariantQuotes")?.takeIf { it.isJsonArray }?.asJsonArray
        if (items == null || items.size() == 0) return 422 to errors("productVariantQuotes is missing or empty")
        val known = all("products").flatMap { list(it, "variants") }.map { it.asJsonObject.str("id") }.toSet()
        val unknown = items.map { (it as? JsonObject)?.str("productVariantId").orEmpty() }.filter { it !in known }
        if (unknown.isNotEmpty()) return 422 to errors("unknown productVariantId: $unknown")
        accepted.add(request)
        return 201 to JsonObject()
    }

    // helpers

    private fun all(key: String): List<JsonObject> = data.getAsJsonArray(key)?.map { it.asJsonObject }.orEmpty()
    private fun byId(key: String, id: String) = all(key).firstOrNull { it.str("id") == id }
    private fun list(o: JsonObject, key: String): List<JsonElement> = o.getAsJsonArray(key)?.toList().orEmpty()
    private fun ids(o: JsonObject, key: String) = list(o, key).map { it.asString }
    private fun JsonObject.str(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asString.orEmpty()
    private fun split(value: String?) = value.orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }.toSet()
    private fun arr(items: List<JsonElement>) = JsonArray().also { a -> items.forEach(a::add) }
    private fun obj(key: String, items: List<JsonElement>) = JsonObject().also { it.add(key, arr(items)) }
    private fun notFound() = 404 to errors("not found")
    private fun errors(message: String) = JsonObject().also { it.add("errors", arr(listOf(JsonObject().also { e -> e.addProperty("title", message) }))) }

    /** A copy of a data entry with its "type" first, without the data-only keys given. */
    private fun typed(e: JsonElement, type: String, vararg leaveOut: String) = JsonObject().also { o ->
        o.addProperty("type", type)
        e.asJsonObject.entrySet().filter { it.key !in leaveOut }.forEach { o.add(it.key, it.value) }
    }

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate {
            val kv = it.split('=', limit = 2)
            URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
        }
}
