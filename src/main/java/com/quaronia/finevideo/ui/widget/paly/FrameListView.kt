/*
 * Shows a video as a horizontal strip of frame thumbnails that the user scrolls against a fixed
 * middle line, and reports the time under that line. setVideoData sets the duration, frame
 * interval and thumbnail size, opens a MediaMetadataRetriever on the path, and then builds the
 * adapter, whose item count depends on those values. Each frame item decodes its bitmap through an
 * Rx Observable and hands it to Glide. Scrolls flagged as coming from the user are turned back
 * into milliseconds for the registered listener. The retriever is released on detach and reopened
 * on attach while a path is known.
 */
package com.quaronia.finevideo.ui.widget.paly

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quaronia.finevideo.R
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlin.math.abs
import kotlin.math.ceil
import unnamed.BitmapScaler
import unnamed.DensityUtils
import unnamed.Logger
import unnamed.SchedulerTransformer
import unnamed.ThumbnailOptions
import unnamed.ThumbnailTransition

/**
 * Description：视频帧列表
 *
 */
class FrameListView : FrameLayout {

    private var videoPath: String? = null
    var mDurationMs: Long = 0  // 总时长（ms）
    private var frameIntervalMs: Long = 0  // 抽帧间隔（ms）
    private var thumbWidth: Int = 0  // 每张图的宽度（px）
    private var thumbHeight: Int = 0  // 每张图的高度（px）

    private var retriever: MediaMetadataRetriever? = //视频帧提取
        null

    private var recyclerView: RecyclerView? = null
    private var scrollView: ObservableHorizontalScrollView? = null
    private var frameAdapter: FrameAdapter? = null
    private var disposables = CompositeDisposable()

    private var scrollListener: OnVideoFrameScrollListener? = null
    private var mode: Int = 0

    // 中线相对父布局的左边距
    private var middleLineX: Int = 0


    /**
     * Frames needed to cover the duration, rounded up: 25000 ms at a 2000 ms interval gives
     * ceil(12.5) = 13.
     */
    private val showFrameCount:Int
        get() = ceil((mDurationMs.toFloat() / frameIntervalMs)).toInt()

    // 总滚动长度
    private val totalScrollLength: Int
        get() = showFrameCount * thumbWidth

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val view = LayoutInflater.from(context).inflate(R.layout.frame_list_view, this)
        recyclerView = view.findViewById<RecyclerView>(R.id.recycler_frame_list)
        scrollView = view.findViewById<View>(R.id.scroll_view) as ObservableHorizontalScrollView
        val middleLine = view.findViewById<View>(R.id.middle_line_image)

