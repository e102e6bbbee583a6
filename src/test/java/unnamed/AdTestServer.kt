package unnamed

import android.app.Application
import androidx.startup.InitializationProvider
import com.sun.net.httpserver.HttpServer
import org.robolectric.Robolectric
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/** The ad servers for a test: answers set per path, requests recorded; reached through the host setting. */
class AdTestServer : AutoCloseable {
    val requests = CopyOnWriteArrayList<Pair<String, String>>()
    private val replies = ConcurrentHashMap<String, Pair<Int, String>>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { ex ->
            val path = ex.requestURI.path
            requests += path to ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val (status, body) = replies.entries.firstOrNull { path.endsWith(it.key) }?.value ?: (404 to "{}")
            val bytes = body.toByteArray()
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        executor = Executors.newCachedThreadPool()
        start()
    }

    init {
        System.setProperty(HostSetting.PROPERTY, "http://127.0.0.1:" + server.address.port)
    }

    fun reply(path: String, body: String, status: Int = 200) {
        replies[path] = status to body
    }

    fun hits(path: String) = requests.count { it.first.endsWith(path) }

    override fun close() {
        server.stop(0)
        System.clearProperty(HostSetting.PROPERTY)
    }

    companion object {
        const val POS_LIST = "/api/ad/config/v2/posList"

        /** Starts the app's ad networks (androidx.startup, as the manifest declares) and the SDK as initShare does. */
        fun startSdk(app: Application) {
            Robolectric.setupContentProvider(InitializationProvider::class.java, "com.quaronia.finevideo.androidx-startup")
            AdSdkFacade.init2(app, YGSdkParams.newBuilder().setPrdid("prd").setChannel("1").build())
        }

        /** A position config: waterfall and bidding slots as "network:slot:ecpm:priority"; bidStrategyType 1 is real-time bid. */
        fun config(waterfall: List<String> = emptyList(), bidding: List<String> = emptyList(), bidStrategyType: Int = 0): String {
            fun items(slots: List<String>) = slots.joinToString(",") {
                val (net, slot, ecpm, priority) = it.split(":")
                """{"adPlatform":"$net","positionId":"$slot","ecpm":$ecpm,"priority":$priority,"adType":8}"""
            }
            return """{"data":{"adConfig":[${items(waterfall)}],"bidConfigs":[${items(bidding)}],"bidStrategyType":$bidStrategyType}}"""
        }
    }
}
