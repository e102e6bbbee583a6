package unnamed

object NanoTimeSource : TimeProvider() {
    override fun nanoTime(): Long = System.nanoTime()
}
