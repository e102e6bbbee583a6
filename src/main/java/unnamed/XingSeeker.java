/*
 * Maps between playback time and byte position in an MP3 stream from Xing header data. create
 * reads the header frame and builds a seeker; zzS turns a time into a byte position and q2A turns
 * a position back into a time. Table entries are byte offsets scaled to 0..256 of dataSize, one
 * per percent of duration. Without a table, zzS returns the position just after the header frame
 * and q2A returns 0.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.extractor.mp3.Seeker;
import com.google.android.exoplayer2.util.Log;

/**
 * {@link Seeker} based on metadata in Xing headers.
 */
public final class XingSeeker implements Seeker {

  public static final String TAG = "XingSeeker";

  public final long dataStart;
  public final long durationUs;
  public final int frameSize;
  @Nullable public final long[] tableOfContents;

  public final long dataSize;
  public final long endPosition;

  public XingSeeker(
      long dataStart,
      int frameSize,
      long durationUs) {
    this(dataStart, frameSize, durationUs, -1L, null);
  }

  public XingSeeker(
      long dataStart,
      int frameSize,
      long durationUs,
      long dataSize,
      @Nullable long[] tableOfContents) {
    this.dataStart = dataStart;
    this.frameSize = frameSize;
    this.durationUs = durationUs;
    this.tableOfContents = tableOfContents;
    this.dataSize = dataSize;
    // -1 marks an unknown size, as passed by the three-argument constructor, and leaves
    // endPosition unknown too.
    endPosition = dataSize == -1L ? -1L : dataStart + dataSize;
  }

  /**
   * Returns a {@link XingSeeker} for seeking in the stream, or {@code null} if the metadata in the header is
   * insufficient to create a seeker.
   */
  @Nullable
  public static XingSeeker create(
      long inputLength, long position, MpegAudioHeaders.Header mpegAudioHeader, ByteArrayReader frame) {
    int samplesPerFrame = mpegAudioHeader.samplesPerFrame;
    int sampleRate = mpegAudioHeader.sampleRate;
    int flags = frame.readInt();
    // Bit 0 must be set for the frame count to follow; without it, or with zero frames, no
    // duration can be derived and null is returned.
    if ((flags & 1) != 1) {
      return null;
    }
    int frameCount = frame.readUnsignedInt();
    if (frameCount == 0) {
      return null;
    }
    // For example, 1000 frames of 1152 samples at 44100 Hz give 1000 × 1152000000 / 44100, about
    // 26.1 seconds.
    long durationUs =
        NumberHelper.scaleLargeValue(
            frameCount, samplesPerFrame * 1000000L, sampleRate);
    // The byte-count bit and the table bit must both be set; if either is missing, the seeker gets
    // no table and an unknown size.
    if ((flags & 0x6) != 0x6) {
      return new XingSeeker(position, mpegAudioHeader.frameSize, durationUs);
    }
    long dataSize = frame.readUnsignedLong();
    long[] tableOfContents = new long[100];
    for (int i = 0; i < 100; i++) {
      tableOfContents[i] = frame.readUnsignedByte();
    }
    // A mismatch with the real input length is only passed to Log; the header's size is still
    // used.
    if (inputLength != -1L && inputLength != position + dataSize) {
      Log.Wqg(TAG, "XING data size mismatch: " + inputLength + ", " + (position + dataSize));
    }
    return new XingSeeker(
        position, mpegAudioHeader.frameSize, durationUs, dataSize, tableOfContents);
  }

  @Override
  public boolean KX7() {
    return tableOfContents != null;
  }

  @Override
  public long P1R() {
    return durationUs;
  }

  @Override
  public ScheduleSource.RangePair zzS(long timeUs) {
    if (!KX7()) {
      return new ScheduleSource.RangePair(new Bound(/* timeUs= */ 0, dataStart + frameSize));
    }
    // Example: durationUs 10,000,000 and timeUs 2,550,000 give percent 25.5. With entries 60 at
    // index 25 and 64 at index 26, offsetPercent is 62, and with dataSize 1,000,000 offsetBytes
    // rounds 242,187.5 to 242,188.
    timeUs = NumberHelper.clamp(timeUs, 0, durationUs);
    double percent = (timeUs * 100d) / durationUs;
    double offsetPercent = 0;

    if (percent <= 0) {
      offsetPercent = 0;
    } else if (percent >= 100) {
      offsetPercent = 256;
    } else {
      int prevTableIndex = (int) percent;
      double prevScaledOffset = Assertions.checkNotNull(tableOfContents)[prevTableIndex];
      // Index 99 has no following entry, so 256, the end of the data, serves as the upper bound.
      double nextScaledOffset =
          (prevTableIndex == 99) ? 256 : tableOfContents[prevTableIndex + 1];
      // Linearly interpolate between the two table entries.
      offsetPercent =
          prevScaledOffset + ((percent - prevTableIndex) * (nextScaledOffset - prevScaledOffset));
    }

    long offsetBytes = Math.round((1d / 256) * offsetPercent * dataSize);
    // The clamp keeps the target past the header frame and inside the data.
    offsetBytes = NumberHelper.clamp(offsetBytes, frameSize, dataSize - 1);
    return new ScheduleSource.RangePair(new Bound(timeUs, dataStart + offsetBytes));
  }

  @Override
  public long q2A(long position) {
    long offsetBytes = position - dataStart;
    // Positions up to the end of the header frame map to time 0.
    if (!KX7() || offsetBytes <= frameSize) {
      return 0L;
    }
    Assertions.checkNotNull(tableOfContents);
    double offsetPercent = (offsetBytes * 256d) / dataSize;
    // Finds the last entry not above the scaled offset. Index 99 is possible, so nextTableIndex +
    // 1 can be 100, which getTimeUsForIndex turns into durationUs.
    int nextTableIndex =
        NumberHelper.binarySearchFloor(
            tableOfContents, (long) offsetPercent, /* inclusive= */ true, /* stayInBounds= */ true);
    long previousTimeUs = getTimeUsForIndex(nextTableIndex);
    long previousScaledOffset = tableOfContents[nextTableIndex];
    long nextTimeUs = getTimeUsForIndex(nextTableIndex + 1);
    long nextScaledOffset = (nextTableIndex == 99) ? 256 : tableOfContents[nextTableIndex + 1];
    // Linearly interpolate between the corresponding percentages and times.
    double offsetFraction =
        (previousScaledOffset == nextScaledOffset)
            ? 0
            : ((offsetPercent - previousScaledOffset)
            / (nextScaledOffset - previousScaledOffset));
    return previousTimeUs + Math.round(offsetFraction * (nextTimeUs - previousTimeUs));
  }

  @Override
  public long FRd5z() {
    return endPosition;
  }

  public final long getTimeUsForIndex(int index) {
    // For example, index 25 of a 10,000,000 µs duration gives 2,500,000 µs; multiplying before
    // dividing keeps integer precision.
    return (durationUs * index) / 100;
  }
}
