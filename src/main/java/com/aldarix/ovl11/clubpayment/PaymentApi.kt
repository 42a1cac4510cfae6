/*
 * Declares the Retrofit endpoints the app calls on its backend: payment intents, login, Terminal
 * connection tokens, receipts, latest app version, terminal config and products. Every method
 * suspends, so callers must run it from a coroutine.
 */
package com.aldarix.ovl11.clubpayment

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PaymentApi {
    @POST("/pos/create_intent")
    suspend fun createIntent(@Body request: PaymentIntentRequest): PaymentIntentResponse

    @POST("/auth/login")
    suspend fun login(@Body request: LoginRequest): LoginResponse

    @POST("/terminal/connection_token")
    suspend fun createConnectionToken(): ConnectionTokenResponse

    @GET("/pos/receipt/{payment_intent_id}")
    suspend fun getReceipt(@Path("payment_intent_id") paymentIntentId: String): ReceiptResponse

    @GET("/api/app/latest")
    suspend fun getLatestAppVersion(): AppVersionResponse

    /**
     * TerminalManager reads locationId from this response and caches it.
     */
    @GET("/terminal/config")
    suspend fun getTerminalConfig(): TerminalConfigResponse

    @GET("/products")
    suspend fun getProducts(): ProductListResponse
}
