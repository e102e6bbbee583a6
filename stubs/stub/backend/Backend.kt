// Stand-in for the app's API server (its host is WebUrlBuilder's api.example / test-api.example;
// the real server is not available). A small working replacement on loopback: users (phone + code
// login, device login), templates, categories and AI effects from backend-data.json, collections,
// make and preview counts, the ranking by use, recommendations, the emoji (DIY) categories, feedback, config and dictionary values, VIP plans, orders (they stay
// unpaid), recent VIP records, video play auth, the temporary cloud keys the AI clients ask for,
// the OSS upload credentials, binding a phone to an account, the new version's APK, the new-user cash claims, the user's works
// (listed and deleted), the push tokens, and a solid image for each template image path of the media hosts (media-bucket.example,
// cdn.media-host.example). Most request paths are hidden in the app (they come out as ""), so a
// request is told apart by the fields of its body; a request it cannot tell apart gets HTTP 404.
package stub.backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap

class Backend {

    class Reply(val status: Int, val body: ByteArray, val contentType: String = "application/json; charset=utf-8") {
        constructor(status: Int, text: String) : this(status, text.toByteArray())
    }

    class User(val userId: String, val registerType: Int) {
        var accessToken = ""
        var phone = ""
        var nickname = ""
        var avatarUrl = ""
        var gender = 0
        var province = ""
        var city = ""
        var district = ""
        var describe = ""
        var lastLoginType = 0
        var freeUseCount = 1
    }

    /** A temporary cloud key handed to the app, checked by the cloud stand-in. */
    class TempKey(val secretId: String, val secretKey: String, val token: String, val expires: Long)

