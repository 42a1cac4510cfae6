package com.aldarix.ovl11.clubpayment

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import java.io.File
import java.net.URI

// Runs the backend stand-in for the tests and points the app at it. One address serves the whole
// run: the Terminal stand-in keeps the token provider it got first.
object TestBackend {
    val data = File("stubs/backend/backend-data.json").readText()
    private var server: BackendServer? = null
    private var port = 0

    /** (Re)starts the backend with [text] as its data; the device id becomes the one "kasse" has. */
    fun serve(text: String = data) {
        server?.stop()
        val file = File.createTempFile("backend", ".json").apply { writeText(text); deleteOnExit() }
        val url = BackendServer(file).also { server = it }.start(port).also { port = URI(it).port }
        System.setProperty("clubpayment.baseUrl", url)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "kasse01")
    }
}
