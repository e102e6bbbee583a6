// Stand-in for the servers the app talks to (its API backend, Aliyun OSS, and the Tencent Cloud,
// Volcengine and Baidu AI services): one HTTP server on loopback. The host setting (system property
// finevideo.hosts, see unnamed.HostSetting) serves every host under this server's base URL with the
// host as the first path segment, and that segment picks the stand-in: stub.backend.Backend for the
// app's API and OSS hosts and the media hosts of the hairstyle template images, stub.cloud.CloudAi for the cloud AI hosts.
package stub

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import stub.ads.AdServers
import stub.backend.Backend
import stub.cloud.CloudAi
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

object StandIns {

    const val HOSTS_PROPERTY = "finevideo.hosts"

    private val BACKEND_HOSTS = setOf("api.example", "test-api.example", "media-bucket.example", "cdn.media-host.example")

    val backend = Backend()
    val cloud = CloudAi(backend)
    val ads = AdServers()

    private var server: HttpServer? = null

    /** The base URL the stand-ins are served under, once started. */
    var base: String = ""
        private set

    /** Starts the server (once per process) on the given port, 0 for any, and sets the host setting. */
    @JvmStatic
    @Synchronized
    fun start(port: Int = 0): String {
        if (server == null) {
            server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
                createContext("/") { exchange -> exchange.use { serve(it) } }
                executor = Executors.newCachedThreadPool { r -> Thread(r, "stand-in").apply { isDaemon = true } }
                start()
                base = "http://" + address.address.hostAddress + ":" + address.port
            }
        }
        System.setProperty(HOSTS_PROPERTY, base)
        return base
    }

    private fun serve(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val host = uri.rawPath.trimStart('/').substringBefore('/')
        val path = "/" + uri.rawPath.trimStart('/').substringAfter('/', "")
        val query = uri.rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
        val body = exchange.requestBody.readBytes()
        val hostBase = "$base/$host"
        val reply = when {
            host in BACKEND_HOSTS -> backend.handle(exchange.requestMethod, hostBase, path, query, body)
            // OSS addresses an IP endpoint path-style: /bucket/object.
            host == backend.ossBucket -> backend.handle(exchange.requestMethod, hostBase, "/oss/$host$path", query, body)
            host in AdServers.HOSTS -> ads.handle(path, body)
            else -> cloud.handle(host, hostBase, path, query,
                exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }, body)
        }
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        if (reply.body.isNotEmpty()) exchange.responseBody.write(reply.body)
    }

    /** Runs the stand-ins on their own: `java ... stub.StandIns [port]`. */
    @JvmStatic
    fun main(args: Array<String>) {
        println("stand-ins at " + start(args.firstOrNull()?.toInt() ?: 18080))
        Thread.currentThread().join()
    }
}
