package unnamed;

/** A utility implementation that efficiently maintains a running average of float values. */
public class RunningAverage {

  /**
   * Sum and count are both halved when count reaches Integer.MAX_VALUE, which keeps the average
   * while stopping overflow.
   */
  public int count;
  public  float sum;

  /** Adds a sample. */
  public void addSample(float sample) {
    sum += sample;
    count++;
    if (count == Integer.MAX_VALUE) {
      sum /= 2;
      count /= 2;
    }
  }

  /** Returns the average of values passed to {@link #addSample(float)}. */
  public float average() {
    // Returns 0 when there are no samples, so it never divides by zero.
    return count == 0 ? 0 : sum / count;
  }
}
