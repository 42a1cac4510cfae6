/*
 * Hosts the payment screen and builds its dependencies lazily: the auth store feeds an interceptor
 * on the HTTP client, the Retrofit API built on it feeds the terminal manager, and both view
 * models get factories holding this activity. NFC availability is re-read at creation and on each
 * resume into a flow the screen observes.
 */
package com.aldarix.ovl11.clubpayment

import android.nfc.NfcAdapter
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class MainActivity : ComponentActivity() {
    internal val authStore by lazy {
        AuthStore(applicationContext)
    }

    internal val backendService by lazy {
        val logging = HttpLoggingInterceptor()
        // Level NONE makes the logging interceptor pass traffic through without writing anything.
        logging.level = HttpLoggingInterceptor.Level.NONE

        // OkHttp runs interceptors in the order added, so logging sees requests after
        // AuthInterceptor.
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor(authStore))
            .addInterceptor(logging)
            .build()

        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("clubpayment.baseUrl", "https://backend.example/"))
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()

        retrofit.create(PaymentApi::class.java)
    }

    internal val terminalManager by lazy {
        TerminalManager(applicationContext, backendService)
    }
    private val nfcState = MutableStateFlow(NfcAvailability.Unavailable)
    private val viewModel: PaymentViewModel by viewModels {
        PaymentViewModelFactory(
            activity = this
        )
    }
    private val authViewModel: AuthViewModel by viewModels {
        AuthViewModelFactory(
            activity = this
        )
    }

    private fun updateNfcState() {
        val adapter = NfcAdapter.getDefaultAdapter(this)
        nfcState.value = when {
            adapter == null -> NfcAvailability.Unavailable
            adapter.isEnabled -> NfcAvailability.Enabled
            else -> NfcAvailability.Disabled
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before setContent so the first composition shows the real NFC state.
        updateNfcState()

        setContent {
            AppTheme {
                PaymentScreen(viewModel, authViewModel, nfcState)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on each resume, since NFC may have been toggled while the activity was
        // paused.
        updateNfcState()
    }
}
