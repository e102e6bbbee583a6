/*
 * Builds the renderers for an ExoPlayer player, giving each the event handler and the video,
 * audio, text and metadata listeners it reports through. The size and order of the returned array
 * are up to the implementation.
 */
package unnamed;

import android.os.Handler;

import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public interface RendererFactory {

  Renderer[] createRenderers(
      Handler eventHandler,
      VideoRendererEventListener videoListener,
      AudioRendererEventListener audioListener,
      TextOutput textRendererOutput,
      MetadataOutput metadataRendererOutput);
}
