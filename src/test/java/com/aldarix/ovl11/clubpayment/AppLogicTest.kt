/*
 * Drives the app's logic without a UI. serve builds a fresh activity and view models for each
 * test. login and logout go through AuthViewModel, and await pumps the main looper until a flow or
 * state shows the expected value. The tests cover login errors, remembered credentials, the
 * product list, cart totals and label, a full payment with its failures, the update check, the
 * auth header, the connection token and the hand-written JSON serializers.
 */
package com.aldarix.ovl11.clubpayment

import android.os.Looper
import androidx.datastore.preferences.core.edit
import backend.Intents
import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import java.time.Duration
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The view models, store, Retrofit service and terminal manager as MainActivity builds them, against
// the backend and Stripe Terminal stand-ins.
@RunWith(RobolectricTestRunner::class)
class AppLogicTest {
    /**
     * buildActivity().get() only constructs MainActivity without running its lifecycle, so the
     * tests use its stores and services directly.
     */
    private lateinit var activity: MainActivity
    private lateinit var vm: PaymentViewModel
    private lateinit var auth: AuthViewModel

    // (Re)starts the backend stand-in with the given data and builds the app's objects against it.
    private fun serve(text: String = TestBackend.data) {
        // The data and key store are set up before the activity and factories are built, so every
        // object created here sees them.
        TestBackend.serve(text)
        TestKeyStore.install()
        activity = Robolectric.buildActivity(MainActivity::class.java).get()
        vm = PaymentViewModelFactory(activity).create(PaymentViewModel::class.java)
        auth = AuthViewModelFactory(activity).create(AuthViewModel::class.java)
    }

    /**
     * The defaults log in as kasse with the right password on this device, so swapping one
     * argument hits one failure. The return value is the auth state read right after login
     * returns.
     */
    private fun login(password: String = "kasse-2024", device: String = vm.deviceId, remember: Boolean = false) =
        runBlocking { auth.login("kasse", password, device, remember); auth.state.value }

    private fun logout() = runBlocking { auth.logout() }

    /**
     * Blocks for the flow's current first value, for example the stored auth data.
     */
    private fun <T> first(flow: Flow<T>) = runBlocking { flow.first() }

