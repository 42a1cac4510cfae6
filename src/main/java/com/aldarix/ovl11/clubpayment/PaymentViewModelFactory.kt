/*
 * Creates PaymentViewModel instances wired to the backend service, auth store and terminal manager
 * of one MainActivity.
 */
package com.aldarix.ovl11.clubpayment

class PaymentViewModelFactory(
    private val activity: MainActivity
) : androidx.lifecycle.ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        // The dependencies are read from the activity at each create call.
        return PaymentViewModel(activity.backendService, activity.authStore, activity.terminalManager) as T
    }
}
