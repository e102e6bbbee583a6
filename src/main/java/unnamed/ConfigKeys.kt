package unnamed

/** Tags that a presenter puts on its server-config requests, so the screen can tell the results apart. */
object ConfigKeys {
    private const val CONFIG_KEY = "config"

    /**
     * Always the same string, so tags compare equal.
     */
    @JvmStatic
    fun configKey(): String = CONFIG_KEY
}
