/*
 * Starts a real HttpServer on a loopback port that counts requests and answers "ok". It then
 * checks that HttpClient's GET and both POST forms (JSONObject body and map body) fail with
 * REQUEST_FAILED without any request reaching the server.
 */
package com.kwad.sdk.core.network

import android.app.Application
import com.kwad.sdk.core.network.http.HttpClient
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import java.net.ProtocolException
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpClientTest {
    private val hits = AtomicInteger()
    /**
     * Port 0 lets the OS choose a free port, and url reads it back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Every request to any path increments hits, so a count of zero proves nothing arrived.
        createContext("/") { ex -> hits.incrementAndGet(); ex.sendResponseHeaders(200, 2); ex.responseBody.use { it.write("ok".toByteArray()) } }
        start()
    }
    private val url = "http://127.0.0.1:${server.address.port}/api"

    @After
    fun stop() = server.stop(0)

    @Test
    fun getAndPostFailBeforeSendingBecauseTheMethodNameIsHidden() {
        // Each result must carry REQUEST_FAILED's code, httpCode -1 and a ProtocolException, and
        // its text must start with that error's message.
        for (result in listOf(HttpClient.doGet(url, null), HttpClient.doPost(url, null, JSONObject().put("a", 1)),
                HttpClient.doPost(url, null, mapOf("a" to "1")))) {
            assertEquals(NetworkError.REQUEST_FAILED.errorCode, result.code)
            assertEquals(-1, result.httpCode)
            assertTrue(result.exception is ProtocolException)
            assertTrue(result.responseText.startsWith(NetworkError.REQUEST_FAILED.msg))
        }
        assertEquals(0, hits.get())
    }
}
