package unnamed

/**
 * The host setting: with the system property `finevideo.hosts` set to a base URL such as
 * http://127.0.0.1:18080, every host the code names (the app's API, OSS, analytics and agreement
 * hosts of WebUrlBuilder, the SDK hosts of ApiUrls, and the Tencent Cloud, Volcengine and Baidu AI
 * hosts) is served under that base, the original host becoming the first path segment:
 * https://api.example/a/b becomes http://127.0.0.1:18080/api.example/a/b. Unset, URLs are left as
 * the code gives them.
 */
object HostSetting {

    const val PROPERTY = "finevideo.hosts"

    @JvmStatic
    fun map(url: String): String {
        val base = System.getProperty(PROPERTY)?.trimEnd('/')
        if (base.isNullOrEmpty()) return url
        val schemeEnd = url.indexOf("://")
        if (schemeEnd < 0) return url
        return base + "/" + url.substring(schemeEnd + 3)
    }
}