    // Runs the main looper (and its clock, so delays pass at once) until get() answers.
    private fun <T : Any> await(get: () -> T?): T {
        // This allows at most 1000 rounds of 100 ms looper time, each followed by a 5 ms real
        // sleep so other threads can progress, before the test fails.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            get()?.let { return it }
            Thread.sleep(5)
        }
        throw AssertionError("timed out")
    }

    /**
     * A failing load leaves the list empty, so this wait times out instead of returning.
     */
    private fun loadProducts(): List<ProductDto> {
        vm.loadProducts()
        return await { vm.products.value.takeIf { it.isNotEmpty() } }
    }

    @Test
    fun loginReportsServerErrorsAndPendingDevice() {
        serve()
        // A wrong password and an unknown device each give an ErrorResult and store no auth data.
        assertEquals("Benutzername oder Passwort falsch", (login(password = "falsch") as ErrorResult).message)
        assertTrue((login(device = "fremdes-geraet") as ErrorResult).message.startsWith("Dieses Gerät ist noch keinem Nutzer"))
        assertNull(first(activity.authStore.authData))
        // assertSame, so a successful login returns that very LoginStatus.Success instance.
        assertSame(LoginStatus.Success, login())
        assertEquals("Kasse Vereinsheim", first(activity.authStore.authData)!!.userName)
    }

    @Test
    fun rememberMeIsSavedAndClearedAndLogoutForgetsTheSession() {
        serve()
        login(remember = true)
        // remember = true saves the user name and password as a RememberedCredentials pair.
        assertEquals(RememberedCredentials("kasse", "kasse-2024"), first(activity.authStore.rememberedCredentials))
        // The password is stored encrypted; a plain one left from before counts as not remembered.
        assertNotEquals("kasse-2024", first(activity.authDataStore.data)[activity.authStore.rememberedPasswordKey])
        runBlocking { activity.authDataStore.edit { it[activity.authStore.rememberedPasswordKey] = "kasse-2024" } }
        assertNull(first(activity.authStore.rememberedCredentials))
        // Logging in again without remember clears the saved pair.
        login(remember = false)
        assertNull(first(activity.authStore.rememberedCredentials))
        // This is the logout handler the screen uses. The test waits for the stored auth data to
        // clear, and the token goes with it.
        AppContentLogout(auth)()
        await { if (first(activity.authStore.authData) == null) Unit else null }
        assertNull(first(activity.authStore.authToken))
    }

    @Test
    fun productsLoadActiveOnlyOrReportTheError() {
        serve()
        logout()
        vm.loadProducts()
        // While logged out, the load reports this message instead of filling the list.
        assertEquals("Nicht angemeldet", await { vm.productsError.value })
        login()
        // The list holds ids 1, 2 and 3 in that order, and a successful load clears the earlier
        // error.
        assertEquals(listOf(1, 2, 3), loadProducts().map { it.id })
        assertNull(vm.productsError.value)
    }

    @Test
    fun cartCountsProductsAndCustomItems() {
        serve()
        login()
        // By the quantity map below, water has id 1 and the spritzer has id 2.
        val (water, schorle) = loadProducts()
        ProductAdded(vm)(water)
        // ProductSelected adds one more as well, so water reaches quantity 2.
        ProductSelected(vm)(water)
        ProductAdded(vm)(schorle)
        // The name is trimmed to Spende. The blank name adds nothing, which single() below
        // confirms by finding exactly one custom item.
        AddCartItem(vm)("  Spende ", 250)
        AddCartItem(vm)(" ", 100)
        assertEquals(mapOf(1 to 2, 2 to 1), vm.quantities.value)
        // 750 is 2 × 150 for water plus 200 for the spritzer plus 250 for Spende.
        assertEquals(750, first(vm.totalAmountCents))
        // Apfelschorle is listed before Mineralwasser although it was added later. Custom items
        // show their amount in euros with a decimal comma.
        assertEquals("1× Apfelschorle, 2× Mineralwasser, Spende (2,50 €)", first(vm.itemLabel))
        DecrementQuantity(vm)(water)
        // Decrementing the spritzer from 1 removes its key from the map instead of keeping a zero.
        DecrementQuantity(vm)(schorle)
        RemoveCartItem(vm)(vm.customItems.value.single())
        assertEquals(mapOf(1 to 1), vm.quantities.value)
        assertEquals(150, first(vm.totalAmountCents))
        AddCartItem(vm)("Spende", 100)
        // ClearCart empties products and custom items, so the total is 0 and the label is empty.
        ClearCart(vm)()
        assertEquals(0, first(vm.totalAmountCents))
        assertEquals("", first(vm.itemLabel))
    }

    // One method: the Terminal stand-in is one per process, and the location is checked only
    // before its first connect.
    @Test
    fun startPaymentRunsEndToEndAndReportsFailures() {
        serve()
        logout()
        vm.startPayment(150, "1× Mineralwasser")
        // While logged out, startPayment fails through receiptState rather than by throwing.
        assertEquals("Bitte zuerst anmelden", await { vm.receiptState.value as? ClubPaymentError }.message)

        // With the location id in the data turned into null, the payment stops with the location
        // error.
        serve(TestBackend.data.replace("\"tml_vereinsheim_kasse\"", "null"))
        login()
        vm.startPayment(150, "1× Mineralwasser")
        assertTrue(await { vm.receiptState.value as? ClubPaymentError }.message.startsWith("Stripe-Location-ID konnte"))

        serve()
        login()
        val water = loadProducts().first()
        ProductAdded(vm)(water)
        ProductAdded(vm)(water)
        // Two waters give 300 cents and the label 2× Mineralwasser.
        vm.startPayment(first(vm.totalAmountCents), first(vm.itemLabel))
        val success = await { vm.receiptState.value as? PaymentSuccess }
        // The created intent is looked up by the id in the success state, to check what reached
        // the backend.
        val intent = Intents.byId(success.intentId)!!
        assertEquals(listOf(300L, "2× Mineralwasser", "succeeded", "kasse", "robolectric-kasse01"),
            listOf(intent.amount, intent.description, intent.status, intent.cashier, intent.device))
        // The reader ends up connected at the location named in the data.
        assertEquals("tml_vereinsheim_kasse", Terminal.getInstance().connectedReader?.location?.id)
        assertEquals(PaymentSuccess(300, intent.id, "https://receipts.example/r/${intent.id}", null), success)
        // A successful payment empties the cart.
        assertTrue(vm.quantities.value.isEmpty())
        PaymentScreenDismiss(vm)()
        // Dismissing resets receiptState to the idle PaymentState instance.
        assertSame(PaymentState.INSTANCE, vm.receiptState.value)

        // Without the receipt_base_url line the payment still succeeds, but receiptUrl is null and
        // receiptError explains why.
        serve(TestBackend.data.replace(Regex("\"receipt_base_url\".*\n"), ""))
        login()
        vm.startPayment(200, "Spende (2,00 €)")
        val noReceipt = await { vm.receiptState.value as? PaymentSuccess }
        assertNull(noReceipt.receiptUrl)
        assertEquals("Beleg fuer ${noReceipt.intentId} ist noch nicht verfuegbar", noReceipt.receiptError)
    }

    @Test
    fun updateCheckOffersOnlyNewerVersions() {
        serve()
        login()
        // The check finds 1.0.16 in the data and offers it with its download link and size.
        runBlocking { appContentUpdateCheck(true, vm) }
        assertEquals(UpdateAvailable("1.0.16", "https://backend.example/downloads/clubpayment-1.0.16.apk", "12,5 MB"),
            await { vm.updateStatus.value as? UpdateAvailable })
        AppContentDismissUpdate(vm)()
        assertSame(UpdateIdle, vm.updateStatus.value)
        // Reporting 1.0.16 itself as the current version offers nothing. Waiting for processing to
        // end shows that the check actually ran.
        vm.checkForAppUpdate("1.0.16")
        await { if (vm.processing) null else Unit }
        assertSame(UpdateIdle, vm.updateStatus.value)
        logout()
        // While logged out, the check ends in UpdateCheckError with this message.
        vm.checkForAppUpdate("1.0.15")
        assertEquals("Nicht angemeldet", await { vm.updateStatus.value as? UpdateCheckError }.message)
    }

    @Test
    fun authInterceptorSendsTheStoredToken() {
        serve()
        fun header(): String? {
            var seen: String? = null
            // The second interceptor answers 204 itself, so no request leaves the process and it
            // can read the header AuthInterceptor set.
            val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor(activity.authStore)).addInterceptor { chain ->
                seen = chain.request().header("Authorization")
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(204).message("").body("".toResponseBody()).build()
            }.build()
            client.newCall(Request.Builder().url("http://127.0.0.1/").build()).execute().close()
            return seen
        }
        login()
        // Logged in, the header is Bearer plus the stored token. Logged out, no header is sent.
        assertEquals("Bearer ${first(activity.authStore.authData)!!.token}", header())
        logout()
        assertNull(header())
    }

    @Test
    fun connectionTokenProviderHandsOnTheBackendSecret() {
        serve()
        fun fetch(): Any {
            // The callback completes the future with either the token or the exception, and get
            // waits up to 10 seconds.
            val result = CompletableFuture<Any>()
            BackendConnectionTokenProvider(activity.backendService).fetchConnectionToken(object : ConnectionTokenCallback {
                override fun onSuccess(token: String) { result.complete(token) }
                override fun onFailure(e: ConnectionTokenException) { result.complete(e) }
            })
            return result.get(10, TimeUnit.SECONDS)
        }
        login()
        // Logged in, the callback gets a secret that Intents recognises as a connection token.
        // Logged out, it gets a ConnectionTokenException.
        assertTrue(Intents.isConnectionToken(fetch() as String))
        logout()
        assertTrue(fetch() is ConnectionTokenException)
    }

    @Test
    fun handWrittenSerializersRoundTrip() {
        // Each value is encoded, the JSON is checked for the expected key, and decoding must give
        // back an equal value.
        fun <T> check(serializer: KSerializer<T>, value: T, key: String) {
            val text = Json.encodeToString(serializer, value)
            assertTrue(text, text.contains(key))
            assertEquals(value, Json.decodeFromString(serializer, text))
        }
        // Wire keys such as price_cents, amount_cents, receipt_url and location_id differ from the
        // Kotlin property names, while AppVersionResponse uses downloadPath.
        check(ProductDtoSerializer, ProductDto(4, "Vereinsschal", 1500, false), "\"price_cents\":1500")
        check(ProductListResponseSerializer, ProductListResponse(listOf(ProductDto(1, "Wasser", 150, true))), "\"products\":[")
        check(AppVersionResponseSerializer, AppVersionResponse(true, "1.0.16", null, "13107200", "https://x/a.apk"), "\"downloadPath\"")
        check(PaymentIntentRequestSerializer, PaymentIntentRequest(300, item = "2× Wasser", kassierer = "t", device = "d"), "\"amount_cents\":300")
        check(ConnectionTokenResponseSerializer, ConnectionTokenResponse("pst_1"), "\"secret\"")
        check(CreateProductRequestSerializer, CreateProductRequest("Wasser", 150), "\"price_cents\":150")
        // active is written out when it is false.
        check(CreateProductRequestSerializer, CreateProductRequest("Schal", 1500, false), "\"active\":false")
        // JSON without active decodes to the same value as the two-argument constructor.
        assertEquals(CreateProductRequest("Wasser", 150), Json.decodeFromString(CreateProductRequestSerializer, "{\"name\":\"Wasser\",\"price_cents\":150}"))
        check(ReceiptResponseSerializer, ReceiptResponse("https://r/1"), "\"receipt_url\"")
        check(TerminalConfigResponseSerializer, TerminalConfigResponse("tml_1"), "\"location_id\"")
    }
}