    private val gson = Gson()
    private val random = SecureRandom()
    private val startTime = System.currentTimeMillis()
    private val seed: JsonObject = javaClass.getResourceAsStream("/stub/backend/backend-data.json")!!
        .reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }
    val ossBucket: String = seed.getAsJsonObject("oss").str("bucket")
    private val templates: List<JsonObject> = seed.getAsJsonArray("templates").map { it.asJsonObject }

    val users = ConcurrentHashMap<String, User>()
    private val usersByKey = ConcurrentHashMap<String, User>()
    private val tokens = ConcurrentHashMap<String, User>()
    val authCodes = ConcurrentHashMap<String, String>()
    val collections = ConcurrentHashMap<String, MutableSet<String>>()
    val makeCounts = ConcurrentHashMap<String, Int>()
    val previewCounts = ConcurrentHashMap<String, Int>()
    val feedback: MutableList<JsonObject> = java.util.Collections.synchronizedList(ArrayList())
    val orders: MutableList<JsonObject> = java.util.Collections.synchronizedList(ArrayList())
    val works = ConcurrentHashMap<String, MutableList<JsonObject>>()
    val cloudKeys = ConcurrentHashMap<String, TempKey>()
    val ossObjects = ConcurrentHashMap<String, ByteArray>()
    val pushTokens = ConcurrentHashMap<Int, String>()
    private val cashClaims = ConcurrentHashMap<String, Int>()

    /**
     * @param base the URL this backend is reached under, such as http://127.0.0.1:18080/api.example
     * @param path the request path below the host, without query
     */
    fun handle(method: String, base: String, path: String, query: Map<String, String>, bytes: ByteArray): Reply {
        // Any PUT is stored without checking a request signature or the keys handed out by
        // tempKey, unlike OSS, which refuses a request whose signature does not match its key.
        if (method == "PUT" || path.startsWith("/oss/")) return oss(method, path, bytes)
        val body = String(bytes, Charsets.UTF_8)
        if (path.startsWith("/cover/")) return cover(path.substringAfterLast('/'))
        if (path.startsWith("/images/")) return solidPng(path)
        if (path.startsWith("/apk/")) return Reply(200, apk(path.substringAfterLast('/')), "application/vnd.android.package-archive")
        val json = body.takeIf { it.isNotBlank() }?.let { runCatching { JsonParser.parseString(it).asJsonObject }.getOrNull() }
        val header = json?.getAsJsonObject("header") ?: JsonObject()
        val d = json?.get("data")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        query.forEach { (k, v) -> if (!d.has(k)) d.addProperty(k, v) }
        val user = tokens[header.str("accessToken")]
        return when {
            path.endsWith("oss/get") -> Reply(200, ossCredentials())
            path.endsWith("tencent/getTenceSts") -> ok(tempKey("AKID").let {
                obj("tmpSecretId" to it.secretId, "tmpSecretKey" to it.secretKey, "token" to it.token)
            })
            path.endsWith("volcano/getAth") -> ok(tempKey("AKLT").let {
                obj("accessKeyId" to it.secretId, "secretAccessKey" to it.secretKey)
            })
            path.endsWith("baidu/getAccessToken") -> ok(obj("accessToken" to tempKey("24.").token))
            path.endsWith("apy/rechargeHorseLamp") -> ok(obj("lamps" to vipRecords()))
            path.endsWith("apy/getPurchaseEvaluate") -> ok(seed.getAsJsonArray("evaluations"))
            path.endsWith("sys/app/update") -> ok(versionCheck(base, header.str("appVersion")))
            path.endsWith("user/bind_account") -> bindPhone(user, d)
            path.endsWith("discover/hot_rank") -> ok(rankList(base))
            path.endsWith("video/recommendV1") -> ok(recommend(base, d))
            path.endsWith("video/user/list") -> ok(userVideos(base, d))
            path.endsWith("video/user/del") -> user?.let { u -> works[u.userId]?.removeIf { it.str("userWorkId") == d.str("id") }; ok(null) } ?: notLoggedIn()
            path.endsWith("push/upload_gt") -> { pushTokens[d.get("type")?.asInt ?: 0] = d.str("id"); ok(null) }
            d.has("cashType") -> cashAward((user?.userId ?: header.str("deviceId")) + ":" + d.str("cashType"), d.str("cashType"))
            d.has("alipayInstalled") -> ok(plans())
            d.has("loginType") -> login(d, header)
            d.has("phone") -> authCode(d.str("phone"))
            d.has("userId") -> users[d.str("userId")]?.let { ok(loginJson(it, false)) } ?: fail(1004, "用户不存在")
            d.has("key") -> ok(obj("key" to d.str("key"), "value" to config(base, d.str("key"))))
            d.has("dictType") -> ok(obj("dictList" to (seed.getAsJsonObject("dict").get(d.str("dictType")) ?: JsonArray())))
            d.has("detailType") -> template(d.str("id"))?.let { ok(detail(base, it, user)) } ?: fail(1005, "模板不存在")
            d.has("collectId") -> collect(user, d.str("collectId"), d.get("type").asInt)
            d.has("vid") -> playAuth(base, d.str("vid"), user)
            d.has("previewId") -> ok(obj("previewNum" to previewCounts.merge(d.str("previewId"), 1, Int::plus)))
            d.has("makeTemplateId") -> addMake(user, d)
            d.has("materialType") -> ok(materials(base, d.str("classify")))
            d.has("pageIndex") -> ok(templateList(base, d))
            d.has("diyCategoryId") -> ok(obj("list" to JsonArray().apply {
                seed.getAsJsonArray("categories").forEach { add(obj("id" to it.asJsonObject.str("id"), "name" to it.asJsonObject.str("name"))) }
            }))
            d.has("actionType") -> ok(effects(d))
            d.has("feedbackType") -> user?.let { feedback += d.apply { addProperty("userId", it.userId) }; ok(null) } ?: notLoggedIn()
            d.has("workTemplateId") -> completedNotify(user, d)
            d.has("commodityId") -> order(user, d.str("commodityId"))
            d.has("nickname") -> updateUser(user, d)
            else -> Reply(404, obj("code" to 404, "message" to "unknown request: $path").toString())
        }
    }

    private fun login(d: JsonObject, header: JsonObject): Reply {
        val phone = d.str("phone")
        val jgToken = d.str("jiguangToken")
        val (key, registerType) = when {
            d.str("openId").isNotEmpty() -> "open:" + d.str("openId") to (d.get("type")?.asInt ?: 1)
            d.get("loginType").asInt == 0 -> "device:" + header.str("deviceId") to 0
            jgToken.isNotEmpty() -> "jg:" + sha256(jgToken).take(16) to 3
            phone.isNotEmpty() && authCodes[phone] != null && authCodes[phone] == d.str("code") -> {
                authCodes.remove(phone)
                "phone:$phone" to 2
            }
            else -> return fail(1001, "验证码错误")
        }
        val user = usersByKey.getOrPut(key) {
            User("u" + (100000 + users.size), registerType).also {
                if (registerType == 2) it.phone = phone
                it.nickname = when {
                    d.str("name").isNotEmpty() -> d.str("name")
                    registerType == 2 -> "用户" + phone.takeLast(4)
                    else -> "游客" + it.userId.takeLast(4)
                }
                it.avatarUrl = d.str("avatar")
                users[it.userId] = it
            }
        }
        tokens.remove(user.accessToken)
        user.accessToken = randomHex(16)
        user.lastLoginType = registerType
        tokens[user.accessToken] = user
        return ok(loginJson(user, true))
    }

    private fun authCode(phone: String): Reply {
        if (!phone.matches(Regex("1\\d{10}"))) return fail(1003, "手机号格式不正确")
        val code = (100000 + random.nextInt(900000)).toString()
        authCodes[phone] = code
        println("[backend stand-in] auth code for $phone: $code")
        return ok(null)
    }

    private fun loginJson(user: User, withToken: Boolean) = obj(
        "userId" to user.userId, "accessToken" to if (withToken) user.accessToken else null,
        "nickname" to user.nickname, "avatarUrl" to user.avatarUrl, "phone" to user.phone,
        "gender" to user.gender, "province" to user.province, "city" to user.city,
        "district" to user.district, "describe" to user.describe, "vip" to 0, "vipExpireTime" to "",
        "registerType" to user.registerType, "lastLoginType" to user.lastLoginType
    )

    private fun updateUser(user: User?, d: JsonObject): Reply {
        user ?: return notLoggedIn()
        user.nickname = d.str("nickname")
        user.avatarUrl = d.str("avatarUrl")
        user.gender = d.get("gender")?.asInt ?: 0
        user.province = d.str("province")
        user.city = d.str("city")
        user.district = d.str("district")
        user.describe = d.str("describe")
        return ok(loginJson(user, false))
    }

    private fun template(id: String) = templates.firstOrNull { it.str("id") == id }

    private fun videoItem(base: String, t: JsonObject): JsonObject {
        val id = t.str("id")
        val faces = JsonArray().apply {
            t.getAsJsonArray("faces").forEachIndexed { i, f ->
                add(obj("faceId" to f.asString, "faceInfo" to obj(
                    "X" to t.get("width").asInt / 4, "Y" to t.get("height").asInt / 5 + i * 40,
                    "Width" to t.get("width").asInt / 2, "Height" to t.get("width").asInt / 2
                )))
            }
        }
        val makes = makeCounts[id] ?: 0
        val previews = previewCounts[id] ?: 0
        return obj(
            "id" to id, "templateId" to id, "name" to t.str("name"), "classId" to t.str("classId"),
            "coverUrl" to "$base/cover/$id", "coverGifUrl" to "", "videoId" to t.str("videoId"),
            "videoUrl" to if (t.str("videoId").isEmpty()) "" else "$base/cover/$id",
            "itemType" to t.get("itemType").asInt, "videoType" to t.get("videoType").asInt,
            "templateType" to t.get("templateType").asInt, "lockType" to t.get("lockType").asInt,
            "templateLockType" to t.get("lockType").asInt, "uiJsonUrl" to t.str("modelId"),
            "configJsonUrl" to t.str("projectId"), "extraJsonUrl" to faces.toString(),
            "gifWidth" to t.get("width").asInt, "gifHeight" to t.get("height").asInt,
            "visitCount" to previews, "visitCountStr" to previews.toString(),
            "tempUseNumStr" to makes.toString()
        )
    }

    private fun detail(base: String, t: JsonObject, user: User?) = videoItem(base, t).apply {
        addProperty("videoTemplateId", t.str("id"))
        addProperty("materialUrl", "$base/cover/${t.str("id")}")
        addProperty("classifyName", category(t.str("classId"))?.str("name"))
        addProperty("collect", user != null && collections[user.userId]?.contains(t.str("id")) == true)
    }

    private fun category(id: String) = seed.getAsJsonArray("categories").map { it.asJsonObject }.firstOrNull { it.str("id") == id }

    /** One page of templates of a category (channelId or classify), grouped by category. */
    private fun templateList(base: String, d: JsonObject): JsonObject {
        val classId = d.str("channelId").ifEmpty { d.str("classify") }
        return page(base, templates.filter { classId.isEmpty() || it.str("classId") == classId }, d)
    }

    /** Templates to make next after the one in channelId: the others, those of its category first. */
    private fun recommend(base: String, d: JsonObject): JsonObject {
        val made = template(d.str("channelId"))
        return page(base, templates.filter { it != made }.sortedByDescending { it.str("classId") == made?.str("classId") }, d)
    }

    private fun page(base: String, all: List<JsonObject>, d: JsonObject): JsonObject {
        val page = d.get("pageIndex").asInt.coerceAtLeast(1)
        val size = d.get("pageSize").asInt.coerceAtLeast(1)
        val items = all.drop((page - 1) * size).take(size)
        val videos = JsonArray()
        items.groupBy { it.str("classId") }.forEach { (cid, list) ->
            val c = category(cid) ?: JsonObject()
            videos.add(obj(
                "id" to cid, "name" to c.str("name"), "classifyName" to c.str("name"),
                "topicUrl" to c.str("topicUrl"), "topicColor" to c.str("topicColor"),
                "describe" to c.str("describe"), "count" to list.sumOf { makeCounts[it.str("id")] ?: 0 }.toString(),
                "videoTemplates" to JsonArray().apply { list.forEach { add(videoItem(base, it)) } }
            ))
        }
        return obj("videos" to videos, "hasNext" to (page * size < all.size))
    }

    /** The ranking: every template by how often it was made, then previewed. */
    private fun rankList(base: String) = obj("list" to JsonArray().apply {
        templates.sortedWith(compareByDescending<JsonObject> { makeCounts[it.str("id")] ?: 0 }
            .thenByDescending { previewCounts[it.str("id")] ?: 0 }).forEachIndexed { i, t ->
            val id = t.str("id")
            add(obj("id" to id, "name" to t.str("name"), "coverUrl" to "$base/cover/$id",
                "templateType" to t.get("templateType").asInt.toString(), "rank" to i + 1,
                "useNum" to (makeCounts[id] ?: 0).toString()))
        }
    })

    /** The photo materials of a category: its templates as material entries. */
    private fun materials(base: String, classId: String) = JsonArray().apply {
        templates.filter { classId.isEmpty() || it.str("classId") == classId }.forEach {
            add(obj("id" to it.str("id"), "name" to it.str("name"), "coverUrl" to "$base/cover/${it.str("id")}",
                "redirectUrl" to ""))
        }
    }

    private fun effects(d: JsonObject): JsonArray {
        val actionType = d.get("actionType").asInt
        val classifyType = d.str("classifyType")
        val list = seed.getAsJsonArray("effects").map { it.asJsonObject }.filter {
            (actionType == 0 || it.get("actionType").asInt == actionType) &&
                (classifyType.isEmpty() || it.str("id") == classifyType)
        }
        val size = d.get("pageSize")?.asInt ?: list.size
        return JsonArray().apply {
            list.take(size).forEachIndexed { i, e ->
                add(e.deepCopy().apply {
                    addProperty("bgUrl", ""); addProperty("bgUrlSmall", ""); addProperty("sort", i)
                })
            }
        }
    }

    private fun collect(user: User?, id: String, type: Int): Reply {
        user ?: return notLoggedIn()
        template(id) ?: return fail(1005, "模板不存在")
        val set = collections.getOrPut(user.userId) { ConcurrentHashMap.newKeySet() }
        if (type == 1) set += id else set -= id
        return ok(obj("collect" to set.contains(id)))
    }

    private fun addMake(user: User?, d: JsonObject): Reply {
        val id = d.str("makeTemplateId")
        if (d.get("useFreeUse")?.asBoolean == true) {
            user ?: return notLoggedIn()
            if (user.freeUseCount <= 0) return fail(1006, "免费次数已用完")
            user.freeUseCount--
        }
        return ok(obj("makeNum" to makeCounts.merge(id, 1, Int::plus), "freeUseCount" to (user?.freeUseCount ?: 0)))
    }

    /** The play auth of a template's video: a signed, expiring token for the video id. */
    private fun playAuth(base: String, vid: String, user: User?): Reply {
        val t = templates.firstOrNull { it.str("videoId") == vid && vid.isNotEmpty() } ?: return fail(1007, "视频不存在")
        val expires = System.currentTimeMillis() / 1000 + 3600
        val auth = java.util.Base64.getEncoder().encodeToString(
            "$vid:$expires:${user?.userId.orEmpty()}:${sha256("$vid$expires${user?.userId}")}".toByteArray()
        )
        return ok(obj("playAuth" to auth, "videoMeta" to obj(
            "videoId" to vid, "title" to t.str("name"), "coverUrl" to "$base/cover/${t.str("id")}", "duration" to 15.0
        )))
    }

    private fun completedNotify(user: User?, d: JsonObject): Reply {
        user ?: return notLoggedIn()
        val list = works.getOrPut(user.userId) { java.util.Collections.synchronizedList(ArrayList()) }
        val work = obj("userWorkId" to "w" + randomHex(6), "templateId" to d.str("workTemplateId"),
            "createTime" to System.currentTimeMillis())
        list += work
        return ok(obj("userWorkId" to work.str("userWorkId"), "popupType" to if (list.size == 1) 1 else 0))
    }

    /** One page of a user's works (made templates), newest first, grouped by the day they were made. */
    private fun userVideos(base: String, d: JsonObject): JsonObject {
        val all = works[d.str("videoUserId")].orEmpty().toList().asReversed()
        val page = d.get("currPage").asInt.coerceAtLeast(1)
        val size = d.get("pageSize").asInt.coerceAtLeast(1)
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val groups = all.drop((page - 1) * size).take(size).groupBy { day.format(Date(it.get("createTime").asLong)) }
        return obj("videoCount" to all.size, "visitCount" to 0, "currPage" to page, "hasNext" to (page * size < all.size),
            "videoList" to JsonArray().apply {
                groups.forEach { (date, list) -> add(obj("date" to date, "videos" to JsonArray().apply {
                    list.forEach { w -> val t = template(w.str("templateId"))
                        add(obj("id" to w.str("userWorkId"), "videoTemplateId" to w.str("templateId"), "name" to t?.str("name"),
                            "videoId" to t?.str("videoId"), "coverUrl" to "$base/cover/${w.str("templateId")}", "progressState" to 2)) }
                })) }
            })
    }

    private fun plans() = JsonArray().apply {
        seed.getAsJsonArray("plans").forEach {
            val p = it.asJsonObject
            val price = p.get("price").asDouble
            add(obj(
                "commodityId" to p.str("commodityId"), "commodityName" to p.str("commodityName"),
                "commodityProperty" to p.str("commodityProperty"), "configJson" to p.toString(),
                "showTotalAmountStr" to "¥" + String.format(Locale.US, "%.2f", price),
                "showDayAmountStr" to "¥" + String.format(Locale.US, "%.2f", price / p.get("days").asInt) + "/天",
                "showDoc" to p.str("showDoc"), "specialTag" to p.get("specialTag").asInt
            ))
        }
    }

    /** An order for a plan; orders stay unpaid, no payment goes through this stand-in. */
    private fun order(user: User?, commodityId: String): Reply {
        user ?: return notLoggedIn()
        val plan = seed.getAsJsonArray("plans").map { it.asJsonObject }.firstOrNull { it.str("commodityId") == commodityId }
            ?: return fail(1008, "商品不存在")
        val order = obj("orderId" to "o" + randomHex(8), "userId" to user.userId, "commodityId" to commodityId,
            "price" to plan.get("price").asDouble, "payStatus" to 0, "createTime" to System.currentTimeMillis())
        orders += order
        return ok(order)
    }

    private fun vipRecords() = JsonArray().apply {
        val minutesUp = ((System.currentTimeMillis() - startTime) / 60000).toInt()
        seed.getAsJsonArray("vipRecords").forEach {
            val r = it.asJsonObject
            add(obj("userName" to r.str("userName"), "userHeadUrl" to r.str("userHeadUrl"),
                "vipPackage" to r.str("vipPackage"), "timeMinutes" to (r.get("minutesAgo").asInt + minutesUp).toString()))
        }
    }

    private fun versionCheck(base: String, appVersion: String): JsonObject {
        val latest = seed.getAsJsonObject("latestVersion")
        val newer = compareVersions(latest.str("versionName"), appVersion) > 0
        return obj("updateFlag" to newer, "config" to if (!newer) null else latest.deepCopy().apply {
            val name = "finevideo-${latest.str("versionName")}.apk"
            addProperty("downUrl", "$base/apk/$name")
            addProperty("apkMd5", MessageDigest.getInstance("MD5").digest(apk(name)).joinToString("") { "%02X".format(it) })
        })
    }

    /** The new version's package: a stand-in file whose bytes follow from its name. */
    private fun apk(name: String): ByteArray = ("PK stand-in package " + name).toByteArray()

    /** Binds a phone to the signed-in account, with a code the stand-in sent to that phone. */
    private fun bindPhone(user: User?, d: JsonObject): Reply {
        user ?: return notLoggedIn()
        val phone = d.str("phone")
        if (authCodes[phone] == null || authCodes[phone] != d.str("code")) return fail(1001, "验证码错误")
        authCodes.remove(phone)
        usersByKey["phone:$phone"]?.takeIf { it !== user }?.let { return fail(1009, "手机号已绑定其他账号") }
        user.phone = phone
        usersByKey["phone:$phone"] = user
        return ok(loginJson(user, false))
    }

    private fun compareVersions(a: String, b: String): Int {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = (x.getOrElse(i) { 0 }).compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }

    private fun config(base: String, key: String): String = when (key) {
        "CLOUD_STORAGE_CONFIG_KEY" -> seed.getAsJsonObject("oss").let {
            val root = base.substringBeforeLast('/')
            obj("aliyunEndPoint" to root, "aliyunDomain" to "$root/${it.str("bucket")}",
                "aliyunBucketName" to it.str("bucket"), "aliyunPrefix" to it.str("prefix")).toString()
        }
        else -> seed.getAsJsonObject("config").get(key)?.asString ?: ""
    }

    fun tempKey(prefix: String): TempKey {
        val key = TempKey(prefix + randomHex(12), randomHex(20), randomHex(24), System.currentTimeMillis() + 30 * 60000)
        cloudKeys[key.secretId] = key
        cloudKeys[key.token] = key
        return key
    }

    /** OSS's STS answer, in the shape OSSAuthCredentialsProvider reads. */
    private fun ossCredentials(): String {
        val key = tempKey("STS.")
        val expiration = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(key.expires))
        return obj("StatusCode" to 200, "AccessKeyId" to key.secretId, "AccessKeySecret" to key.secretKey,
            "SecurityToken" to key.token, "Expiration" to expiration).toString()
    }

    /**
     * Every method other than PUT reads. So a DELETE returns the object instead of removing it, a
     * GET answers application/octet-stream whatever type was uploaded, and a missing object gets
     * an empty 404 rather than OSS's XML NoSuchKey error.
     */
    private fun oss(method: String, path: String, body: ByteArray): Reply = when (method) {
        "PUT" -> { ossObjects[path] = body; Reply(200, "") }
        else -> ossObjects[path]?.let { Reply(200, it, "application/octet-stream") } ?: Reply(404, "")
    }

    /** A template's cover: a solid PNG in a colour taken from the template id. */
    private fun cover(id: String): Reply {
        template(id) ?: return Reply(404, "")
        return solidPng(id)
    }

    /** A solid 90x160 PNG in a colour taken from the seed (a template id, or the path of a media image). */
    private fun solidPng(seed: String): Reply {
        val image = java.awt.image.BufferedImage(90, 160, java.awt.image.BufferedImage.TYPE_INT_RGB)
        val rgb = sha256(seed).take(6).toInt(16)
        for (y in 0 until 160) for (x in 0 until 90) image.setRGB(x, y, rgb)
        val out = java.io.ByteArrayOutputStream()
        javax.imageio.ImageIO.write(image, "png", out)
        return Reply(200, out.toByteArray(), "image/png")
    }

    /** New-user cash: the first claim of a type pays its amount, the second (after the reward video) doubles it. */
    private fun cashAward(key: String, type: String): Reply {
        val amount = seed.getAsJsonObject("newUserCash").get(type)?.asBigDecimal ?: return fail(1006, "无此奖励")
        val claims = cashClaims.merge(key, 1, Int::plus)!!
        if (claims > 2) return fail(1007, "奖励已领取")
        return ok(obj("money" to amount.multiply(claims.toBigDecimal()).toPlainString()))
    }

    private fun ok(data: Any?) = Reply(200, gson.toJson(obj("code" to 0, "message" to "success", "data" to data)))

    private fun fail(code: Int, message: String) = Reply(200, gson.toJson(obj("code" to code, "message" to message)))

    private fun notLoggedIn() = fail(401, "请先登录")

    private fun randomHex(bytes: Int) = ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    private fun sha256(s: String) = MessageDigest.getInstance("SHA-256").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    companion object {
        fun JsonObject.str(key: String): String = get(key)?.takeIf { !it.isJsonNull }?.asString ?: ""

        fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
            for ((k, v) in pairs) when (v) {
                null -> add(k, null)
                is JsonElement -> add(k, v)
                is Number -> addProperty(k, v)
                is Boolean -> addProperty(k, v)
                else -> addProperty(k, v.toString())
            }
        }
    }
}
