/*
 * Runs a club point-of-sale payment screen. It loads active products, keeps a cart of product
 * quantities and custom items, and derives the cart label and total in cents from those three
 * flows. startPayment runs a card charge in order: token check, intent creation, NFC readiness,
 * collect, confirm, then a retried receipt lookup. Each step is published to receiptState, and the
 * cart is cleared only after success. checkForAppUpdate separately compares the backend's latest
 * version with the running one and publishes the result to updateStatus.
 */
package com.aldarix.ovl11.clubpayment

import android.os.Build
import android.provider.Settings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.external.models.PaymentIntent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * deviceId defaults to the device model joined by a hyphen to the Android ID, and it is sent with
 * each payment intent this class creates.
 */
class PaymentViewModel(
    private val backendService: PaymentApi,
    private val authStore: AuthStore,
    private val terminalManager: TerminalManager,
    val deviceId: String = "${Build.MODEL ?: "unknown"}-${Settings.Secure.getString(terminalManager.context.contentResolver, Settings.Secure.ANDROID_ID)}"
) : ViewModel() {
    private val _products = MutableStateFlow<List<ProductDto>>(emptyList())
    val products: StateFlow<List<ProductDto>> = _products.asStateFlow()
    private val _productsLoading = MutableStateFlow(false)
    val productsLoading: StateFlow<Boolean> = _productsLoading.asStateFlow()
    private val _productsError = MutableStateFlow<String?>(null)
    val productsError: StateFlow<String?> = _productsError.asStateFlow()

    /**
     * Maps product id to quantity. Ids missing from the loaded products are ignored by both the
     * label and the total.
     */
    private val _quantities = MutableStateFlow<Map<Int, Int>>(emptyMap())
    val quantities: MutableStateFlow<Map<Int, Int>> = _quantities
    private val _customItems = MutableStateFlow<List<CustomCartItem>>(emptyList())
    val customItems: MutableStateFlow<List<CustomCartItem>> = _customItems
    internal var nextCustomItemId = 1

    /**
     * Recomputed whenever products, quantities or custom items emit. Because all three are
     * StateFlows, a first value is available at once.
     */
    val itemLabel: Flow<String> = combine(_products, _quantities, _customItems) { products, selectedItems, customItems ->
        createItemLabel(products, selectedItems, customItems)
    }

    val totalAmountCents: Flow<Int> = combine(_products, _quantities, _customItems) { products, selectedItems, customItems ->
        calculateTotalAmountCents(products, selectedItems, customItems)
    }

    /**
     * Moves through loading, intent created, collecting, confirming and completed to
     * PaymentSuccess, or jumps to ClubPaymentError at any step.
     */
    private val _receiptState = MutableStateFlow<PaymentResult>(PaymentState.INSTANCE)
    val receiptState: StateFlow<PaymentResult> = _receiptState.asStateFlow()
    /**
     * The same flow as receiptState, writable from within the module.
     */
    internal val mutableReceiptState = _receiptState

    private val _updateStatus = MutableStateFlow<UiState>(UpdateIdle)
    val updateStatus: StateFlow<UiState> = _updateStatus.asStateFlow()
    internal val updateState = _updateStatus
    private var updateCheckStarted = false
    // An update check is in flight.
    val processing: Boolean get() = updateCheckStarted

    /**
     * The map is copied before writing. Reassigning the same mutated instance would compare equal,
     * so StateFlow would not emit.
     */
    fun incrementQuantity(product: ProductDto) {
        val next = _quantities.value.toMutableMap()
        next[product.id] = (next[product.id] ?: 0) + 1
        _quantities.value = next
    }

    // Up to five attempts, 1.5 s apart; yields either the receipt URL or an error message.
    private suspend fun fetchReceiptUrlWithRetry(receiptId: String): Pair<String?, String?> {
        var lastError: String? = null
        // Attempts run 0 through 4. The delay follows only the first four, so the fifth failure
        // returns at once, after at most 6 s of waiting in total.
        repeat(5) { attempt ->
            try {
                val response = backendService.getReceipt(paymentIntentId = receiptId)
                // A blank URL counts as a failed attempt and is retried.
                val receiptUrl = response.receiptUrl.trim()
                if (receiptUrl.isNotBlank()) return receiptUrl to null
                lastError = "Beleg-URL ist leer"
            } catch (e: Exception) {
                lastError = e.errorMessage("Beleg konnte nicht geladen werden")
            }
            if (attempt < 4) kotlinx.coroutines.delay(1500)
        }
        // When all attempts fail, the message from the last attempt is returned.
        return null to (lastError ?: "Beleg konnte nicht geladen werden")
    }

    /**
     * The loading flag is cleared in finally on both paths. A failure empties the product list
     * instead of keeping stale entries.
     */
    fun loadProducts() {
        viewModelScope.launch {
            _productsLoading.value = true
            _productsError.value = null
            try {
                val response = backendService.getProducts()
                _products.value = response.products.filter { it.active }
            } catch (e: Exception) {
                _products.value = emptyList()
                _productsError.value = e.errorMessage("Produkte konnten nicht geladen werden")
            } finally {
                _productsLoading.value = false
            }
        }
    }
    fun checkForAppUpdate(currentVersionName: String) {
        // Ignores the call while an earlier check is still marked as started.
        if (updateCheckStarted) {
            return
        }
        viewModelScope.launch {
            updateCheckStarted = true

            try {
                val latestInfo = backendService.getLatestAppVersion()
                // A missing version becomes an empty string, which fails the blank check, so no
                // update is reported.
                val latestVersionName = latestInfo.version?.trim() ?: ""
                // The server flag, a non-blank version and a strictly newer version (comparison >
                // 0) must all hold.
                val updateAvailable = latestInfo.available &&
                    latestVersionName.isNotBlank() &&
                    latestVersionName.compareVersionNamesTo(currentVersionName) > 0

                if (updateAvailable) {
                    val sizeMb = formatBytesAsMb(latestInfo.sizeMb)

                    // A blank download path is turned into null.
                    val downloadUrl = latestInfo.downloadPath?.takeIf { it.isNotBlank() }

                    _updateStatus.value = UpdateAvailable(
                        version = latestVersionName,
                        sizeMb = sizeMb,
                        downloadUrl = downloadUrl
                    )
                } else {
                    // An unavailable or not-newer version resets any earlier UpdateAvailable or
                    // error.
                    _updateStatus.value = UpdateIdle
                }
            } catch (e: Exception) {
                _updateStatus.value = UpdateCheckError(e.errorMessage("Update-Pruefung fehlgeschlagen"))
            } finally {
                // Runs after success and after failure, so a later call can check again.
                updateCheckStarted = false
            }
        }
    }

    fun startPayment(
        amountCents: Int,
        itemLabel: String,
    ) {
        viewModelScope.launch {
            try {
                // Reads the current token once rather than observing it.
                val authToken = authStore.authToken.first()
                if (authToken.isNullOrBlank()) {
                    _receiptState.value = ClubPaymentError("Bitte zuerst anmelden")
                    return@launch
                }

                _receiptState.value = PaymentLoadingState.INSTANCE
                val paymentIntent = terminalManager.createPaymentIntent(
                    amountCents = amountCents,
                    items = itemLabel,
                    authToken = authToken,
                    deviceId = deviceId
                )
                _receiptState.value = PaymentIntentCreatedState.INSTANCE

                // Readiness is checked before collecting; if it throws, the catch below reports
                // the error.
                terminalManager.ensurePhoneNfcReady()

                _receiptState.value = PaymentCollectingState.INSTANCE
                // Bridges the terminal callback into a suspension. The callback is handed the
                // continuation that this coroutine waits on.
                val collectedIntent = suspendCancellableCoroutine<PaymentIntent> { continuation ->
                    terminalManager.ensureTerminalInitialized()
                    val callback = PaymentIntentContinuationCallback(continuation)
                    Terminal.getInstance().collectPaymentMethod(paymentIntent, callback = callback)
                }

                _receiptState.value = PaymentConfirmingState.INSTANCE
                val confirmedIntent = suspendCancellableCoroutine<PaymentIntent> { continuation ->
                    terminalManager.ensureTerminalInitialized()
                    val callback = PaymentIntentContinuationCallback(continuation)
                    // Confirms the intent returned by collection, not the one first created.
                    Terminal.getInstance().confirmPaymentIntent(collectedIntent, callback = callback)
                }

                _receiptState.value = PaymentCompletedState.INSTANCE

                // Prefers the confirmed intent's id and falls back to the id of the created
                // intent.
                val paymentIntentId = confirmedIntent.id ?: paymentIntent.id
                if (paymentIntentId.isNullOrBlank()) {
                    _receiptState.value = ClubPaymentError("PaymentIntent-ID fehlt")
                    return@launch
                }
                val amountReceived = confirmedIntent.amount.toInt()

                // The second element is the receipt error message, null on success. A receipt
                // failure still yields PaymentSuccess.
                val (receiptUrl, receiptDispatched) = fetchReceiptUrlWithRetry(paymentIntentId)
                _receiptState.value = PaymentSuccess(
                    intentId = paymentIntentId,
                    amountCents = amountReceived,
                    receiptUrl = receiptUrl,
                    receiptError = receiptDispatched
                )

                // Reached only after success, so a failed payment leaves the cart intact for
                // another try.
                _quantities.value = emptyMap()
                _customItems.value = emptyList()
            } catch (e: Exception) {
                // Any exception from the backend or terminal ends here as an error state.
                _receiptState.value = ClubPaymentError(e.errorMessage("Unbekannter Fehler"))
            }
        }
    }

    private fun createItemLabel(
        productsSnapshot: List<ProductDto>,
        quantitiesSnapshot: Map<Int, Int>,
        customItemsSnapshot: List<CustomCartItem>
    ): String {
        val productsById = productsSnapshot.associateBy { it.id }
        // Sorted by product name. Unknown ids sort as empty names and are then dropped. Example:
        // {3:2, 1:1} with Bier as 1 and Wasser as 3 gives "1× Bier, 2× Wasser".
        val productParts = quantitiesSnapshot.entries
            .sortedBy { (productId, _) -> productsById[productId]?.name.orEmpty() }
            .mapNotNull { (productId, quantity) ->
                productsById[productId]?.let { product -> "$quantity× ${product.name}" }
            }
        val customParts = customItemsSnapshot.joinToString(", ") { "${it.description} (${formatAmount(it.amountCents)})" }
        // Blank parts are dropped, so there is no stray comma when only products or only custom
        // items exist.
        return listOf(productParts.joinToString(", "), customParts)
            .filter { it.isNotBlank() }
            .joinToString(", ")
    }

    private fun calculateTotalAmountCents(
        productsSnapshot: List<ProductDto>,
        quantitiesSnapshot: Map<Int, Int>,
        customItemsSnapshot: List<CustomCartItem>
    ): Int {
        // Example: price 250 with quantity 3 gives 750; a custom item of 100 brings the total to
        // 850.
        val priceById = productsSnapshot.associate { it.id to it.price_cents }
        val productTotalCents = quantitiesSnapshot.entries.sumOf { (productId, quantity) ->
            priceById[productId]?.times(quantity) ?: 0
        }
        val customTotalCents = customItemsSnapshot.sumOf { it.amountCents }
        return productTotalCents + customTotalCents
    }
}
