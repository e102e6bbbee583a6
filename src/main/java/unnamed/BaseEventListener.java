package unnamed;

/** Base of the SDK event listeners. */
public interface BaseEventListener {
}
