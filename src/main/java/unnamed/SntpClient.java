package unnamed;

import android.os.SystemClock;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.Loader;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.ConcurrentModificationException;

/**
 * {@link Loader}-based SNTP client for getting the time from an NTP server.
 *
 * <p>A client will perform a single request to {@link #DEFAULT_HOST default host}
 * that applications can use to calculate an approximation of the current UTC time.
 *
 * <p>If the client successfully receives a response from the server, the offset between the
 * server's clock and the system clock will be saved in a static variable. Subsequent calls to this
 * method will be no-ops, unless {@link #setHost(String)} is called with a different server
 * address. The cached time offset is cleared when the process is killed.
 */
public final class SntpClient {

  /**
   * Callback for whenever the local clock is synced with host.
   */
  public interface SntpCallback {
    /** Called when sync is successful */
    void onSuccess();
    /** Called when there's an error while syncing */
    void onError(IOException ex);
  }

  public static final String DEFAULT_HOST = "time.android.com";

  public static final int NTP_PORT = 123;
  public static final int NTP_MODE_CLIENT = 3;
  public static final int NTP_VERSION = 3;

  // Number of seconds between Jan 1, 1900 and Jan 1, 1970
  // 70 years plus 17 leap days
  public static final long NTP_EPOCH_OFFSET_SECONDS = ((70L * 365) + 17) * 24 * 60 * 60;

  // offset between the server clock and the local clock
  @GuardedBy("valueLock")
  public static long cachedOffset;
  @GuardedBy("valueLock")
  public static boolean synced;

  // socket receive timeout
  public static final int TIMEOUT_MS = 10 * 1000;

  public static final Object valueLock = new Object();
  @GuardedBy("valueLock") public static String host = DEFAULT_HOST;

  // position in data array
  public static final int ORIGINATE_OFFSET = 24;
  public static final int RECEIVE_OFFSET = 32;
  public static final int TRANSMIT_OFFSET = 40;
  public static final int NTP_PACKET_SIZE = 48;

  // Leap indicator field values
  public static final int NTP_LEAP_NOSYNC = 3;
  // Stratum level for kiss-o'-death packet
  public static final int NTP_STRATUM_DEATH = 0;
  // Mode value for server reply
  public static final int NTP_MODE_SERVER = 4;
  // Mode value for broadcast server reply
  public static final int NTP_MODE_BROADCAST = 5;
  // Maximum accepted stratum level
  public static final int STRATUM_MAX = 15;

  public static final Object stateLock = new Object();

  /** Returns the host address set using {@link #setHost(String)}. */
  public static String getHost() {
    synchronized (stateLock) {
      return host;
    }
  }

  /**
   * Sets the host address of the SNTP server.
   *
   * @param hostName address of the SNTP server to set
   */
  public static void setHost(String hostName) {
    synchronized (stateLock) {
      // Setting the same host keeps the cached offset. Only a different name forces a new sync.
      if (!host.equals(hostName)) {
        host = hostName;
        synced = false;
      }
    }
  }

  /**
   * Returns the cached system offset, in milliseconds, between the local clock and the server or
   * {@code Long.MIN_VALUE + 1} if it has not been initialized.
   */
  public static long getCachedTimeOffset() {
    synchronized (stateLock) {
      return synced ? cachedOffset : Long.MIN_VALUE + 1;
    }
  }

  /**
   * Begins a request to sync with the host in another thread. Note that calling this method when
   * system is already synced is a no-op.
   *
   * @param loader An optional loader to use to execute the request.
   *     If {@code null}, an internal loader is used.
   * @param callback The optional callback that will be called on completion or error.
   */
  public static void requestTimeAsync(@Nullable Loader loader, @Nullable SntpCallback callback) {
    // When already synced, the callback runs at once on the calling thread and no load starts.
    if (isSynced()) {
      if (callback != null) {
        callback.onSuccess();
      }
      return;
    }
    if (loader == null) {
      loader = new Loader("SntpClient");
    }
    loader.startLoading(new SntpLoadable(), new LoadCallback(callback), 1);
  }

