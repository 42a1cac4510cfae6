package com.aldarix.ovl11.clubpayment

import org.json.JSONObject
import retrofit2.HttpException

/**
 * Extracts a readable error message from a failed call: the non-blank `error` field of an HTTP
 * error body's JSON object if there is one (Retrofit's HttpException.message only carries the HTTP
 * status line), else the exception's own message, else the given default.
 */
fun Exception.errorMessage(defaultMessage: String): String {
    // An OkHttp error body can be read only once, so it is read here and nowhere else.
    val body = (this as? HttpException)?.response()?.errorBody()?.string()
    val apiError = body?.let {
        // A body that is not JSON, or a blank error field, falls back to the exception message.
        runCatching { JSONObject(it).optString("error") }.getOrNull()?.takeIf(String::isNotBlank)
    }

    return apiError ?: message ?: defaultMessage
}
