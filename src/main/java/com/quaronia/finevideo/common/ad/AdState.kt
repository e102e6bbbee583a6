package com.quaronia.finevideo.common.ad

/** Where one ad placement is in its life: prepared, loading, shown, closed, rewarded. */
enum class AdState {
    /**
     * Reordering these constants changes ordinal() and compareTo results.
     */
    PREPARING,
    INITIALIZED,
    LOADING,
    LOADED,
    LOAD_FAILED,
    SHOWED,
    SHOW_FAILED,
    CLOSED,
    VIDEO_FINISHED,
    REWARD_FINISHED
}
