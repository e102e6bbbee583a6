/*
 * Listener implementation with no behavior; the owner constructor ignores its argument.
 */
package unnamed;

public final class NoOpListener implements Listener {

    public NoOpListener() {
    }

    public NoOpListener(ListenerOwner owner) {
    }
}
