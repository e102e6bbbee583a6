package unnamed;

import android.os.SystemClock;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;

public abstract class TrackSubsetSelection implements com.google.android.exoplayer2.trackselection.g2R32 {
    public final TrackGroup trackGroup;
    public final int length;
    public final com.google.android.exoplayer2.XgaU9[] formats;
    public final int[] trackIndices;
    public final int selectionType;
    public final long[] blacklistUntil;
    public int hashCodeCache;

    public TrackSubsetSelection(TrackGroup trackGroup, int... trackIndices) {
        this(trackGroup, trackIndices, 0);
    }

    public TrackSubsetSelection(TrackGroup trackGroup, int[] trackIndices, int selectionType) {
        Assertions.checkArgument(trackIndices.length > 0);
        this.selectionType = selectionType;
        trackGroup = Assertions.checkNotNull(trackGroup);
        this.trackGroup = trackGroup;
        this.length = trackIndices.length;
        this.formats = new com.google.android.exoplayer2.XgaU9[this.length];

        int i;
        for(i = 0; i < trackIndices.length; ++i) {
            this.formats[i] = trackGroup.getFormat(trackIndices[i]);
        }

        // 按码率从高到低排序
        Arrays.sort(this.formats, (a, b) ->{
            return compareFormats(a,b);
        });
        this.trackIndices = new int[this.length];

        for(i = 0; i < this.length; ++i) {
            this.trackIndices[i] = trackGroup.indexOf(this.formats[i]);
        }

        this.blacklistUntil = new long[this.length];
    }

    public static int compareFormats(com.google.android.exoplayer2.XgaU9 a, com.google.android.exoplayer2.XgaU9 b) {
        return b.h - a.h;
    }

    @Override
    public final TrackGroup CvG() {
        return this.trackGroup;
    }

    @Override
    public final int PPC(com.google.android.exoplayer2.XgaU9 format) {
        for(int i = 0; i < this.length; ++i) {
            if (this.formats[i] == format) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public final int length() {
        return this.trackIndices.length;
    }

    @Override
    public final com.google.android.exoplayer2.XgaU9 FRd5z(int index) {
        return this.formats[index];
    }

    @Override
    public final int KX7(int index) {
        return this.trackIndices[index];
    }

    @Override
    public final int XgaU9(int trackIdx) {
        for(int i = 0; i < this.length; ++i) {
            if (this.trackIndices[i] == trackIdx) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public final com.google.android.exoplayer2.XgaU9 OYx() {
        return this.formats[this.ZZV()];
    }

    @Override
    public final int yFhV() {
        return this.trackIndices[this.ZZV()];
    }

    @Override
    public void NAi5W() {
        TrackSelectionHelper.onEnable(this);
    }

    @Override
    public void ZkGzF() {
        TrackSelectionHelper.onDisable(this);
    }

    @Override
    public void q2A() {
    }

    @Override
    public void xDR() {
    }

    @Override
    public void Wqg(boolean playWhenReady) {
        TrackSelectionHelper.setPaused(this, playWhenReady);
    }

    @Override
    public void P1R(float playbackSpeed) {
    }

    @Override
    public boolean g2R32(long playbackPositionUs, PlaybackState loadingChunk, List queue) {
        return TrackSelectionHelper.shouldCancel(this, playbackPositionUs, loadingChunk, queue);
    }

    @Override
    public boolean hJy6Z(int index, long exclusionDurationMs) {
        long nowMs = SystemClock.elapsedRealtime();
        boolean canExclude = this.zzS(index, nowMs);

        // 至少要保留一条未被排除的轨道
        for(int i = 0; i < this.length && !canExclude; ++i) {
            canExclude = i != index && !this.zzS(i, nowMs);
        }

        if (!canExclude) {
            return false;
        } else {
            this.blacklistUntil[index] = Math.max(this.blacklistUntil[index], NumberHelper.addWithOverflowDefault(nowMs, exclusionDurationMs, Long.MAX_VALUE));
            return true;
        }
    }

    @Override
    public boolean zzS(int index, long nowMs) {
        return this.blacklistUntil[index] > nowMs;
    }

    @Override
    public int XWC(long playbackPositionUs, List<? extends MediaChunk> queue) {
        return queue.size();
    }

    @Override
    public final int getType() {
        return this.selectionType;
    }

    @Override
    public int hashCode() {
        if (this.hashCodeCache == 0) {
            this.hashCodeCache = 31 * System.identityHashCode(this.trackGroup) + Arrays.hashCode(this.trackIndices);
        }

        return this.hashCodeCache;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            TrackSubsetSelection other = (TrackSubsetSelection)obj;
            return this.trackGroup == other.trackGroup && Arrays.equals(this.trackIndices, other.trackIndices);
        } else {
            return false;
        }
    }

}
