package unnamed;

import com.google.android.exoplayer2.upstream.HttpDataSource;

/** Conversion methods for {@link HttpDataSource.q2A} instances. */
public final class DataSourceFactories {

  /**
   * Calls ZZV_5 on the given HttpDataSource.q2A and returns its result.
   */
  public static com.google.android.exoplayer2.upstream.ZZV toDataSourceFactory(
          HttpDataSource.q2A httpDataSourceFactory) {
    return httpDataSourceFactory.ZZV_5();
  }
}
