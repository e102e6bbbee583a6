package unnamed

object EventLoopHolder {
    private val eventLoopLocal = ThreadLocal<CoroutineDispatcher2?>()

    fun getEventLoopOrNull(): CoroutineDispatcher2? {
        return eventLoopLocal.get()
    }

    fun clearEventLoop() {
        eventLoopLocal.set(null)
    }

    fun setEventLoop(eventLoop: CoroutineDispatcher2) {
        eventLoopLocal.set(eventLoop)
    }

    /** 当前线程没有事件循环时新建并保存 */
    fun getOrCreateEventLoop(): CoroutineDispatcher2 {
        return eventLoopLocal.get() ?: createEventLoop().also {
            eventLoopLocal.set(it)
        }
    }
}
