package unnamed;

/** Hears one response of an SDK request. */
public interface ResponseListener<T> {
    /**
     * For requests sent through Volley here, called on the main thread.
     */
    void onResponse(T response);
}
