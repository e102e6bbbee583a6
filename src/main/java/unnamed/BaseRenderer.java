/*
 * Implements a player renderer that renders nothing and reports itself as ready and ended. It
 * tracks its lifecycle and stream bookkeeping through an integer state: 0 (disabled), 1 (enabled)
 * and 2 (started). Each final lifecycle method checks and moves that state, then calls an empty
 * overridable on* hook, so subclasses add behaviour only through those hooks. Calls are expected
 * in the order enable, start, stop, disable, reset. enable itself runs onEnabled, then
 * replaceStream (and so onStreamChanged), then onPositionReset.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.source.SampleStream;

import java.io.IOException;

public abstract class BaseRenderer implements Renderer, RendererCapabilities {
   
   public int index;
   /**
    * Lifecycle state: 0 disabled, 1 enabled, 2 started; only enable, start, stop and disable write
    * it.
    */
   public int state;

   @Nullable
   public RendererConfiguration configuration;
   @Nullable
   public SampleStream stream;
   /**
    * Set by setCurrentStreamFinal and cleared by resetPosition and disable; while it is set,
    * replaceStream's state check fails.
    */
   public boolean streamEnded;

   public BaseRenderer() {}

   @Override
   public final void init(int index, PlayerId playerId) {
      this.index = index;
   }

   @Override
   public final RendererCapabilities getCapabilities() {
      return this;
   }

   @Override
   public final int getState() {
      return this.state;
   }

   @Override
   public final void enable(RendererConfiguration configuration, Format[] formats, SampleStream stream, long positionUs, boolean joining, boolean mayRenderStartOfStream, long startPositionUs, long offsetUs) throws ExoPlaybackException {
      Assertions.checkState(this.state == 0);
      // The configuration is stored before any hook runs, so onEnabled can already read it through
      // getConfiguration.
      this.configuration = configuration;
      this.state = 1;
      this.onEnabled(joining);
      // Reuses replaceStream so the stream is stored and onStreamChanged sees the offset before
      // the position hook gets the start position.
      this.replaceStream(formats, stream, startPositionUs, offsetUs);
      this.onPositionReset(positionUs, joining);
   }

   public void onEnabled(boolean joining) throws ExoPlaybackException {
   }

   @Override
   public final void start() throws ExoPlaybackException {
      Assertions.checkState(this.state == 1);
      this.state = 2;
      this.onStarted();
   }

   public void onStarted() throws ExoPlaybackException {
   }

   @Override
   public final void replaceStream(Format[] formats, SampleStream stream, long startPositionUs, long offsetUs) throws ExoPlaybackException {
      // A stream marked final cannot be swapped until resetPosition or disable clears the flag.
      Assertions.checkState(!this.streamEnded);
      this.stream = stream;
      this.onStreamChanged(offsetUs);
   }

   @Override
   @Nullable
   public final SampleStream getStream() {
      return this.stream;
   }

   @Override
   public final boolean hasReadStreamToEnd() {
      // Always true, since nothing here reads samples from the stream.
      return true;
   }

   @Override
   public final boolean isCurrentStreamFinal() {
      return this.streamEnded;
   }

   @Override
   public final void setCurrentStreamFinal() {
      this.streamEnded = true;
   }

   @Override
   public final void maybeThrowStreamError() throws IOException {
      
   }

   @Override
   public final void resetPosition(long j) throws ExoPlaybackException {
      // Seeking clears the final flag so a new stream may be set again; the hook gets joining as
      // false.
      this.streamEnded = false;
      this.onPositionReset(j, false);
   }

   public void onPositionReset(long j, boolean z) throws ExoPlaybackException {
   }

   @Override
   public final void stop() {
      Assertions.checkState(this.state == 2);
      this.state = 1;
      this.onStopped();
   }

   public void onStopped() {
   }

   @Override
   public final void disable() {
      Assertions.checkState(this.state == 1);
      this.state = 0;
      // Drops the stream and its final flag so a later enable starts fresh.
      this.stream = null;
      this.streamEnded = false;
      this.onDisabled();
   }

   public void onDisabled() {
   }

   @Override
   public final void reset() {
      Assertions.checkState(this.state == 0);
      this.onReset();
   }

   public void onReset() {
   }

   @Override
   public void handleMessage(int messageType, @Nullable Object obj) throws ExoPlaybackException {
   }

   @Override
   public long getReadingPositionUs() {
      return Long.MIN_VALUE;
   }

   public void onStreamChanged(long offsetUs) throws ExoPlaybackException {
   }

   @Override
   public int supportsMixedMimeTypeAdaptation() throws ExoPlaybackException {
      return 0;
   }

   @Override
   public boolean isReady() {
      return true;
   }

   @Override
   public boolean isEnded() {
      return true;
   }

   @Override
   public int supportsFormat(Format format) throws ExoPlaybackException {
      // Support comes from CapabilityUtil with an argument of 0, whatever the format.
      return CapabilityUtil.createFormatSupport(0);
   }

   @Override
   public void setPlaybackSpeed(float f, float f2) {
      try {
         // Any throwable from applying the speed, checked ones included, is rethrown unchanged,
         // because this override declares no checked exception.
         RendererUtil.applySpeed(this, f, f2);
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   public final int getIndex() {
      return this.index;
   }

   @Override
   public final int getTrackType() {
      return -2;
   }

   @Nullable
   public final RendererConfiguration getConfiguration() {
      return this.configuration;
   }

   @Override
   @Nullable
   public TrackGroupInfo getMediaClock() {
      return null;
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable propagates unwrapped; the
      // RuntimeException return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
