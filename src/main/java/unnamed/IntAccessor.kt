package unnamed

interface IntAccessor {
    fun getValue(): Int
    fun setValue(value: Int)
}