  /**
   * Resolves the host and waits up to TIMEOUT_MS for a reply, so call it off the main thread. It
   * neither reads nor updates cachedOffset or synced.
   */
  public static long fetchOffsetBlocking() throws IOException{
    InetAddress address = InetAddress.getByName(getHost());
    try (DatagramSocket socket = new DatagramSocket()) {
        // With no reply within 10 s, receive() throws SocketTimeoutException, an IOException, and
        // the sync fails.
        socket.setSoTimeout(TIMEOUT_MS);

        // create the request and set protocol fields
        byte[] buffer = new byte[NTP_PACKET_SIZE];
        DatagramPacket request = new DatagramPacket(buffer, buffer.length, address, NTP_PORT);
        // First byte is 3 | (3 << 3) = 27 (0x1B): leap indicator 0, version 3 in bits 3-5, mode 3
        // (client) in the low three bits.
        buffer[0] = NTP_MODE_CLIENT | (NTP_VERSION << 3);
        long requestTime = System.currentTimeMillis();
        long requestTicks = SystemClock.elapsedRealtime();
        // The server copies this transmit timestamp into the originate field of its reply, so it
        // is read back at ORIGINATE_OFFSET as T1.
        writeTimestamp(buffer, TRANSMIT_OFFSET, requestTime);

        // send the request
        socket.send(request);

        // read the response
        DatagramPacket response = new DatagramPacket(buffer, buffer.length);
        socket.receive(response);
        long responseTicks = SystemClock.elapsedRealtime();
        // T4 comes from the monotonic clock, so a wall-clock change during the round trip does not
        // skew it. With requestTicks 1000 and responseTicks 1250, T4 = requestTime + 250.
        long responseTime = requestTime + (responseTicks - requestTicks);

        // extract the results
        byte leap = (byte) ((buffer[0] >> 6) & 0x3);
        byte mode = (byte) (buffer[0] & 0x7);
        int stratum = buffer[1] & 0xff;
        long originateTime = readTimestamp(buffer, ORIGINATE_OFFSET);
        long receiveTime = readTimestamp(buffer, RECEIVE_OFFSET);
        long transmitTime = readTimestamp(buffer, TRANSMIT_OFFSET);

        // Throws before any offset is computed, so a rejected reply never reaches the cache.
        validateResponse(leap, mode, stratum, transmitTime);

        /*
         * If T1 is the time of origination according to the clock on the client, T2 is the
         * time of receipt according to the clock on the server, T3 is the time of transmission
         * according to the clock on the server and T4 is time of receipt according to the
         * clock on the client, then:
         *
         *     Offset = ((T2 - T1) + (T3 - T4)) / 2
         *
         * The returned value is the offset between the server time and the elapsed realtime.
         */
        long receiveDelay = receiveTime - originateTime;
        long transmitDelay = transmitTime - responseTime;
        long clockOffset = ((receiveDelay + transmitDelay) / 2);
        // Example: T1=1000, T2=1600, T3=1610, T4=1020 gives delays 600 and 590 and an offset of
        // 595. With responseTicks 500 the result is 1115, and server time at elapsedRealtime 700
        // is 1115 + 700 = 1815.
        return responseTime + clockOffset - responseTicks;
    }
  }

  public static boolean isSynced() {
    synchronized (stateLock) {
      return synced;
    }
  }

  public static final class SntpLoadable implements Loader.Loadable {

    public SntpLoadable() {}

    @Override
    public void cancelLoad() {
      // Nothing to do.
    }

    /**
     * Loads the time by connecting with the host address.
     * This method should be called on a background thread because network operations are blocking.
     */
    @Override
    public void load() throws IOException {
      // Holding valueLock across the network call serializes concurrent loads. A load that waited
      // finds synced set and returns without a second request.
      synchronized (valueLock) {
        synchronized (stateLock) {
          if (synced) {
            // Already synced.
            return;
          }
        }
        long offset = fetchOffsetBlocking();
        // The offset and the flag are set together under stateLock, so getCachedTimeOffset never
        // sees a new flag with an old offset.
        synchronized (stateLock) {
          cachedOffset = offset;
          synced = true;
        }
      }
    }
  }

  public static final class LoadCallback implements Loader.Callback<Loader.Loadable> {

    @Nullable public final SntpCallback callback;

    public LoadCallback(@Nullable SntpCallback callback) {
      this.callback = callback;
    }

    @Override
    public void onLoadCompleted(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
      if (callback != null) {
        // setHost with a different host can clear synced after load() has set it. That case is
        // reported as an error instead of success.
        if (!isSynced()) {
          callback.onError(new IOException(new ConcurrentModificationException()));
        } else {
          callback.onSuccess();
        }
      }
    }

    @Override
    public void onLoadCanceled(
        Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
      // Do nothing
    }

    @Override
    public Loader.LoadErrorAction onLoadError(
        Loader.Loadable loadable,
        long elapsedRealtimeMs,
        long loadDurationMs,
        IOException error,
        int errorCount) {
      if (callback != null) {
        callback.onError(error);
      }
      return Loader.DONT_RETRY;
    }
  }

