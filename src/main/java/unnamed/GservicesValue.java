/*
 * Typed settings looked up by a flag name. The static factories choose a subclass for each value
 * type, and that subclass's readFromGservices does the actual lookup. get() returns a per-instance
 * test override when one is set. Otherwise it reads with StrictMode disk reads allowed, and
 * retries once with the binder calling identity cleared if the first read throws
 * SecurityException.
 */
package unnamed;

import android.os.Binder;
import android.os.StrictMode;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.VisibleForTesting;

/**
 * A convenience class that simplifies access to certain types of GService settings.
 */
@KeepForSdk
public abstract class GservicesValue<T> {

  /**
   * In each factory the prefix argument becomes the flag name, and the default is stored alongside
   * it.
   */
  @RecentlyNonNull
  @KeepForSdk
  public static GservicesValue<Float> ofFloat(@RecentlyNonNull String prefix, @RecentlyNonNull Float defaultValue) {
    return new GservicesFloatValue(prefix, defaultValue);
  }

  @RecentlyNonNull
  @KeepForSdk
  public static GservicesValue<Integer> ofInteger(@RecentlyNonNull String prefix, @RecentlyNonNull Integer defaultValue) {
    return new GservicesIntegerValue(prefix, defaultValue);
  }

  @RecentlyNonNull
  @KeepForSdk
  public static GservicesValue<Long> ofLong(@RecentlyNonNull String prefix, @RecentlyNonNull Long defaultValue) {
    return new GservicesLongValue(prefix, defaultValue);
  }

  @RecentlyNonNull
  @KeepForSdk
  public static GservicesValue<Boolean> ofBoolean(@RecentlyNonNull String prefix, boolean defaultValue) {
    return new GservicesBooleanValue(prefix, defaultValue);
  }

  @RecentlyNonNull
  @KeepForSdk
  public static GservicesValue<String> ofString(@RecentlyNonNull String prefix, @RecentlyNonNull String defaultValue) {
    return new GservicesStringValue(prefix, defaultValue);
  }

  /**
   * One lock shared by every instance of every value type.
   */
  public static final Object overrideLock = new Object();

  /**
   * When non-null, get() returns this value and skips the lookup.
   */
  @Nullable
  public T overrideValue = null;

  @RecentlyNonNull
  public final T defaultValue;

  @RecentlyNonNull
  public final String flagName;

  public GservicesValue(@RecentlyNonNull String flagName, @RecentlyNonNull T defaultValue) {
    this.flagName = flagName;
    this.defaultValue = defaultValue;
  }

  @RecentlyNonNull
  @KeepForSdk
  public final T get() {
    if (overrideValue != null) return overrideValue;

    // allowThreadDiskReads returns the previous policy, and the outer finally restores it even
    // when both reads throw.
    StrictMode.ThreadPolicy originalPolicy = StrictMode.allowThreadDiskReads();
    try {
      synchronized (overrideLock) {
      }
      synchronized (overrideLock) {
      }
      try {
        return readFromGservices(flagName);
      } catch (SecurityException ex) {
        // Clearing the identity makes the retry run as this process rather than as the IPC caller.
        // If the retry throws too, that SecurityException propagates to the caller.
        long identity = Binder.clearCallingIdentity();
        try {
          return readFromGservices(flagName);
        } finally {
          Binder.restoreCallingIdentity(identity);
        }
      }
    } finally {
      StrictMode.setThreadPolicy(originalPolicy);
    }
  }

  @Deprecated
  @RecentlyNonNull
  @KeepForSdk
  public final T getLegacyValue() {
    return get();
  }

  @RecentlyNonNull
  public abstract T readFromGservices(@RecentlyNonNull String flagName);

  @KeepForSdk
  public static boolean isOverrideEnabled() {
    synchronized (overrideLock) {
      return false;
    }
  }

  /**
   * Logs a warning on every call and then stores the value that get() will return.
   */
  @KeepForSdk
  @VisibleForTesting
  public void override(@RecentlyNonNull T value) {
    Log.w(
        "GservicesValue",
        "GservicesValue.override(): test should probably call initForTests() first");
    overrideValue = value;
    synchronized (overrideLock) {
      synchronized (overrideLock) {
      }
    }
  }

  @KeepForSdk
  @VisibleForTesting
  public void resetOverride() {
    // After this, get() goes back to reading through readFromGservices.
    overrideValue = null;
  }
}
