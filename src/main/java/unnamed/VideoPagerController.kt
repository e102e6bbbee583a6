/*
 * Plays one shared video player inside whichever RecyclerView item is active. playAtPosition moves
 * playView into the item's FrameLayout, hides the item's own view and calls requestPlayAuth, whose
 * callback prepares the player with autoplay. currentPosition and currentView record where the
 * player sits, and releasePlayView pauses it, empties the container and shows the hidden view
 * again. The scroll-delta helpers read visible positions from the layout manager.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.aliyun.vodplayer.media.AliyunPlayAuth
import com.aliyun.vodplayer.media.IAliyunVodPlayer
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.PlayRequest
import com.quaronia.finevideo.http.bean.PlayResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.ui.widget.paly.HomeListPlayView
import com.quaronia.finevideo.utils.FileUtils
import com.melreria.myx.R

import io.reactivex.disposables.Disposable

class VideoPagerController(activity: Context?) {

    val context: Context? = activity
    var playView: HomeListPlayView? = null
    var disposable: Disposable? = null
    var currentView: View? = null
    /**
     * Adapter position of the item holding the player; -1 means none, so the next playAtPosition
     * call takes the new-position branch.
     */
    var currentPosition = -1
    val tag = "VideoPager"

    init {
        inflatePlayView()
    }

    fun requestPlayAuth(vid: String?, coverUrl: String?, postId: String?) {
        vid ?: return
        // Cancel the still-running request for an earlier video so its response cannot prepare the
        // shared player after a newer one.
        if (disposable != null && disposable?.isDisposed == false) {
            disposable?.dispose()
            Logger.d("!!!!!dispose")
        }
        if (coverUrl != null) {
            playView?.setCoverUrl(coverUrl)
        }
        // On success the response's video id and play auth are built into an auth object and the
        // player is prepared with autoplay on, so playback starts without a further call.
        disposable = RetrofitHelper.postRequest(
            "nice-finevideo-service/api/alivod/play_auth/get", PlayRequest(vid, postId, 1),
            object : HttpCallback<HttpResult<PlayResponse>>() {
                override fun onSuccess(data: HttpResult<PlayResponse>) {
                    val playAuthBuilder = AliyunPlayAuth.AliyunPlayAuthBuilder()
                    playAuthBuilder.setVid(data.data.videoMeta.videoId)
                    playAuthBuilder.setPlayAuth(data.data.playAuth)
                    playView?.apply {
                        setAutoPlay(true)
                        prepareAuth(playAuthBuilder.build())
                    }
                }
            })
    }

    fun inflatePlayView() {
        // The layout root must be a HomeListPlayView or the cast throws; with a null parent the
        // view stays detached until playAtPosition adds it.
        View.inflate(context, R.layout.layout_videos_pager, null)?.let {
            playView = (it as HomeListPlayView).apply {
                setPlayingCache(true, FileUtils.videoCacheDir(), 60 * 60, 50)
                setVideoScalingMode(IAliyunVodPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
            }
        }
    }

    fun releasePlayView() {
        playView?.parent?.apply {
            (this as ViewGroup).also {
                releasePlayer()
            }.run {
                // The container is hidden and emptied, then the view the player covered is shown
                // again; currentPosition is left unchanged.
                visibility = View.GONE
                removeAllViews()
                currentView?.visibility = View.VISIBLE
            }
        }
    }

    fun releasePlayer() {
        playView?.pausePlayback()
    }

    fun getGridScrollDelta(recyclerView: RecyclerView): Int? {
        playView?: run { inflatePlayView() }
        try {
            // Both positions come from a GridLayoutManager; any other layout manager makes the
            // cast throw, which the catch turns into null.
            val gridLastNormalVisibleItemPosition =
                (recyclerView.layoutManager as GridLayoutManager).findFirstCompletelyVisibleItemPosition()
            val gridFirstNormalVisibleItemPosition =
                (recyclerView.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
            return when {
                // Example: first completely visible 4 and first visible 3 give 1; both 0 at the
                // top of the list give 0; -1, as when no item is completely visible, falls to
                // null.
                gridLastNormalVisibleItemPosition > 0 || gridLastNormalVisibleItemPosition > 0 -> {
                    gridLastNormalVisibleItemPosition - gridFirstNormalVisibleItemPosition
                }
                gridLastNormalVisibleItemPosition == 0 && gridLastNormalVisibleItemPosition == 0
                        && gridFirstNormalVisibleItemPosition == 0 && gridFirstNormalVisibleItemPosition == 0 ->{
                    0
                }
                else -> {
                    null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getGridLastVisibleCount(recyclerView: RecyclerView): Int?{
        try {
            // Last visible position plus one, so position 7 gives 8 and an empty list (-1) gives
            // 0.
            return (recyclerView.layoutManager as GridLayoutManager).findLastVisibleItemPosition() + 1
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }


    fun getStaggeredScrollDelta(recyclerView: RecyclerView): Int? {
        playView?: run { inflatePlayView() }
        try {
            // Each array has one entry per span; indexes 0 and 1 are read, so with a single span
            // the index throws and null is returned.
            val staggeredLastNormalVisibleItemPositions =
                (recyclerView.layoutManager as StaggeredGridLayoutManager).findFirstCompletelyVisibleItemPositions(null)
            val staggeredFirstNormalVisibleItemPositions =
                (recyclerView.layoutManager as StaggeredGridLayoutManager).findFirstVisibleItemPositions(null)
            //判断第一个数值是否小于第二个数值，如果大于就交换顺序
            if (staggeredFirstNormalVisibleItemPositions[0] > staggeredFirstNormalVisibleItemPositions[1]) {
                // Example: [3, 2] becomes [2, 3], so index 0 always holds the smaller position of
                // the pair.
                val temp = staggeredFirstNormalVisibleItemPositions[0]
                staggeredFirstNormalVisibleItemPositions[0] = staggeredFirstNormalVisibleItemPositions[1]
                staggeredFirstNormalVisibleItemPositions[1] = temp
            }
            //判断并交换记录下第一个完全可见item位置的数组中的数值顺序
            if (staggeredLastNormalVisibleItemPositions[0] > staggeredLastNormalVisibleItemPositions[1]) {
                val temp = staggeredLastNormalVisibleItemPositions[0]
                staggeredLastNormalVisibleItemPositions[0] = staggeredLastNormalVisibleItemPositions[1]
                staggeredLastNormalVisibleItemPositions[1] = temp
            }
            return when {
                // The first index with a positive completely visible position decides: [4, 5]
                // against [2, 3] gives 4 - 2 = 2, while [0, 6] against [0, 0] gives 6 - 0 = 6.
                staggeredLastNormalVisibleItemPositions[0] > 0 -> {
                    staggeredLastNormalVisibleItemPositions[0] - staggeredFirstNormalVisibleItemPositions[0]
                }
                staggeredLastNormalVisibleItemPositions[1] > 0 -> {
                    staggeredLastNormalVisibleItemPositions[1] - staggeredFirstNormalVisibleItemPositions[1]
                }
                // All four positions at 0 yield 1 here, unlike 0 in the grid version.
                staggeredLastNormalVisibleItemPositions[0] == 0 && staggeredLastNormalVisibleItemPositions[1] == 0 && staggeredFirstNormalVisibleItemPositions[0] == 0 && staggeredFirstNormalVisibleItemPositions[1] == 0 -> {
                    1
                }
                else -> {
                    null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 播放列表中的数据
     * @param frameLayout : 单个的容器
     * @param childAdapterPosition ： 当前的位置
     * @param vid : 视频的 id
     * @param imgUrl : 封面的地址
     * @param currPlayView : 当前显示的 View
     */
    fun playAtPosition(
        frameLayout: FrameLayout,
        childAdapterPosition: Int,
        vid: String?,
        id: String?,
        imgUrl: String?,
        currPlayView: View?
    ): Boolean {
        vid?: return false
        playView?: run { inflatePlayView() }
        if (this.currentPosition != childAdapterPosition) {
            // Detach the player from the previous item's container, pausing it and hiding that
            // container, since addView would throw while the player still has a parent.
            playView?.parent?.apply {
                (this as ViewGroup).also {
                    releasePlayer()
                }.run {
                    visibility = View.GONE
                    removeAllViews()
                }
            }
            frameLayout.removeAllViews()
            frameLayout.addView(playView)
            requestPlayAuth(vid, imgUrl, id)
            frameLayout.visibility = View.VISIBLE
            this.currentPosition = childAdapterPosition
            if (currPlayView != null) {
                currPlayView.visibility = View.GONE
            }
            this.currentView = currPlayView
            return true
        } else {
            Logger.d("相同的位置")
            //如果是暂停状态将重新开始,重置this.currentPosition后重新触发此方法
            if (playView?.isPlaying() == false) {
                // The recursive call then takes the new-position branch and restarts playback, but
                // its result is dropped, so this path still returns false.
                this.currentPosition = -1
                playAtPosition(
                    frameLayout,
                    childAdapterPosition,
                    vid,
                    id,
                    imgUrl,
                    currPlayView
                )
                Logger.d("暂停状态，继续播放")
            }
        }
        return false
    }
}
