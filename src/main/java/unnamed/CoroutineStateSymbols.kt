package unnamed

import kotlin.jvm.JvmField

val completingAlready = ResumeToken("COMPLETING_ALREADY")

@JvmField
val completingWaitingChildren = ResumeToken("COMPLETING_WAITING_CHILDREN")

val completingRetry = ResumeToken("COMPLETING_RETRY")

val tooLateToCancel = ResumeToken("TOO_LATE_TO_CANCEL")

val sealed = ResumeToken("SEALED")

val falseValue = BooleanValue(false)

val trueValue = BooleanValue(true)

const val STATE_INCOMPLETE = 0

const val STATE_CANCELLED = -1

const val STATE_COMPLETING = 1

// Boxes a CompletedExceptionally value; anything else is returned unchanged
fun Any?.wrapException(): Any? {
    return if (this is CompletedExceptionally) CompletedWrapper(this) else this
}

// Reverses wrapException, falling back to the value itself
fun Any?.unwrapException(): Any? {
    return (this as? CompletedWrapper)?.cause ?: this
}
