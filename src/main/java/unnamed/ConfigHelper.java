package unnamed;

/** Helper of the config loader. */
public class ConfigHelper {
}
