package unnamed;

/**
 * Combines long values.
 */
public interface LongCombiner {
  /**
   * Combines a and b and returns the result.
   *
   * @param a The first long value to be combined.
   * @param b The second long value to be combined.
   * @return The result of the combination.
   */
  long apply(long a, long b);
}
