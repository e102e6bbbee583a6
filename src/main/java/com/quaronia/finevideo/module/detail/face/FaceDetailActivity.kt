package com.quaronia.finevideo.module.detail.face

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityFaceDetailBinding
import com.quaronia.finevideo.module.adfocuseduser.wheel.ui.AdFocusedUserWheelActivity
import com.quaronia.finevideo.module.detail.face.vm.FaceDetailVM
import com.quaronia.substitute.product.high.FragmentPagerAdapter
import unnamed.ActivityEventTracker
import unnamed.EventMessage
import unnamed.PreferenceHelper
import unnamed.StringDecoder
import unnamed.showShortResToast
import unnamed.showShortToast
import unnamed.EventBus

class FaceDetailActivity : BaseVBActivity<ActivityFaceDetailBinding, FaceDetailVM>() {
    private var pagerAdapter: FragmentPagerAdapter? = null
    override fun reportPageEvent() {
        super.reportPageEvent()
        val trackInfo = ActivityEventTracker.getCurrentTrackInfo()
        if (trackInfo != null) {
            ActivityEventTracker.trackActivityTemplateResult(
                StringDecoder.decode("", ""),
                trackInfo
            )
        }
    }

    override fun initView() {
        viewModel.index = intent.getIntExtra(EXTRA_INDEX, -1)
        viewModel.previewUrl = intent.getStringExtra(EXTRA_ID) ?: ""
        val faceRects = intent.getSerializableExtra(EXTRA_LIST)
        //入参有问题时提示错误
        if (faceRects == null || faceRects !is ArrayList<*> || faceRects.isEmpty() || viewModel.index < 0 || viewModel.index >= faceRects.size) {
            showShortResToast(R.string.toast_template_error, this)
            return
        }
        viewModel.faceRects = faceRects as ArrayList<String>
        pagerAdapter = FragmentPagerAdapter(supportFragmentManager)
        for (rect in viewModel.faceRects) {
            val fragment = FaceDetailFragment.newInstance(
                viewModel.previewUrl,
                rect
            )
            pagerAdapter?.addFragment(fragment)
        }
        viewModel.detailId = viewModel.faceRects[0]
        binding.vpDetail.setOffscreenPageLimit(3)
        binding.vpDetail.adapter = pagerAdapter
        binding.vpDetail.setCurrentItem(viewModel.index)
    }

    override fun initData() {
        binding.ivEntranceWheel.setOnClickListener {
            AdFocusedUserWheelActivity.start(this, StringDecoder.decode("", ""))
        }
        binding.vpDetail.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            var isLastSelected = false
            var wasLastSettled = false

            //onPageScrollStateChanged(int state)方法的返回值 ：
            //state==1的时刻表示 ：用户在滑动
            //state==0的时刻表示 ：滑动结束
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager.SCROLL_STATE_IDLE -> {
                        //停止滑动
                        EventBus.getInstance().post(EventMessage(20002, viewModel.detailId))
                        wasLastSettled =
                            viewModel.index == viewModel.faceRects.size - 1
                    }

                    ViewPager.SCROLL_STATE_DRAGGING -> {
                        //滑动中
                        if (viewModel.index >= viewModel.faceRects.size - 1)
                            return
                        EventBus.getInstance().post(EventMessage(20001))
                    }
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                if (position >= viewModel.faceRects.size - 1) {
                    //最后位置
                    if (positionOffset == 0F && isLastSelected && wasLastSettled) {
                        //最后一个并滑动了
                        StringDecoder.decode("", "").showShortToast(this@FaceDetailActivity)
                        isLastSelected = false
                    }

                }
            }

            override fun onPageSelected(position: Int) {
                isLastSelected = position == viewModel.faceRects.size - 1
                viewModel.index = position
                if (position in 0 until viewModel.faceRects.size) {
                    viewModel.detailId = viewModel.faceRects[position]
                }
            }
        })
    }

    fun showGuide() {
        if (PreferenceHelper.getBoolean(
                StringDecoder.decode("", ""),
                true
            ) && viewModel.index >= 0 && viewModel.index < viewModel.faceRects.size - 1
        ) {
            //显示引导
            PreferenceHelper.putBoolean(
                StringDecoder.decode("", ""),
                false
            )
            binding.flGuide.visibility = View.VISIBLE
            binding.flGuide.setOnClickListener {
                binding.vpDetail.stopGuideScroll()
                binding.lavGuide.clearAnimation()
                binding.flGuide.visibility = View.GONE
            }
            binding.lavGuide.imageAssetsFolder =
                StringDecoder.decode("", "")
            binding.lavGuide.setAnimation(
                StringDecoder.decode("", "")
            )
            binding.lavGuide.addAnimatorUpdateListener {
                if (it.animatedFraction == 1F) {
                    binding.flGuide.visibility = View.GONE
                }
            }
            binding.lavGuide.playAnimation()
            binding.root.postDelayed({
                binding.vpDetail.startGuideScroll()
            }, 175)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment = pagerAdapter?.getItem(viewModel.index)
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getInstance().post(EventMessage(20002, viewModel.detailId))
    }


    companion object {
        private val EXTRA_INDEX = StringDecoder.decode("", "")

        /**
         * 模板id
         */
        private val EXTRA_ID = StringDecoder.decode("", "")

        /**
         * 展示图片列表
         */
        private val EXTRA_LIST = StringDecoder.decode("", "")

        fun start(
            context: Context,
            index: Int, id: String?, list: ArrayList<String>
        ) {
            val intent = Intent()
            intent.putExtra(StringDecoder.decode("", ""), index)
            intent.putExtra(StringDecoder.decode("", ""), id)
            intent.putExtra(StringDecoder.decode("", ""), list)
            intent.setClass(
                context, FaceDetailActivity::class.java
            )
            context.startActivity(intent)
        }
    }
}
