package unnamed;

/** An event queued for upload, with its kind. */
public class EventPayload {
    public final int type;
    public final EventData data;

    public EventPayload(int type, EventData data) {
        this.type = type;
        this.data = data;
    }
}
