package com.quaronia.finevideo.module.making

import android.app.Activity
import android.content.Intent
import android.view.View
import com.aliyun.vodplayer.media.AliyunPlayAuth
import com.bumptech.glide.Glide
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityTemplateMakingBinding
import com.quaronia.finevideo.module.completed.CompletedActivity
import com.quaronia.finevideo.module.making.vm.TemplateMakingVM
import com.quaronia.finevideo.module.preview.TemplatePreviewActivity
import com.quaronia.finevideo.ui.widget.dialog.ExitTemplateMakingDialog
import unnamed.StringDecoder
import unnamed.UserVipManager
import unnamed.showShortToast

/**
 * The page shown while a face-swap template is made: the template's sample plays (a picture
 * template shows its cover) and the prompts turn over until the cloud's result is in. A result
 * kept in the cache opens the preview; one already saved to the album opens the completed page.
 * Leaving asks first, and cancels the cloud job.
 */
class TemplateMakingActivity : BaseVBActivity<ActivityTemplateMakingBinding, TemplateMakingVM>() {

    private var promptIndex = 0

    private val nextPrompt = object : Runnable {
        override fun run() {
            // promptIndex++ % size cycles the prompts: with 3 prompts it shows 0, 1, 2, 0, ... The
            // prompts must not be empty.
            binding.tvPrompt.text = viewModel.prompts[promptIndex++ % viewModel.prompts.size]
            // Reposts itself every 2 s until releaseResources removes it.
            binding.tvPrompt.postDelayed(this, PROMPT_INTERVAL_MS)
        }
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { onBackClick() }
        // The first prompt shows at once rather than after the first interval.
        nextPrompt.run()
    }

    override fun initData() {
        viewModel.liveDataPlayAuth.observe(this) { playAuth ->
            val builder = AliyunPlayAuth.AliyunPlayAuthBuilder()
            // The video id comes from the making info, the auth from the event.
            builder.setVid(viewModel.makingInfo?.videoId)
            builder.setPlayAuth(playAuth.playAuth)
            binding.cvvVideo.setAutoPlay(true)
            binding.cvvVideo.playWithAuth(builder.build())
        }
        viewModel.coverLiveDataCopy.observe(this) { cover ->
            Glide.with(this).load(cover).into(binding.ivCover)
        }
        viewModel.errorEvent.observe(this) { message ->
            message.showShortToast(this)
            // Any error ends the page after the toast.
            finish()
        }
        viewModel.retryEvent.observe(this) {
            // The preview opens for the result; its answer is passed back through
            // onActivityResult.
            TemplatePreviewActivity.start3(this, viewModel.toJsonString(), viewModel.autoSubmit,
                UserVipManager.isVip(), REQUEST_PREVIEW)
        }
        viewModel.outputPathEvent.observe(this) {
            CompletedActivity.LAUNCHER.start(this, viewModel.toJsonString(), false, false, false,
                viewModel.autoSubmit, true)
            // The completed page replaces this one.
            finish()
        }
        // Runs after every observer is registered, so each event it leads to has one.
        viewModel.handleIntent(intent)
    }

    override fun onBackClick() {
        // Confirming the dialog cancels the cloud job.
        ExitTemplateMakingDialog(this, viewModel.makingInfo?.isVideo == true) {
            viewModel.checkCancelTCVideoFaceFusionJob()
        }.showPopupWindow()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Whatever the preview returns is handed to this page's caller, and this page closes.
        if (requestCode == REQUEST_PREVIEW) {
            setResult(resultCode, data)
            finish()
        }
    }

    override fun releaseResources() {
        // Stops the prompt loop so it does not keep posting after the page is gone.
        binding.tvPrompt.removeCallbacks(nextPrompt)
        binding.cvvVideo.release()
    }

    companion object {
        private const val REQUEST_PREVIEW = 1043
        private const val PROMPT_INTERVAL_MS = 2000L

        /**
         * The extras go under the keys TemplateMakingVM reads; the making info goes last, so it is
         * the value that key holds.
         */
        fun start(activity: Activity, makingInfoJson: String, isVideo: Boolean, adUnlocked: Boolean, unlockPending: Boolean) {
            val intent = Intent(activity, TemplateMakingActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), adUnlocked)
            intent.putExtra(StringDecoder.decode("", ""), unlockPending)
            intent.putExtra(StringDecoder.decode("", ""), makingInfoJson)
            activity.startActivity(intent)
        }
    }
}
