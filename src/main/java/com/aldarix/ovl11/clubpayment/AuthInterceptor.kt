/*
 * Adds the stored token as an Authorization Bearer header to each outgoing OkHttp request, and
 * passes the request on unchanged when the token is null or blank.
 */
package com.aldarix.ovl11.clubpayment

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(
    private val authStore: AuthStore
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // runBlocking blocks the OkHttp calling thread until DataStore yields a value, and first()
        // takes that single snapshot instead of collecting later changes.
        val token = runBlocking {
            authStore.currentToken().first()
        }

        val request = if (token.isNullOrBlank()) {
            chain.request()
        } else {
            chain.request().newBuilder()
                .addHeader("Authorization", "Bearer $token")
                .build()
        }

        return chain.proceed(request)
    }
}
