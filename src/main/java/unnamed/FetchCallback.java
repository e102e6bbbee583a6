package unnamed;

/** Result of a config fetch. */
public interface FetchCallback<T> {
    void onSuccess(T result);

    void onError(String errorMsg);
}
