package unnamed;

/** The answer of an auto-strategy request. */
public interface StrategyListener<T> {
    void onSuccess(T response);

    /**
     * Carries the error's message text, which may be null.
     */
    void onFailure(String info);
}
