package unnamed;

/** Hands one result to its caller. */
public interface ResultCallback2<T> {
    /**
     * A single-method interface, so Java lambdas can implement it.
     */
    void onResult(T result);
}
