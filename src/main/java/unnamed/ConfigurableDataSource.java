/*
 * Data source contract that can be prepared, repositioned, reset and queried.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;

public interface ConfigurableDataSource {

  long getPosition();

  void prepare(DataSpec dataSpec);

  void reposition(DataSpec position);

  void reset();
}
