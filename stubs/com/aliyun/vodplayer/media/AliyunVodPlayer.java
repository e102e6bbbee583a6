/*
 * Stand-in for the Aliyun VOD player SDK, old 3.x API (not served by the registry): a plain player
 * with no decoder or renderer. Given a source it reports prepared, then (on start or auto play)
 * loading, first frame and playing, then completed when the media's length has run on the clock,
 * through the listeners the callers register. Callbacks are posted to the main Looper, as the SDK
 * delivers them, so Robolectric's looper drives it. The length of a local file is read with
 * MediaMetadataRetriever; a VOD id, or a file whose length cannot be read, plays for
 * UNKNOWN_LENGTH_MS.
 */
package com.aliyun.vodplayer.media;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

public class AliyunVodPlayer implements IAliyunVodPlayer {
    static final long UNKNOWN_LENGTH_MS = 10_000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPreparedListener preparedListener;
    private OnLoadingListener loadingListener;
    private OnCompletionListener completionListener;
    private OnRePlayListener rePlayListener;
    private OnSeekCompleteListener seekCompleteListener;
    private OnAutoPlayListener autoPlayListener;
    private OnFirstFrameStartListener firstFrameStartListener;

    private PlayerState state = PlayerState.Idle;
    private boolean autoPlay;
    private boolean circlePlay;
    private boolean prepared;
    private boolean firstFrameShown;
    private AliyunMediaInfo mediaInfo;
    private long duration;
    /** Position at the last start, pause or seek; while Started the clock adds to it. */
    private long position;
    private long startedAt;
    private final Runnable completion = this::onPlayedToEnd;

    public AliyunVodPlayer(Context context) {
    }

    public void prepareAsync(AliyunLocalSource source) {
        prepare(lengthOf(source.getSource()));
    }

    /**
     * The video id and play-auth token are ignored here and the player simply runs for
     * UNKNOWN_LENGTH_MS, unlike the SDK, which fetches the video's play info from the VOD service
     * with them.
     */
    public void prepareAsync(AliyunPlayAuth playAuth) {
        prepare(UNKNOWN_LENGTH_MS);
    }

    private static long lengthOf(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long length = value == null ? 0 : Long.parseLong(value);
            return length > 0 ? length : UNKNOWN_LENGTH_MS;
        } catch (RuntimeException e) {
            return UNKNOWN_LENGTH_MS;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private void prepare(long length) {
        if (state == PlayerState.Released) return;
        handler.removeCallbacksAndMessages(null);
        state = PlayerState.Idle;
        prepared = true;
        duration = length;
        position = 0;
        firstFrameShown = false;
        mediaInfo = new AliyunMediaInfo();
        mediaInfo.setDuration((int) length);
        handler.post(() -> {
            state = PlayerState.Prepared;
            if (preparedListener != null) preparedListener.onPrepared();
            if (autoPlay && state == PlayerState.Prepared) {
                play();
                if (autoPlayListener != null) autoPlayListener.onAutoPlayStarted();
            }
        });
    }

    public void start() {
        if (state == PlayerState.Prepared || state == PlayerState.Paused) play();
    }

    private void play() {
        state = PlayerState.Started;
        startedAt = SystemClock.uptimeMillis();
        handler.removeCallbacks(completion);
        handler.postDelayed(completion, Math.max(1, duration - position));
        if (!firstFrameShown) {
            firstFrameShown = true;
            handler.post(() -> {
                if (loadingListener != null) {
                    loadingListener.onLoadStart();
                    loadingListener.onLoadProgress(100);
                    loadingListener.onLoadEnd();
                }
                if (firstFrameStartListener != null) firstFrameStartListener.onFirstFrameStart();
            });
        }
    }

    private void onPlayedToEnd() {
        if (circlePlay) {
            position = 0;
            play();
            return;
        }
        position = duration;
        state = PlayerState.Completed;
        if (completionListener != null) completionListener.onCompletion();
    }

    public void pause() {
        if (state != PlayerState.Started) return;
        position = getCurrentPosition();
        handler.removeCallbacks(completion);
        state = PlayerState.Paused;
    }

    public void stop() {
        if (state == PlayerState.Released) return;
        handler.removeCallbacksAndMessages(null);
        position = 0;
        state = PlayerState.Stopped;
    }

    public void seekTo(int positionMs) {
        position = Math.max(0, Math.min(duration, positionMs));
        if (state == PlayerState.Started) play();
        handler.post(() -> {
            if (seekCompleteListener != null) seekCompleteListener.onSeekComplete();
        });
    }

    /** Plays the prepared media again from the start; nothing happens before a prepare. */
    public void replay() {
        if (!prepared || state == PlayerState.Released) return;
        handler.removeCallbacksAndMessages(null);
        position = 0;
        firstFrameShown = false;
        state = PlayerState.Prepared;
        handler.post(() -> {
            play();
            if (rePlayListener != null) rePlayListener.onReplaySuccess();
        });
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        state = PlayerState.Released;
    }

    public PlayerState getPlayerState() {
        return state;
    }

    public boolean isPlaying() {
        return state == PlayerState.Started;
    }

    public long getCurrentPosition() {
        if (state != PlayerState.Started) return position;
        return Math.min(duration, position + SystemClock.uptimeMillis() - startedAt);
    }

    public long getDuration() {
        return duration;
    }

    /** Local playback has the whole media at hand once prepared. */
    public int getBufferingPosition() {
        // Reports the full length as buffered at once, unlike the SDK, which reports how far it
        // has buffered.
        return (int) duration;
    }

    public AliyunMediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setCirclePlay(boolean circlePlay) {
        this.circlePlay = circlePlay;
    }

    /**
     * Does nothing in this stub, unlike the SDK, which mutes the player's audio.
     */
    public void setMuteMode(boolean mute) {
    }

    /**
     * The surface is ignored and nothing is drawn, unlike the SDK, which renders the video's
     * frames onto it.
     */
    public void setSurface(Surface surface) {
    }

    public void surfaceChanged() {
    }

    public void setVideoScalingMode(VideoScalingMode mode) {
    }

    /**
     * Nothing is cached in this stub, unlike the SDK, which saves played media under saveDir
     * within these limits.
     */
    public void setPlayingCache(boolean enable, String saveDir, int maxDuration, long maxSizeMB) {
    }

    public void enableNativeLog() {
    }

    public void disableNativeLog() {
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnLoadingListener(OnLoadingListener listener) {
        loadingListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnRePlayListener(OnRePlayListener listener) {
        rePlayListener = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        seekCompleteListener = listener;
    }

    public void setOnAutoPlayListener(OnAutoPlayListener listener) {
        autoPlayListener = listener;
    }

    public void setOnFirstFrameStartListener(OnFirstFrameStartListener listener) {
        firstFrameStartListener = listener;
    }
}
