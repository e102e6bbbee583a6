/*
 * Holds static notification entry points that take an AudioSink.Listener; every method body is
 * empty, so each call returns without using the listener or its arguments.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioSink;

public final class AudioSinkEvents {

  public static void notifyAudioSinkEnded(AudioSink.Listener listener) {
  }

  public static void notifyAudioSinkError(AudioSink.Listener listener, Exception error) {
  }
  public static void notifyAudioSinkReady(AudioSink.Listener listener) {
  }
  public static void notifyPositionDiscontinuity(AudioSink.Listener listener, long positionUs) {
  }
}
