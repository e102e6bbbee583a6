/*
 * Declares operations for a statistic over long values: recording samples, reading a total,
 * combining or comparing pairs, resetting, and taking timed snapshots, with NO_VALUE fixed at -1.
 */
package unnamed;

public interface LongStatsApi {

  public static final int NO_VALUE = -1;

  public boolean isEnabled();

  public long computeRatio(long numerator, long denominator);

  public long resetValue(long value);

  public long recordValue(long sample);

  public long currentTotal();

  public long mergeValues(long valueA, long valueB);

  public long computeDelta(long first, long second);

  public long combineMax(long first, long second);

  public long combineMin(long first, long second);

  public TimedResult createSnapshot(long currentTime);
}
