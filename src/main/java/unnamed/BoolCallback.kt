package unnamed

interface BoolCallback {
    fun onResult(result: Boolean)
}
