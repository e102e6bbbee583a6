// Stand-in for the ad SDK's servers (the hosts of unnamed.ApiUrls: the ad config, statistics and account hosts under
// appservice.example, datahub.example and devportal.example): every position is configured with one plain Baidu slot
// named after it, a full-screen video for the positions of FULL_VIDEO_POSITIONS and a feed for every other; the
// preload list, the high-eCPM pools and the product map are empty; statistics and user properties are accepted and
// counted; no account is closed.
package stub.ads

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import stub.backend.Backend.Reply
import java.util.concurrent.atomic.AtomicInteger

class AdServers {
    /** Statistics events received. */
    val events = AtomicInteger()

    fun handle(path: String, body: ByteArray): Reply = when {
        path.endsWith("/api/ad/config/v2/posList") -> ok(position(request(body).str("adPosId")))
        path.endsWith("/api/ad/config/v2/preLoadList") -> ok(JsonObject().apply {
            addProperty("adLoadQueueSize", 3)
            add("positionList", JsonArray())
        })
        path.endsWith("/api/ad/config/v2/ratePoolConfig") -> ok(JsonObject().apply { add("poolConfigs", JsonArray()) })
        path.endsWith("/api/ad/group/config/posList") -> ok(JsonObject().apply { add("configs", JsonArray()) })
        path.endsWith("/api/sensor/event") -> {
            events.addAndGet(request(body).getAsJsonArray("events")?.size() ?: 0)
            ok(JsonObject())
        }
        path.endsWith("/api/common/uploadShenceUserProperty") -> ok(JsonObject())
        path.endsWith("/api/account/checkStatus") -> ok(JsonObject().apply { addProperty("logout", false) })
        path.endsWith("/api/account/restoreAccount") -> ok(JsonObject())
        else -> Reply(404, JsonObject().apply { addProperty("message", "unknown request: $path") }.toString())
    }

    /** One plain Baidu slot named after the position: a full-screen video (14) or a feed (8). */
    private fun position(id: String): JsonObject = JsonObject().apply {
        add("adConfig", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("adPlatform", "baidu")
                addProperty("positionId", id)
                addProperty("priority", 1)
                addProperty("adType", if (id in FULL_VIDEO_POSITIONS) 14 else 8)
            })
        })
    }

    private fun request(body: ByteArray): JsonObject = runCatching {
        JsonParser.parseString(String(body)).asJsonObject.getAsJsonObject("data") ?: JsonObject()
    }.getOrDefault(JsonObject())

    private fun JsonObject.str(key: String): String = get(key)?.takeIf { !it.isJsonNull }?.asString ?: ""

    private fun ok(data: JsonObject) = Reply(200, JsonObject().apply { add("data", data) }.toString())

    companion object {
        /**
         * The positions the app shows as a full-screen video and whose listeners wait for its end or close, by the
         * name the code gives (a hidden name as it comes out). The hidden "" is left out: the exit dialog's native
         * ad and the splash ad share it with the rewarded ones.
         */
        val FULL_VIDEO_POSITIONS = setOf(
            "main_interactive", // MainActivity's interactive ad
            "new_user_cash_reward", // MainActivity's video before the new-user cash
            "rw==\n", // VipOrAdUnLockPageActivity: unlocks when watched to the end
            "WA==\n", // AIEffectImageAnimationEditActivity's reward video
            "10004" // VipSubscribePlanDialog's reward video
        )

        /** The hosts ApiUrls names for the ad SDK, in every net mode. */
        val HOSTS = setOf(
            "appservice.example", "test.appservice.example", "pre.appservice.example", "commerce.appservice.example",
            "commerce-dev.devportal.example", "commerce-test.devportal.example",
            "stat.datahub.example", "sdk.datahub.example", "common.datahub.example", "stg.datahub.example"
        )
    }
}
