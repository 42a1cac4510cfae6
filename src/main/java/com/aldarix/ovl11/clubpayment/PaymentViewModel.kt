package com.aldarix.ovl11.clubpayment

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

class PaymentViewModel(
    private val backendService: BackendService,
    private val authStore: AuthStore,
    private val terminalManager: ClubTerminalManager,
    private val deviceId: String
) : ViewModel() {
    private val _products = MutableStateFlow<List<ProductDto>>(emptyList())
    val products: StateFlow<List<ProductDto>> = _products.asStateFlow()
    private val _productsLoading = MutableStateFlow(false)
    val productsLoading: StateFlow<Boolean> = _productsLoading.asStateFlow()
    private val _productsError = MutableStateFlow<String?>(null)
    val productsError: StateFlow<String?> = _productsError.asStateFlow()

    private val _quantities = MutableStateFlow<Map<Int, Int>>(emptyMap())
    val quantities: StateFlow<Map<Int, Int>> = _quantities.asStateFlow()
    private val _customItems = MutableStateFlow<List<CartItem>>(emptyList())
    val customItems: StateFlow<List<CartItem>> = _customItems.asStateFlow()

    val itemLabel: Flow<String> = combine(_products, _quantities, _customItems) { products, selectedItems, customItems ->
        createItemLabel(products, selectedItems, customItems)
    }

    val totalAmountCents: Flow<Int> = combine(_products, _quantities, _customItems) { products, selectedItems, customItems ->
        calculateTotalAmountCents(products, selectedItems, customItems)
    }

    private val _receiptState = MutableStateFlow<PaymentReceiptState>(PaymentIdle)
    val receiptState: StateFlow<PaymentReceiptState> = _receiptState.asStateFlow()

    private val _updateStatus = MutableStateFlow<UpdateUiStatus>(UpdateIdle)
    val updateStatus: StateFlow<UpdateUiStatus> = _updateStatus.asStateFlow()
    private var updateCheckStarted = false

    fun loadProducts() {
        viewModelScope.launch {
            _productsLoading.value = true
            _productsError.value = null
            try {
                val response = backendService.getProducts()
                // Inactive products are dropped, so quantities still held for them count 0 in the
                // total and vanish from the label.
                _products.value = response.products.filter { it.active }
            } catch (e: Exception) {
                // On failure the list is emptied, which also drops every product line from the
                // derived label and total.
                _products.value = emptyList()
                _productsError.value = errorMessage("Produkte konnten nicht geladen werden", e)
            } finally {
                _productsLoading.value = false
            }
        }
    }
    /**
     * The flag is set inside the coroutine and cleared in finally, so it only suppresses calls
     * while a check is in flight. Any later call checks again.
     */
    fun checkForAppUpdate(currentVersionName: String) {
        if (updateCheckStarted) {
            return
        }
        viewModelScope.launch {
            updateCheckStarted = true

            try {
                val latestInfo = backendService.getLatestAppVersion()
                // A null version becomes "", which fails the blank check, so no update is offered.
                val latestVersionName = latestInfo.version?.trim() ?: ""
                val updateAvailable = latestInfo.available &&
                    latestVersionName.isNotBlank() &&
                    latestVersionName.compareVersionNamesTo(currentVersionName) > 0

                if (updateAvailable) {
                    val sizeMb = formatBytesAsMb(latestInfo.sizeMb)

                    // A blank URL is passed on as null.
                    val downloadUrl = latestInfo.downloadUrl?.takeIf { it.isNotBlank() }

                    _updateStatus.value = UpdateAvailable(
                        versionName = latestVersionName,
                        sizeMb = sizeMb,
                        downloadUrl = downloadUrl
                    )
                } else {
                    _updateStatus.value = UpdateIdle
                }
            } catch (e: Exception) {
                _updateStatus.value = UpdateError(errorMessage("Update-Pruefung fehlgeschlagen", e))
            } finally {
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
                val authToken = authStore.authToken.first()
                // A missing login is reported without ever entering the loading state.
                if (authToken.isNullOrBlank()) {
                    _receiptState.value = PaymentError("Bitte zuerst anmelden")
                    return@launch
                }

                _receiptState.value = PaymentLoadingState
                val paymentIntent = terminalManager.createPaymentIntent(
                    amountCents = amountCents,
                    items = itemLabel,
                    authToken = authToken,
                    deviceId = deviceId
                )
                _receiptState.value = PaymentIntentCreatedState

                terminalManager.ensurePhoneNfcReady()

                _receiptState.value = PaymentCollectingState
                // If ensureTerminalInitialized throws inside this block, the exception leaves
                // suspendCancellableCoroutine and reaches the catch below as a PaymentError.
                val collectedIntent = suspendCancellableCoroutine<PaymentIntent> { continuation ->
                    terminalManager.ensureTerminalInitialized()
                    val callback = TerminalCallback(continuation)
                    Terminal.getInstance().collectPaymentMethod(paymentIntent, callback = callback)
                }

                _receiptState.value = PaymentConfirmingState
                val confirmedIntent = suspendCancellableCoroutine<PaymentIntent> { continuation ->
                    terminalManager.ensureTerminalInitialized()
                    val callback = TerminalCallback(continuation)
                    Terminal.getInstance().confirmPaymentIntent(collectedIntent, callback = callback)
                }

                _receiptState.value = PaymentCompletedState

                // Falls back to the ID of the intent created above when the confirmed intent
                // carries none.
                val paymentIntentId = confirmedIntent.id ?: paymentIntent.id
                if (paymentIntentId.isNullOrBlank()) {
                    _receiptState.value = PaymentError("PaymentIntent-ID fehlt")
                    return@launch
                }
                // The amount is read from the confirmed intent and narrowed from Long to Int.
                val amountReceived = confirmedIntent.amount.toInt()

                val (receiptUrl, receiptDispatched) = fetchReceiptUrlWithRetry(paymentIntentId)
                _receiptState.value = PaymentSuccess(
                    paymentIntentId = paymentIntentId,
                    amountReceivedCents = amountReceived,
                    receiptUrl = receiptUrl,
                    receiptDispatched = receiptDispatched
                )

                // The cart is cleared only on success. Every failure path leaves quantities and
                // custom items in place so the payment can be started again.
                _quantities.value = emptyMap()
                _customItems.value = emptyList()
            } catch (e: Exception) {
                _receiptState.value = PaymentError(errorMessage("Unbekannter Fehler", e))
            }
        }
    }

    private fun createItemLabel(
        productsSnapshot: List<ProductDto>,
        quantitiesSnapshot: Map<Int, Int>,
        customItemsSnapshot: List<CartItem>
    ): String {
        val productsById = productsSnapshot.associateBy { it.id }
        // Entries whose product ID is not in the list sort first with an empty name but are then
        // dropped by mapNotNull. They also add 0 to the total.
        val productParts = quantitiesSnapshot.entries
            .sortedBy { (productId, _) -> productsById[productId]?.name.orEmpty() }
            .mapNotNull { (productId, quantity) ->
                productsById[productId]?.let { product -> "$quantity× ${product.name}" }
            }
        val customParts = customItemsSnapshot.joinToString(", ") { "${it.name} (${it.price})" }
        // Blank groups are filtered out so no leading or trailing ", " appears. An empty cart
        // yields "".
        return listOf(productParts.joinToString(", "), customParts)
            .filter { it.isNotBlank() }
            .joinToString(", ")
    }

    private fun calculateTotalAmountCents(
        productsSnapshot: List<ProductDto>,
        quantitiesSnapshot: Map<Int, Int>,
        customItemsSnapshot: List<CartItem>
    ): Int {
        // Example: product 1 at 150 cents with quantity 2, plus a custom item of 500 cents, gives
        // 2 × 150 + 500 = 800.
        val priceById = productsSnapshot.associate { it.id to it.price_cents }
        val productTotalCents = quantitiesSnapshot.entries.sumOf { (productId, quantity) ->
            priceById[productId]?.times(quantity) ?: 0
        }
        val customTotalCents = customItemsSnapshot.sumOf { it.amountCents }
        return productTotalCents + customTotalCents
    }
}
