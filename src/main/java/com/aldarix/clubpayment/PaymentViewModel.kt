package com.aldarix.clubpayment

import android.os.Build
import android.provider.Settings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class PaymentViewModel(
    private val terminalManager: SumUpAccounting,
    private val authStore: AuthStore,
    private val backendService: BackendApi
) : ViewModel() {

    private val _receiptState = MutableStateFlow<PaymentState>(PaymentState.Idle)
    val receiptState: StateFlow<PaymentState> = _receiptState
    private var processing = false

    private val _cartItems = MutableStateFlow<List<ProductDto>>(emptyList())
    val cartItems: StateFlow<List<ProductDto>> = _cartItems

    private val _quantities = MutableStateFlow<Map<Int, Int>>(emptyMap())
    val quantities: StateFlow<Map<Int, Int>> = _quantities

    private val _products = MutableStateFlow<List<ProductDto>>(emptyList())
    val products: StateFlow<List<ProductDto>> = _products

    var currentStep: Int = 1

    val totalAmountCents: StateFlow<Int> = combine(_cartItems, _quantities, _products) { _, _, _ -> 0 }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)
    val itemLabel: StateFlow<String> = combine(_cartItems, _quantities, _products) { _, _, _ -> "" }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading
    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error
    private val _status = MutableStateFlow<UpdateState>(UpdateState.Idle)
    val status: StateFlow<UpdateState> = _status

    /**
     * Computed once per view model: device model (or "unknown" when null), a hyphen, then the
     * Android ID read through the terminal manager's context.
     */
    private val DEVICE_ID = "${Build.MODEL ?: "unknown"}-${Settings.Secure.getString(terminalManager.context.contentResolver, Settings.Secure.ANDROID_ID)}"

    fun incrementQuantity(product: ProductDto) {
        val next = _quantities.value.toMutableMap()
        // A product's first increment stores 1. Counts are keyed by id, so entries sharing an id
        // share one count.
        next[product.id] = (next[product.id] ?: 0) + 1
        // Assigning a fresh map is what makes the StateFlow emit, because it only emits when the
        // new value differs. Mutating the held map in place would not notify collectors.
        _quantities.value = next
    }

    // Up to five attempts, 1.5 s apart; yields either the receipt URL or an error message.
    private suspend fun fetchReceiptUrlWithRetry(receiptId: String): Pair<String?, String?> {
        var lastError: String? = null
        repeat(5) { attempt ->
            try {
                val response = backendService.getReceipt(receiptId = receiptId)
                val receiptUrl = response.receiptUrl.trim()
                // Success returns at once. A blank or whitespace-only URL counts as a failed
                // attempt and is retried.
                if (receiptUrl.isNotBlank()) return receiptUrl to null
                lastError = "Beleg-URL ist leer"
            } catch (e: Exception) {
                lastError = ApiErrors.errorMessage("Beleg konnte nicht geladen werden", e)
            }
            // There is no wait after the fifth attempt, so total delay is at most 4 × 1.5 s = 6 s
            // plus request time.
            if (attempt < 4) kotlinx.coroutines.delay(1500)
        }
        // Only the last attempt's message is kept; earlier failures are dropped.
        return null to (lastError ?: "Beleg konnte nicht geladen werden")
    }
}
