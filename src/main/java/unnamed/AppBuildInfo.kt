package unnamed

/** The build's identity as AppContext sets it at start (app id, codes, version, package). */
object AppBuildInfo {
    /**
     * Only the setters below write these, so each value keeps its default of false, "" or 0 until
     * AppContext sets it.
     */
    var debugMode = false
        private set
    var appId = ""
        private set
    var appCode = 0
        private set
    var channelCode = 0
        private set
    var versionName = ""
        private set
    var packageName = ""
        private set

    fun setDebugMode(debug: Boolean) { debugMode = debug }
    fun setAppId(id: String) { appId = id }
    fun setAppCode(code: Int) { appCode = code }
    fun setChannelCode(code: Int) { channelCode = code }
    fun setVersionName(name: String) { versionName = name }
    fun setPackageName(name: String) { packageName = name }

    /** The package the app's FileProvider authority is built from. */
    fun buildAppConfigComplete(): String = packageName

    /**
     * The product id is the app id, so it is "" until setAppId runs.
     */
    object AppConfigHolder {
        fun getProductId(): String = appId
    }
}
