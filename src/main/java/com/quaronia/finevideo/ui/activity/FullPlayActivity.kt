package com.quaronia.finevideo.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.aliyun.vodplayer.media.AliyunPlayAuth
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.PlayRequest
import com.quaronia.finevideo.http.bean.PlayResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.db.UploadVideo
import com.quaronia.finevideo.ui.widget.paly.DesPlayView
import com.quaronia.finevideo.utils.FileUtils
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.actvity_full_start.*
import org.litepal.LitePal
import unnamed.HttpCallback
import unnamed.StringDecoder

class FullPlayActivity : BaseActivity() {
    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode("", "")
    }

    var requestDisposable: Disposable? = null

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .reset()
            .flymeOSStatusBarFontColor(R.color.white)
            .statusBarDarkFont(false, 0.2f)
            .init()
    }

    override fun getLayoutResId() = R.layout.actvity_full_start

    override fun getToolbarTitle() = null

    override fun initData(savedInstanceState: Bundle?) {
        //开启播放缓存
        video_view.setPlayingCache(
            true,
            FileUtils.getPlayCacheDir(),
            60 * 60,
            50
        )
        video_view.setAutoPlay(true)
        val videoId = intent.getStringExtra(StringDecoder.decode("", ""))
        val coverUrl = intent.getStringExtra(StringDecoder.decode("", ""))
        val localVid = intent.getStringExtra(StringDecoder.decode("", ""))
        video_view.mDesTopView?.clickListener = View.OnClickListener { finish() }
        video_view.mCurrentScreenMode = DesPlayView.ScreenMode.Full
        video_view.mBottomView?.mFullStateBtn?.visibility = View.GONE
        video_view.mBottomProgress?.visibility = View.GONE
        video_view.mBottomView?.visibility = View.VISIBLE
        video_view.mDesTopView?.setBackVisible(false)
        video_view.setCoverUrl(coverUrl)
        if (videoId != null) {
            requestDisposable = RetrofitHelper.getVodPlayUrl(
                StringDecoder.decode(
                    "",
                    ""
                ),
                PlayRequest(videoId, localVid, 2),
                object : HttpCallback<HttpResult<PlayResponse>>() {
                    override fun onSuccess(t: HttpResult<PlayResponse>) {
                        val builder = AliyunPlayAuth.AliyunPlayAuthBuilder()
                        builder.setVid(t.data.videoMeta.videoId)
                        builder.setPlayAuth(t.data.playAuth)
                        val playAuth = builder.build()
                        video_view.prepareWithAuth(playAuth)
                    }
                }
            )
        } else if (!TextUtils.isEmpty(localVid)) {
            val uploadVideo: List<UploadVideo> =
                LitePal.where(StringDecoder.decode("", ""), localVid)
                    .find(UploadVideo::class.java)
            if (uploadVideo.isNotEmpty()) {
                val videoPath = uploadVideo[0].filePath
                video_view.prepareUrl(videoPath!!)
            } else {
                showToastRes(R.string.toast_video_no_upload)
                finish()
            }
        }
    }

    override fun getScreenName() = getString(R.string.sensor_event_id_my_play_full)

    override fun getPageTitle() = getString(R.string.sensor_title_my_play_full)


    override fun onPause() {
        video_view.pauseVideo()
        super.onPause()
    }


    override fun onDestroy() {
        if (requestDisposable?.isDisposed == false) {
            requestDisposable?.dispose()
        }
        video_view.release()
        super.onDestroy()
    }
}
