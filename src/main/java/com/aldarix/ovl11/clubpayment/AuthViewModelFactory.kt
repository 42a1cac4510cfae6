package com.aldarix.ovl11.clubpayment

/**
 * Each create call reads authStore and backendService from the activity and builds a new model.
 */
class AuthViewModelFactory (private val activity: MainActivity)
    : androidx.lifecycle.ViewModelProvider.Factory {
    @kotlin.Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored; a new AuthViewModel is built and cast to T.
        return AuthViewModel(activity.authStore, activity.backendService) as T
    }
}
