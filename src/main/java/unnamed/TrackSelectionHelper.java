/*
 * No-op hooks for a track selection: enable, disable and pause do nothing, and shouldCancel always
 * returns false, so no loading is ever cancelled through it.
 */
package unnamed;

import java.util.List;

public final class TrackSelectionHelper {
    public static void onEnable(com.google.android.exoplayer2.trackselection.g2R32 trackSelection) {
    }

    public static boolean shouldCancel(com.google.android.exoplayer2.trackselection.g2R32 trackSelection, long position, PlaybackState playbackState, List list) {
        return false;
    }

    public static void onDisable(com.google.android.exoplayer2.trackselection.g2R32 trackSelection) {
    }

    public static void setPaused(com.google.android.exoplayer2.trackselection.g2R32 trackSelection, boolean paused) {
    }
}