        // 等布局完成后获取中线的位置
        middleLine.post(Runnable {
            // Spacer items take this width, so it stays 0 for any bind that happens before this
            // posted runnable runs.
            middleLineX = middleLine.left
        })
    }


    /**
     * Times within 500 ms of the end are pulled back to one second before it, so 24600 ms of a
     * 25000 ms video becomes 24000 ms. The retriever takes microseconds, hence the ×1000, and a
     * null retriever yields null.
     */
    private fun getFrameBitmap(timeMs: Long): Bitmap? {
        var timeMs = timeMs
        if (abs(timeMs - mDurationMs) < 500) {
            timeMs = mDurationMs - 1000
        }
        val smallBitmap: Bitmap? = (retriever?.getFrameAtTime(
            timeMs * 1000,
            MediaMetadataRetriever.OPTION_CLOSEST_SYNC
        ))//一个序列的帧关键帧为基础的和关闭最接近这个时间点的帧。
        //降级方案
        var bitmap = smallBitmap ?: (retriever?.getFrameAtTime(
            timeMs * 1000,
            MediaMetadataRetriever.OPTION_CLOSEST
        ))//提取一个序列的帧接近这一次也点点,帧可以不是一个关键帧。
        //缩放为缩略图尺寸
        if (bitmap != null) {
            bitmap = BitmapScaler.scale(
                bitmap,
                thumbWidth, DensityUtils.dp2px(64F), true
            )
        }
        return bitmap
    }

    fun scrollToTime(time: Long) {
        val positionX: Int = timeToScrollX(time)
        scrollView?.smoothScrollTo(positionX, 0)
    }
    /**
     * Maps a time linearly onto the strip: with 13 frames of 120 px (1560 px) and 25000 ms, 5000
     * ms gives 312 px.
     */
    fun timeToScrollX(time: Long): Int {
        return (totalScrollLength * time.toFloat() / mDurationMs).toInt()
    }

    inner class FrameViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var thumbnail: ImageView
        init {
            thumbnail = itemView.findViewById<View>(R.id.thumbnail) as ImageView
        }
    }



    private inner class FrameAdapter : RecyclerView.Adapter<FrameViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FrameViewHolder {
            val view: View =
                LayoutInflater.from(parent.context).inflate(R.layout.item_devide_frame, parent, false)
            return FrameViewHolder(view)
        }


        override fun onBindViewHolder(holder: FrameViewHolder, i: Int) {
            // Items 0 and showFrameCount + 1 are spacers whose width equals middleLineX, so the
            // first and last frames can be scrolled up to the middle line.
            if (i == 0 || i == (showFrameCount + 1)) {//第0帧与最后一个帧
                //头尾占位宽度取中线的左边距
                val params =
                    FrameLayout.LayoutParams(
                        thumbWidth,
                        thumbHeight
                    )
                params.width = middleLineX
                holder.thumbnail.layoutParams = params
            } else {
                val params =
                    FrameLayout.LayoutParams(
                        thumbWidth,
                        thumbHeight
                    )
                params.width = thumbWidth
                holder.thumbnail.layoutParams = params
                //(x-1) x代表index
                val time: Long = (i - 1) * frameIntervalMs
                val d: Disposable = Observable.create<Bitmap> { emitter: ObservableEmitter<Bitmap> ->
                    val bitmap = getFrameBitmap(time)
                    // When both retriever lookups return null, nothing is emitted and Glide loads
                    // nothing into this holder.
                    if (bitmap != null) {
                        emitter.onNext(bitmap)
                    }
                    emitter.onComplete()
                }
                    .compose(SchedulerTransformer<Bitmap>())
                    .subscribe(
                        Consumer<Bitmap> { bitmap: Bitmap ->
                            Glide.with(this@FrameListView)
                                .load(bitmap)
                                .transition(ThumbnailTransition().create())
                                .apply(ThumbnailOptions().build())
                                .into(holder.thumbnail)
                        })
                // Subscriptions are collected so that clearDisposables can cancel pending decodes
                // together.
                disposables.add(d)
            }
        }

        override fun getItemCount(): Int {
            // 两端加首尾占位
            return showFrameCount + 2
        }
    }
    private inner class HorizontalScrollListener : ObservableHorizontalScrollView.OnScrollListener {//外部获取原始的滚动每帧回调
        override fun onScrollChanged(
            scrollView: ObservableHorizontalScrollView,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int,
            isFromUser: Boolean
        ) {
            //过滤手指滑动，来自user用户(触摸)，非程序触发
            if (!isFromUser || scrollListener == null) {
                return
            }
            // Inverse of timeToScrollX in Long arithmetic: 312 px on a 1560 px strip of a 25000 ms
            // video gives 5000 ms.
            val scrollTimeMs: Int = (scrollX * mDurationMs / (showFrameCount*thumbWidth)).toInt()
            // 通知外部接口
            scrollListener!!.onPositionChanged(scrollTimeMs.toLong())
        }
    }
    fun initRecyclerView() {
        this.frameAdapter = FrameAdapter()
        recyclerView?.let {
            it.adapter = frameAdapter
            // Keeps up to showFrameCount off-screen item views, almost the whole strip, so
            // scrolling back rarely rebinds and decodes again.
            it.setItemViewCacheSize(showFrameCount)//预留缓存 滑动过程中，快速创建帧数
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
        }
        // Each call installs a fresh adapter and scroll listener, replacing the previous ones.
        scrollView?.setOnScrollListener(HorizontalScrollListener())
    }

    /**
     * 设置Video视频帧对象，每隔2秒或1秒(时间短于10秒)取一帧图片
     * @param path 视频路径path
     * MMR获取视频帧
     */
    fun setVideoData(path: String, durationMs: Long, mode: Int) {
        this.mode = mode
        videoPath = path
        this.mDurationMs = durationMs
        Logger.log("mDurationMs $durationMs")
        // Videos under 10 s sample every 1000 ms and longer ones every 2000 ms, so 8000 ms gives 8
        // frames and 25000 ms gives 13.
        frameIntervalMs = if (this.mDurationMs < 1000 * 10) 1000 else 2000
        thumbHeight = DensityUtils.dp2px(40f)
        // Thumbnails are square, 40 dp on each side.
        thumbWidth = thumbHeight
        // Each call creates a new retriever and releases the previous one; setDataSource
        // throws if the path cannot be opened.
        val oldRetriever = retriever
        retriever = MediaMetadataRetriever()
        oldRetriever?.release()
        retriever!!.setDataSource(videoPath)
        // Must come last, because the adapter and the cache size read the duration, interval and
        // thumbnail size set above.
        initRecyclerView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reopens the retriever released by onDetachedFromWindow, so frames can be decoded again
        // after the view returns to a window.
        if (retriever == null && videoPath != null) {
            retriever = MediaMetadataRetriever()
            retriever!!.setDataSource(videoPath)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val oldRetriever = retriever
        // The field is nulled before release so that getFrameBitmap returns null rather than
        // calling a released retriever.
        retriever = null
        oldRetriever?.release()
    }

    fun clearDisposables() {
        disposables.clear()
    }

    fun setOnVideoFrameScrollListener(onVideoFrameScrollListener: OnVideoFrameScrollListener) {
        scrollListener = onVideoFrameScrollListener
    }

    //外部滑动回调接口
    interface OnVideoFrameScrollListener {
        fun onPositionChanged(position: Long)
    }

    /**==============================cache========================*/
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()
    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * The return inside getOrPut leaves the function, so an id with no view returns null and is
     * not cached.
     */
    fun findCachedViewById(id: Int): View? {
        return viewCache.getOrPut(id) {
            this.findViewById<View>(id) ?: return null
        }
    }
    /**==============================cache========================*/
}
