package unnamed

/** A running download of the result page that can be stopped when the page closes. */
interface ProgressTask {
    /**
     * Stops the running download; this interface offers no restart.
     */
    fun cancel()
}
