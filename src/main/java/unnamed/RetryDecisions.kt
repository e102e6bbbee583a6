/*
 * Declares two distinct ResumeToken marker objects exposed as JVM fields.
 */
package unnamed

import kotlin.jvm.JvmField

@JvmField
internal val NO_DECISION: Any = ResumeToken("NO_DECISION")

@JvmField
internal val RETRY_ATOMIC: Any = ResumeToken("RETRY_ATOMIC")
