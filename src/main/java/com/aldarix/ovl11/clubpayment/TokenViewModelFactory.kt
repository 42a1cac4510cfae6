package com.aldarix.ovl11.clubpayment

/**
 * Each create call reads authStore and backendService from the activity and builds a new model.
 */
class TokenViewModelFactory (private val activity: MainActivity)
    : androidx.lifecycle.ViewModelProvider.Factory {
    @kotlin.Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        // modelClass는 무시하고 새 ViewModel을 생성해 T로 캐스트합니다.
        return AuthViewModel(activity.authStore, activity.backendService) as T
    }
}
