package com.quaronia.finevideo.module.aieffect.hairstyle.page

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityAiEffectHairStyleEditBinding
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.module.aieffect.consts.VolcEngineSaveState
import com.quaronia.finevideo.module.aieffect.hairstyle.vm.AIEffectHairStyleVM
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import com.quaronia.substitute.product.high.FragmentPagerAdapter
import com.quaronia.finevideo.ui.widget.tablayout.TabLayout
import unnamed.ImageLoader
import unnamed.StringDecoder
import unnamed.showShortToast

class AIEffectHairStyleEditActivity :
    BaseVBActivity<ActivityAiEffectHairStyleEditBinding, AIEffectHairStyleVM>() {

    private val tabAdapter: FragmentPagerAdapter by lazy {
        FragmentPagerAdapter(
            supportFragmentManager
        )
    }

    private var loadingAnimator: ObjectAnimator? = null

    override fun initView() {
        viewModel.loadFromIntent(intent)
    }

    override fun initData() {
        viewModel.reportStartEvent()
        initLoadingAnimator()
        registerPageListener()
        binding.ivBtnBack.setOnClickListener(::onBackClick)
        binding.tvBtnSave.setOnClickListener(::onSaveClick)
        binding.ivBtnCompared.setOnTouchListener(::onComparedTouch)
        viewModel.loadingLiveData.observe(this, ::onLoadingChanged)
        viewModel.saveStateLiveData.observe(this, ::handleSaveState)
        viewModel.messageLiveData.observe(this, ::showToast)
        viewModel.imagePathLiveData.observe(this, ::showExhibitImage)
        viewModel.classifyListLiveData.observe(this, ::onClassifyListLoaded)
        viewModel.selectedTemplateLiveData.observe(this, ::updateComparedButton)
        viewModel.positionLiveData.observe(this, ::switchPage)
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.white)
            .statusBarDarkFont(false, 0.2f)
            .transparentStatusBar()
            .keyboardEnable(true)
            .init()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (viewModel.selectedPosition >= tabAdapter.count) return
        val fragment = tabAdapter.getItem(viewModel.selectedPosition)
        if (fragment.isDetached) return
        fragment.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 显示exhibit的图片
     */
    private fun showExhibitImage(path: String) {
        if (path.startsWith(StringDecoder.decode("", "")) || path.startsWith(StringDecoder.decode("", ""))) {
            ImageLoader.loadWithoutTransform(this, path, binding.ivExhibitCanvas)
        } else {
            Glide.with(this).asDrawable().load(Base64.decode(path, Base64.NO_WRAP)).into(
                binding.ivExhibitCanvas
            )
        }
    }

    /**
     * 处理保存状态
     */
    private fun handleSaveState(state: VolcEngineSaveState?) {
        when (state) {
            VolcEngineSaveState.SUCCESS -> StringDecoder.decode("", "").showShortToast(this)

            VolcEngineSaveState.FAILED -> StringDecoder.decode("", "").showShortToast(this)

            VolcEngineSaveState.SAVED -> StringDecoder.decode("", "").showShortToast(this)

            else -> {}
        }
    }

    /**
     * 更新预览功能按钮
     */
    private fun updateComparedButton(selectedTemplate: Pair<String, VideoItem>) {
        if (selectedTemplate.second.id == StringDecoder.decode("", "")) {
            //隐藏
            binding.ivBtnCompared.visibility = View.GONE
        } else {
            //显示
            binding.ivBtnCompared.visibility = View.VISIBLE
        }
    }

    /**
     * 初始化加载动画
     */
    private fun initLoadingAnimator() {
        loadingAnimator = ObjectAnimator.ofInt(
            binding.pbLoading,
            StringDecoder.decode("", ""),
            0,
            9900
        ).apply {
            addUpdateListener(::updateLoadingProgress)
            duration = 5000
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    /**
     * 更新加载进度
     */
    private fun updateLoadingProgress(animator: ValueAnimator) {
        val progress = (animator.animatedValue as Int) / 100
        binding.tvLoadingProgress.text = "$progress%"
    }

    /**
     * 点击返回按钮
     */
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * 点击保存按钮
     */
    private fun onSaveClick(view: View) {
        viewModel.reportCurrentEvent()
        if (viewModel.isLoading) return
        viewModel.saveFaceImage()
    }

    /**
     * 点击预览功能按钮
     */
    private fun onComparedTouch(view: View, event: MotionEvent): Boolean {
        if (viewModel.isLoading) return true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                //按下
                viewModel.setImageLoading(true)
            }

            MotionEvent.ACTION_UP -> {
                //松开
                viewModel.setImageLoading(false)
                view.performClick()
            }
        }
        return true
    }

    /**
     * 加载数据改变
     */
    private fun onLoadingChanged(isLoading: Boolean) {
        setLoading(isLoading)
    }

    /**
     * 展示Toast
     */
    private fun showToast(msg: String) {
        msg.showShortToast(this)
    }

    /**
     * 分类数据加载成功
     */
    private fun onClassifyListLoaded(list: List<AIEffectClassifyInfoItem>) {
        setupTabs(list)
    }

    /**
     * 切换页面
     */
    private fun switchPage(position: Int) {
        binding.vpVideoList.setCurrentItem(position, true)
    }

    // ================== 工具方法 ==================

    /**
     * 注册页面监听
     */
    private fun registerPageListener() {
        binding.vpVideoList.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                viewModel.setSelectedPosition(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * 设置切换布局
     */
    private fun setupTabs(list: List<AIEffectClassifyInfoItem>) {
        val tabLayout = binding.tabLayout
        tabLayout.setTabTextSize(14f)
        for (item in list) {
            tabAdapter.addFragmentWithTitle(
                AIEffectHairStyleChildFragment.newInstance(
                    item.id ?: "",
                    viewModel.selectedClassifyId,
                    viewModel.intentTemplateId,
                    viewModel.faceShape,
                    list.last() == item
                ), item.name
            )
        }
        binding.vpVideoList.offscreenPageLimit = list.size - 1
        binding.vpVideoList.adapter = tabAdapter
        tabLayout.setTextSelectedColor(
            Color.parseColor(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        )
        binding.tabLayout.clearOnTabSelectedListeners()
        tabLayout.addOnTabSelectedListener(TabStyleListener())
        tabLayout.setupWithViewPager(binding.vpVideoList)
    }

    private fun setLoading(visible: Boolean) {
        if (visible) {
            binding.clLoading.visibility = View.VISIBLE
            loadingAnimator?.start()
        } else if (!visible) {
            loadingAnimator?.cancel()
            binding.clLoading.visibility = View.GONE
        }
    }
}
