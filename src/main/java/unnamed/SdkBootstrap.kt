package unnamed

/** Holds the SDK app key the Application sets up before anything else starts. */
object SdkBootstrap {
    /**
     * Empty until setup runs; only setup can change it.
     */
    var appKey: String = ""
        private set

    @JvmStatic
    fun setup(appKey: String) {
        this.appKey = appKey
    }
}
