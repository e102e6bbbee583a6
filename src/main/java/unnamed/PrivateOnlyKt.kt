package unnamed

/**
 * Always throws [UnsupportedOperationException].
 */
fun throwNotPublic(value: Any?) {
    throw UnsupportedOperationException("This function can only be used privately")
}

/**
 * Always throws [UnsupportedOperationException].
 */
fun throwNotPublicCall(value: Any?) {
    throw UnsupportedOperationException("This function can only be used privately")
}
