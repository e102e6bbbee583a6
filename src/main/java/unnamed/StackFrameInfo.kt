package unnamed

import kotlin.SinceKotlin

@SinceKotlin("1.3")
public interface StackFrameInfo {
    public val callerFrame: StackFrameInfo?

    val stackTraceElement: StackTraceElement?
}
