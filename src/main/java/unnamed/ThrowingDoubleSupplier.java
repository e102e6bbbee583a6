package unnamed;

/**
 * Analogous to {@link DoubleSupplier}, but with a generic parameter indicating the exception that
 * can be thrown by the get method.
 */
public interface ThrowingDoubleSupplier<E extends Throwable> {
    /**
     * Callers must handle or declare E, which is the only exception type this may throw.
     */
    double get() throws E;
}
