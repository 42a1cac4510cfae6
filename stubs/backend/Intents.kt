// Stand-in: the in-memory record of PaymentIntents and connection tokens that the backend stand-in
// creates and the Stripe Terminal stand-in checks, retrieves, collects and confirms (both run in
// the app's process here).
package backend

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object Intents {
    class Intent(
        val id: String, val clientSecret: String, val amount: Long, val currency: String, val description: String,
        val cashier: String, val device: String,
    ) {
        @Volatile var status = "requires_payment_method"
    }

    private val all = ConcurrentHashMap<String, Intent>()
    private val connectionTokens = ConcurrentHashMap.newKeySet<String>()

    fun create(amount: Long, currency: String, description: String, cashier: String, device: String): Intent {
        val id = "pi_" + UUID.randomUUID().toString().replace("-", "").take(24)
        val secret = id + "_secret_" + UUID.randomUUID().toString().take(8)
        return Intent(id, secret, amount, currency, description, cashier, device).also { all[id] = it }
    }

    fun byId(id: String): Intent? = all[id]

    fun byClientSecret(secret: String): Intent? = all.values.firstOrNull { it.clientSecret == secret }

    fun newConnectionToken(): String = ("pst_test_" + UUID.randomUUID().toString().replace("-", "")).also { connectionTokens += it }

    fun isConnectionToken(token: String): Boolean = token in connectionTokens
}
