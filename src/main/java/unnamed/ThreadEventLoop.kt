package unnamed

class ThreadEventLoop(@JvmField val thread: Thread) : kotlinx.coroutines.hJy6Z() {
    override fun zzK8(): Thread = thread
}
