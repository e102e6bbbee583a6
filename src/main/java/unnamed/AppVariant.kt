package unnamed

/**
 * The build variant the agreement pages switch on: debug from AppBuildInfo; this build has no
 * separate test variant.
 */
object AppVariant {

    @JvmStatic
    fun isDebug(): Boolean = AppBuildInfo.debugMode

    /**
     * Always false, so branches for a test variant never run.
     */
    @JvmStatic
    fun isTest(): Boolean = false
}
