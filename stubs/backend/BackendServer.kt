// Stand-in for the app's backend (the server behind PaymentApi): a small HTTP server on 127.0.0.1.
// Its users (with the device ids assigned to them), products, Terminal location id, currency,
// receipt address (none: no receipts) and latest app version come from a data file, by default
// stubs/backend/backend-data.json under the working directory (the project root under `mvn test`).
// The PaymentIntents it creates go to backend.Intents, where the Stripe Terminal stand-in finds them.
package backend

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class BackendServer(private val dataFile: File = File("stubs/backend/backend-data.json")) {
    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val sessions = ConcurrentHashMap<String, Map<*, *>>()
    private var data: Map<*, *> = emptyMap<String, Any>()
    private var server: HttpServer? = null

    /** Starts the server (port 0: any free port) and returns its base URL, e.g. "http://127.0.0.1:PORT/". */
    fun start(port: Int = 0): String {
        data = wholeNumbers(json.fromJson(dataFile.readText())) as Map<*, *>
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/") { exchange -> try { handle(exchange) } finally { exchange.close() } }
        http.start()
        server = http
        return "http://127.0.0.1:${http.address.port}/"
    }

    fun stop() {
        server?.stop(0)
        server = null
        sessions.clear()
    }

    private fun handle(exchange: HttpExchange) {
        val text = exchange.requestBody.readBytes().decodeToString()
        val body = (if (text.isBlank()) null else runCatching { json.fromJson(text) }.getOrNull()) as? Map<*, *> ?: emptyMap<String, Any>()
        val route = exchange.requestMethod + " " + exchange.requestURI.path
        if (route == "POST /auth/login") return login(exchange, body)

        val user = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { sessions[it] }
            ?: return send(exchange, 401, error("Nicht angemeldet"))
        when {
            route == "GET /products" -> send(exchange, 200, mapOf("products" to data["products"]))
            route == "GET /api/app/latest" -> send(exchange, 200, data["app"])
            route == "GET /terminal/config" -> send(exchange, 200, mapOf("location_id" to data["location_id"]))
            route == "POST /terminal/connection_token" -> send(exchange, 200, mapOf("secret" to Intents.newConnectionToken()))
            route == "POST /pos/create_intent" -> createIntent(exchange, body, user)
            route.startsWith("GET /pos/receipt/") -> receipt(exchange, route.removePrefix("GET /pos/receipt/"))
            else -> send(exchange, 404, error("Unbekannter Pfad: $route"))
        }
    }

    // A known user on a device not listed for them gets device_pending with an empty token.
    private fun login(exchange: HttpExchange, body: Map<*, *>) {
        val user = users().firstOrNull { it["username"] == body["username"] && it["password"] == body["password"] }
            ?: return send(exchange, 401, error("Benutzername oder Passwort falsch"))
        val assigned = body["device_id"] in (user["devices"] as? List<*>).orEmpty()
        val token = if (assigned) UUID.randomUUID().toString().also { sessions[it] = user } else ""
        send(exchange, 200, mapOf("token" to token, "display_name" to user["display_name"], "device_pending" to !assigned))
    }

    // The cashier is the user whose token the request names as kassierer, else the caller.
    private fun createIntent(exchange: HttpExchange, body: Map<*, *>, user: Map<*, *>) {
        val amount = (body["amount_cents"] as? Number)?.toLong()?.takeIf { it > 0 }
            ?: return send(exchange, 400, error("amount_cents fehlt oder ist nicht positiv"))
        val cashier = (sessions[body["kassierer"]] ?: user)["username"] as String
        val intent = Intents.create(
            amount, (body["currency"] ?: data["currency"]) as String, (body["item"] ?: "") as String, cashier, (body["device"] ?: "") as String,
        )
        send(exchange, 200, mapOf("client_secret" to intent.clientSecret))
    }

    private fun receipt(exchange: HttpExchange, id: String) {
        val intent = Intents.byId(id) ?: return send(exchange, 404, error("Zahlung $id nicht gefunden"))
        if (intent.status != "succeeded") return send(exchange, 409, error("Zahlung $id ist noch nicht abgeschlossen"))
        val base = data["receipt_base_url"] ?: return send(exchange, 404, error("Beleg fuer $id ist noch nicht verfuegbar"))
        send(exchange, 200, mapOf("receipt_url" to "$base${intent.id}"))
    }

    private fun users(): List<Map<*, *>> = (data["users"] as List<*>).map { it as Map<*, *> }

    private fun error(message: String) = mapOf("error" to message)

    private fun send(exchange: HttpExchange, status: Int, value: Any?) {
        val bytes = json.toJson(value).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    // Moshi reads every JSON number as a Double; whole ones are sent back as integers.
    private fun wholeNumbers(value: Any?): Any? = when (value) {
        is Double -> if (value % 1.0 == 0.0) value.toLong() else value
        is Map<*, *> -> value.mapValues { wholeNumbers(it.value) }
        is List<*> -> value.map(::wholeNumbers)
        else -> value
    }
}
