package unnamed

/**
 * Subclasses supply one mapping function per exception base class.
 */
internal abstract class ExceptionMapper {

    /**
     * Returns the mapper for exceptions of the given class.
     */
    abstract fun getExceptionMapper(baseClass: Class<out Throwable>): (Throwable) -> Throwable
}
