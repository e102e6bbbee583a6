package unnamed

import kotlin.SinceKotlin

@SinceKotlin("1.4")
fun noOp() {
    // No-op.
}
