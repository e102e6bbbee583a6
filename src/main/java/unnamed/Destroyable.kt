package unnamed

interface Destroyable {
    fun onDestroy()
}
