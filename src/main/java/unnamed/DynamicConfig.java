package unnamed;

/** Per-layer settings the server may change at run time. */
public class DynamicConfig {
}
