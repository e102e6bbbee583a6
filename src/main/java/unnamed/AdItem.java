package unnamed;

/** One entry of an ad container. */
public interface AdItem {
}
