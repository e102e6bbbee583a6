package unnamed

import kotlin.SinceKotlin

// Functions with empty bodies.

@SinceKotlin("1.1")
fun doNothing() {}

@SinceKotlin("1.1")
fun noOp() {}

@SinceKotlin("1.1")
fun emptyAction() {}

@SinceKotlin("1.1")
fun skip() {}

@SinceKotlin("1.1")
fun idle() {}

@SinceKotlin("1.1")
fun stub() {}
