package unnamed;

public final class ListenerRegistration {
    public final Object key;
    public final Subscriber handle;

    public volatile boolean active;

    public ListenerRegistration(final Object key, final Subscriber handle) {
        this.key = key;
        this.handle = handle;
        this.active = true;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof ListenerRegistration) {
            final ListenerRegistration that = (ListenerRegistration) other;
            return this.key == that.key && this.handle.equals(that.handle);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return key.hashCode() + handle.target.hashCode();
    }
}
