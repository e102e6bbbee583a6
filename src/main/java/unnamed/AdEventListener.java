package unnamed;

public interface AdEventListener extends BaseEventListener {
}