  public static long readTimestamp(byte[] buffer, int offset) {
    long seconds = readUnsignedInt(buffer, offset);
    long fraction = readUnsignedInt(buffer, offset + 4);
    // An all-zero timestamp maps to 0, not to a time before 1970. validateResponse rejects a
    // transmit time of 0.
    if (seconds == 0 && fraction == 0) {
      return 0;
    }
    // The fraction counts 2^32 units per second. Seconds 2,208,988,801 with fraction 0x80000000
    // gives 1000 + 500 = 1500 ms.
    return ((seconds - NTP_EPOCH_OFFSET_SECONDS) * 1000) + ((fraction * 1000) / 0x100000000L);
  }

  /*
   * Writes NTP timestamp format of the given time to the given offset in the buffer.
   */
  public static void writeTimestamp(byte[] buffer, int offset, long time) {
    // 0 is written as eight zero bytes, matching readTimestamp.
    if (time == 0) {
      Arrays.fill(buffer, offset, offset + 8, (byte) 0x00);
      return;
    }
    long seconds = time / 1000L;
    long milliseconds = time - seconds * 1000L;
    seconds += NTP_EPOCH_OFFSET_SECONDS;
    // 500 ms becomes 500 * 2^32 / 1000 = 0x80000000.
    long fraction = milliseconds * 0x100000000L / 1000L;

    // Write seconds in big endian format
    buffer[offset++] = (byte) (seconds >> 24);
    buffer[offset++] = (byte) (seconds >> 16);
    buffer[offset++] = (byte) (seconds >> 8);
    buffer[offset++] = (byte) (seconds >> 0);

    // Write fraction in big endian format
    buffer[offset++] = (byte) (fraction >> 24);
    buffer[offset++] = (byte) (fraction >> 16);
    buffer[offset++] = (byte) (fraction >> 8);
    // Low order bits should be random data
    buffer[offset++] = (byte) (255.0 * Math.random());
  }

  /**
   * Reads an unsigned 32 bit big endian number from the given offset in the buffer.
   */
  public static long readUnsignedInt(byte[] buffer, int offset) {
    byte b0 = buffer[offset];
    byte b1 = buffer[offset + 1];
    byte b2 = buffer[offset + 2];
    byte b3 = buffer[offset + 3];

    // convert signed bytes to unsigned values
    int i0 = ((b0 & 0x80) == 0x80 ? (b0 & 0x7F) + 0x80 : b0);
    int i1 = ((b1 & 0x80) == 0x80 ? (b1 & 0x7F) + 0x80 : b1);
    int i2 = ((b2 & 0x80) == 0x80 ? (b2 & 0x7F) + 0x80 : b2);
    int i3 = ((b3 & 0x80) == 0x80 ? (b3 & 0x7F) + 0x80 : b3);

    // The result lies in 0..2^32-1 and is never negative.
    return ((long) i0 << 24) + ((long) i1 << 16) + ((long) i2 << 8) + (long) i3;
  }

  /**
   * Performs response validation of the relevant fields in an SNTP response.
   * These checks detect a server that is not properly synchronised, a KoD response,
   * as well as invalid timestamp fields.
   *
   * @param leap The leap indicator value from the response.
   * @param mode The mode value from the response.
   * @param stratum The stratum value from the response.
   * @param transmitTime The transmit time from the response.
   */
  public static void validateResponse(byte leap, byte mode, int stratum, long transmitTime)
      throws IOException {
    // Any failed check throws IOException. fetchOffsetBlocking passes it on, so synced stays
    // false.
    if (leap == NTP_LEAP_NOSYNC) {
      throw new IOException("SNTP: Unsynchronized server");
    }
    if (mode != NTP_MODE_SERVER && mode != NTP_MODE_BROADCAST) {
      throw new IOException("SNTP: Untrusted mode: " + mode);
    }
    if (stratum == NTP_STRATUM_DEATH || stratum > STRATUM_MAX) {
      throw new IOException("SNTP: Untrusted stratum: " + stratum);
    }
    if (transmitTime == 0) {
      throw new IOException("SNTP: Zero transmitTime");
    }
  }

  public static Object getValueLock() {
    return valueLock;
  }

  /**
   * Reads the flag without taking any lock.
   */
  public static boolean isSyncedLocked() {
    return synced;
  }

  public static boolean setSynced(boolean synced) {
    return SntpClient.synced = synced;
  }

  public static Object getStateLock() {
    return stateLock;
  }

  public static long setCachedTimeOffset(long offset) {
    return SntpClient.cachedOffset = offset;
  }

  /**
   * Unlike load(), this neither checks nor stores the cached state.
   */
  public static long fetchOffset() throws  IOException{
    return fetchOffsetBlocking();
  }
}
