package unnamed;

/** Result of a request; the same shape as a config fetch. */
public interface RequestCallback<T> extends FetchCallback<T> {
}
