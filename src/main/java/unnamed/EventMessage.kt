package unnamed

/** An app-wide event: a numeric code and an optional payload, posted through EventBus. */
open class EventMessage<T>(val code: Int, val data: T? = null)

/** An event that carries only its code. */
fun EventMessage(code: Int): EventMessage<Any?> = EventMessage(code, null)
