package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

/** Conversion methods for {@link HttpDataSource.Factory} instances. */
public final class DataSourceFactories {

  /**
   * Calls createDataSource on the given HttpDataSource.Factory and returns its result.
   */
  public static DataSource toDataSourceFactory(
          HttpDataSource.Factory httpDataSourceFactory) {
    return httpDataSourceFactory.createDataSource();
  }
}
