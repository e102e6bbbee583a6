package unnamed;

/** Path pieces of the SDK files. */
public interface PathConstants {
    /**
     * Joins path pieces; Android paths use a forward slash.
     */
    String SEPARATOR = "/";
}
