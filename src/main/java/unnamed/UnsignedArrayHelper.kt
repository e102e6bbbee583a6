package unnamed

import kotlin.collections.unsigned.UArraysKt___UArraysKt

// unsigned arrays
class UnsignedArrayHelper: UArraysKt___UArraysKt()
