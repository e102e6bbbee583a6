package unnamed

abstract class AtomicOpHolder {
    lateinit var atomicOp: AtomicOp<*>

    abstract fun completeOp(op: AtomicOp<*>, failure: Any?)
    abstract fun prepareOp(op: AtomicOp<*>): Any?
}
