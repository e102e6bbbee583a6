package unnamed;

/** An ad network behind an ad container. */
public interface AdSource {
}
