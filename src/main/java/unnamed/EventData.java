package unnamed;

/** One recorded event: its tag and its parameters. */
public class EventData {
    public final String tag;
    public final String params;

    public EventData(String tag, String params) {
        this.tag = tag;
        this.params = params;
    }
}
