package com.quaronia.finevideo.module.main.specialeffects

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBFragment
import com.quaronia.finevideo.databinding.FragmentSpecialEffectContainerBinding
import com.quaronia.finevideo.module.aieffect.common.AIEffectCommonViewModel
import com.quaronia.finevideo.module.aieffect.hairstyle.page.AIEffectHairStyleGuideActivity
import com.quaronia.finevideo.module.detail.baby.BabyPredictDetailActivity
import com.quaronia.finevideo.module.detail.face.FaceDetailActivity
import com.quaronia.finevideo.module.detail.image_matting.ImageMattingDetailActivity
import com.quaronia.finevideo.module.detail.video.VideoDetailActivity
import com.quaronia.finevideo.module.main.main.vm.MainVM
import com.quaronia.finevideo.module.main.specialeffects.adapter.PlayWayTopicAdapter
import com.quaronia.finevideo.module.main.specialeffects.adapter.SpecialEffectsTopicAdapter
import com.quaronia.finevideo.module.main.specialeffects.bean.SpecialEffectGuidePosition
import com.quaronia.finevideo.module.main.specialeffects.bean.SpecialEffectTopBannerConfig
import com.quaronia.finevideo.module.main.specialeffects.vm.SpecialEffectContainerVM
import com.quaronia.finevideo.module.mine.MineActivity
import com.quaronia.finevideo.mvp.model.VideoTemplateItem
import com.quaronia.finevideo.ui.activity.AIEffectPreviewActivity
import com.quaronia.finevideo.ui.activity.VideoCategoryActivity
import com.quaronia.finevideo.ui.activity.VipActivity
import com.quaronia.substitute.product.high.FragmentPagerAdapter

import io.reactivex.disposables.Disposable

import unnamed.ActivityEventTracker
import unnamed.AdStateManager
import unnamed.DensityUtils
import unnamed.EventBus
import unnamed.EventMessage
import unnamed.PendingAction
import unnamed.PreferenceHelper
import unnamed.SchedulerTransformer
import unnamed.StatusBarUtils
import unnamed.StringDecoder
import unnamed.StringUtils2
import unnamed.UserVipManager

/**
 * 特效页面的父容器
 */
class SpecialEffectContainerFragment :
    BaseVBFragment<FragmentSpecialEffectContainerBinding, SpecialEffectContainerVM>(),
    SpecialEffectsTopicAdapter.SpecialEffectClickListener {

    companion object {
        fun create(): SpecialEffectContainerFragment = SpecialEffectContainerFragment()
    }

    private var disposable: Disposable? = null
    private lateinit var pagerAdapter: FragmentPagerAdapter

    private val currentTabIndex: Int
        get() = PreferenceHelper.getInt(StringDecoder.decode("", ""), 0)

    private val topicAdapter by lazy { SpecialEffectsTopicAdapter(arrayListOf(), this) }
    private val playWayTopicAdapter by lazy { PlayWayTopicAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        // 设置状态栏高度和刷新布局
        binding.collapsingToolbarLayout.minimumHeight = StatusBarUtils.getStatusBarHeight(resources) + DensityUtils.dpToPx(5f)
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            viewModel.updateDisplayMode()
        }
        // 设置VIP入口跳转
        binding.lavUpdateVip.apply {
            visibility = if (!AdStateManager.isAdEnabled() && !UserVipManager.isVip()) View.VISIBLE else View.GONE
            setOnClickListener {
                VipActivity.start(
                    requireActivity(),
                    null,
                    1009,
                    entrance = StringDecoder.decode("", ""),
                )
                ActivityEventTracker.getCurrentTrackInfo()?.let {
                    ActivityEventTracker.trackPopupShow(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        trackInfo = it
                    )
                }
                reportEvent(StringDecoder.decode("", ""))
            }
        }
        // 设置我的入口跳转
        binding.ivBtnMine.setOnClickListener {
            navigateToMine()
        }
        // 监听并处理主状态更新
        observeMainState()
        // 初始化顶部运营位和分类
        setupTopicRecycler()
        setupViewPager()
        viewModel.switchTopBannerConfigList(secondTabId = 1)
        setupTabLayout()
        // 监听页签选中事件
        viewModel.selectedTabLiveData.observe(this) {
            selectTabByPosition(it)
        }
        UserVipManager.getVipLiveData().observe(this) {
            updateVipBadge(it)
        }

        disposable = EventBus.getDefault()
            .toObservable(EventMessage::class.java)
            .compose(SchedulerTransformer())
            .subscribe { onEventReceived(it) }

        // 拉取首页所有 Tab
        viewModel.fetchAllTabListInfo()

        binding.rvPlayWayTopic.adapter = playWayTopicAdapter
        playWayTopicAdapter.onItemClick = {
            when (it) {
                1 -> {
                    AIEffectPreviewActivity.start(requireContext(), type = 1)
                    reportEvent(StringDecoder.decode("", ""))
                }

                3 -> {
                    AIEffectPreviewActivity.start(requireContext(), type = 3)
                    reportEvent(StringDecoder.decode("", ""))
                }

                7 -> {
                    AIEffectHairStyleGuideActivity.start2(requireActivity())
                    reportEvent(StringDecoder.decode("", ""))
                }

                12 -> {
                    val message = PendingAction(tabType = 14, actionType = 0, classifyId = null)
                    EventBus.getDefault().post(EventMessage(10034, message))
                    reportEvent(StringDecoder.decode("", ""))
                }
            }
        }
        if (viewModel.displayMode == 0) {
            binding.rvSpecialEffectsTopic.isVisible = !shouldShowTopics()
            binding.rvPlayWayTopic.isVisible = shouldShowTopics()
        }
    }

    private fun shouldShowTopics(): Boolean {
        return false
    }

    private fun reportEvent(name: String?) {
        ActivityEventTracker.trackPageElementClick(StringDecoder.decode("", "") + name)
    }

    private fun handleActionType(actionType: Int, lockType: Int, classifyId: String) {
        when (actionType) {
            1 -> {
                AIEffectPreviewActivity.start(requireContext(), type = actionType, lockType)
                reportEvent(AIEffectCommonViewModel.getActionName(actionType))
            }
            2 -> {
                AIEffectPreviewActivity.start(requireContext(), type = actionType, lockType)
                reportEvent(AIEffectCommonViewModel.getActionName(actionType))
            }
            4 -> {
                AIEffectPreviewActivity.start(requireContext(), type = actionType, lockType)
                reportEvent(AIEffectCommonViewModel.getActionName(actionType))
            }
            3, 6, 10 -> {
                val tabType = 2
                val index = if(actionType == 10) 2 else 3
                val message = PendingAction(tabType, index, classifyId)
                EventBus.getDefault().post(EventMessage(10034, message))
                val defaultTitle = AIEffectCommonViewModel.getActionName(actionType)
                val title = if(actionType == 10) {
                    if (StringUtils2.isBlank(classifyId)) {
                        StringDecoder.decode("", "")
                    } else {
                        StringDecoder.decode("", "")
                    }
                } else defaultTitle
                reportEvent(title)
            }

            5 -> {
                val tabType = 2
                val indexType = 1
                val message = PendingAction(tabType, indexType, classifyId)
                EventBus.getDefault().post(EventMessage(10034, message))
                reportEvent(AIEffectCommonViewModel.getActionName(actionType))
            }
            7 -> {
                AIEffectHairStyleGuideActivity.start2(requireActivity())
                reportEvent(StringDecoder.decode("", ""))
            }
            8 -> {
                if (AdStateManager.isAdEnabled()) {
                    val lockType = if(!AdStateManager.isAdEnabled()) 2 else 0
                    AIEffectPreviewActivity.start(requireContext(), type = 2, lockType)
                    reportEvent(StringDecoder.decode("", ""))
                } else {
                    val tabType = 2
                    val indexType = 1
                    val message = PendingAction(tabType, indexType, classifyId)
                    EventBus.getDefault().post(EventMessage(10034, message))
                    reportEvent(StringDecoder.decode("", ""))
                }
            }
            11 -> {
                BabyPredictDetailActivity.start(requireContext(), classifyId)
                reportEvent(StringDecoder.decode("", ""))
            }
            12 -> {
                val message = PendingAction(tabType = 14, actionType = 0, classifyId = null)
                EventBus.getDefault().post(EventMessage(10034, message))
                reportEvent(StringDecoder.decode("", ""))
            }
        }
    }

    private fun setupTopicRecycler() {
        binding.rvSpecialEffectsTopic.adapter = topicAdapter
        binding.rvSpecialEffectsTopic.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.left = DensityUtils.dpToPx(13, requireContext())
            }
        })
        viewModel.topBannerConfigsLiveData.observe(this) {
            binding.rvPlayWayTopic.isVisible = shouldShowTopics()
            if (it.isNullOrEmpty()) {
                binding.rvSpecialEffectsTopic.isVisible = false
                return@observe
            }
            topicAdapter.setNewData(it)
            binding.rvSpecialEffectsTopic.isVisible = !shouldShowTopics()
        }
    }

    private fun setupViewPager() {
        binding.vpContainer.offscreenPageLimit = 2
        pagerAdapter = FragmentPagerAdapter(childFragmentManager).apply {
            addFragmentWithTitle(
                VideoShowFragment.newInstance(viewModel, viewModel.specialEffects),
                StringDecoder.decode("", "")
            )
            if (!AdStateManager.isAdEnabled()) {
                addFragmentWithTitle(
                    PhotoShowFragment.create(viewModel, viewModel.photoStudioTabs),
                    StringDecoder.decode("", "")
                )
                addFragmentWithTitle(
                    PlayWayShowFragment.create(viewModel, viewModel.faceIcons),
                    StringDecoder.decode("", "")
                )
            }
        }
        binding.vpContainer.adapter = pagerAdapter
    }

    private fun observeMainState() {
        val vm = getActivityViewModel(MainVM::class.java)
        vm.messageLiveData.observe(this) { messageEvent ->
            handleTabEvent(messageEvent)
        }
    }

    /**
     * 处理传递过来的状态
     */
    private fun handleTabEvent(task: PendingAction) {
        when (task.actionType) {
            2 -> {
                viewModel.selectTab(task)
            }
        }
    }

    /**
     * 选项卡显示模式选中
     */
    private fun selectPage(position: Int) {
        binding.vpContainer.currentItem = position
        viewModel.displayMode = position
        val currentTab = when (position) {
            0 -> 1
            1 -> 2
            2 -> 3
            else -> 1
        }
        viewModel.switchTopBannerConfigList(currentTab)
    }

    /**
     * 选择tab
     */
    private fun selectTabByPosition(task: PendingAction) {
        val index = when(task.tabType){
            1 -> 0
            2 -> 1
            3 -> 2
            else -> -1
        }
        if (index != -1) {
            binding.tabLayoutParent.selectTab(binding.tabLayoutParent.getTabAt(index))
        }
    }

    /**
     * 设置tab相关属性
     */
    private fun setupTabLayout() {
        //联动
        binding.tabLayoutParent.setupWithViewPager(binding.vpContainer)
        binding.tabLayoutParent.clearOnTabSelectedListeners()
        for (i in 0 until binding.tabLayoutParent.tabCount) {
            val tab: TabLayout.Tab? = binding.tabLayoutParent.getTabAt(i)
            tab?.let {
                val view: View =
                    LayoutInflater.from(requireContext()).inflate(R.layout.item_special_effect_parent_tab, null)
                view.findViewById<TextView>(R.id.tv_tab_name).apply {
                    text = it.text
                    setTypeface(null, if (tab.isSelected) Typeface.BOLD else Typeface.NORMAL)
                    textSize = if (tab.isSelected) 24f else 16f
                    setTextColor(
                        if (tab.isSelected) Color.BLACK else Color.parseColor(StringDecoder.decode("", ""))
                    )
                    //设置右间距
                    (layoutParams as ConstraintLayout.LayoutParams?)?.let { layoutParams ->
                        layoutParams.setMargins(
                            0,
                            0,
                            if (tab.isSelected) DensityUtils.dpToPx(7, requireContext()) else 0,
                            0
                        )

                        setLayoutParams(layoutParams)
                    }
                }

                view.findViewById<ImageView>(R.id.iv_bg_decor).apply {
                    visibility = if (tab.isSelected) View.VISIBLE else View.GONE
                }
                // 调整tab宽度
                view.layoutParams = (view.layoutParams ?: LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    DensityUtils.dpToPx(32, requireContext())
                )).apply {
                    width = if (tab.isSelected) {
                        DensityUtils.dpToPx(80, requireContext())
                    } else {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
                tab.customView = view
            }
        }
        binding.tabLayoutParent.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                selectPage(tab?.position ?: 0)
                tab?.let {
                    reportEvent(it.text.toString())
                }
                if(tab ?.customView == null){
                    return
                }
                tab ?.customView ?.findViewById<TextView>(R.id.tv_tab_name) ?.apply {
                    setTypeface(null, Typeface.BOLD)
                    textSize = 24f
                    setTextColor(Color.BLACK)
                    //设置右间距
                    (layoutParams as ConstraintLayout.LayoutParams?)?.let { layoutParams ->
                        layoutParams.setMargins(0, 0, DensityUtils.dpToPx(7, requireContext()), 0)
                        setLayoutParams(layoutParams)
                    }
                }
                tab ?.customView ?.let {
                    //修改tab大小
                    it.layoutParams = (it.layoutParams ?: LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        DensityUtils.dpToPx(32, requireContext())
                    )).apply {
                        width = DensityUtils.dpToPx(80, requireContext())
                    }
                    it.findViewById<ImageView>(R.id.iv_bg_decor) ?.visibility = View.VISIBLE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if(tab ?.customView == null){
                    return
                }
                tab ?.customView ?.findViewById<TextView>(R.id.tv_tab_name) ?.apply {
                    setTypeface(null, Typeface.NORMAL)
                    textSize = 16f
                    setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                    //设置右间距
                    (layoutParams as ConstraintLayout.LayoutParams?)?.let { layoutParams ->
                        layoutParams.setMargins(0, 0, 0, 0)
                        setLayoutParams(layoutParams)
                    }
                }
                tab ?.customView ?.let {
                    //修改tab大小
                    it.layoutParams = (it.layoutParams ?: LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        DensityUtils.dpToPx(32, requireContext())
                    )).apply {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    it.findViewById<ImageView>(R.id.iv_bg_decor) ?.visibility = View.GONE
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.takeIf { !it.isDisposed }?.dispose()
    }

    private fun onEventReceived(eventMessage: EventMessage<*>) {
        when (eventMessage.code) {
            20019 -> binding.refreshLayout.finishRefresh()
            20021 -> {
                if (eventMessage.data != null) return
                val configs = viewModel.topBannerConfigsLiveData.value
                if (configs.isNullOrEmpty()) return
                // 检测是否已显示过引导
                val shown = PreferenceHelper.getBoolean(StringDecoder.decode("", ""), false)
                if (shown) return

                val margin = DensityUtils.dpToPx(16f)
                val width = DensityUtils.dpToPx(96f)
                val height = DensityUtils.dpToPx(160f)
                val y = DensityUtils.dpToPx(92f)
                val cover = viewModel.topBannerConfigsLiveData.value?.firstOrNull()?.picUrl.orEmpty()
                val position = SpecialEffectGuidePosition(margin, y, width, height, cover)
                // 检测是否符合显示条件
                val redirectUrl = viewModel.topBannerConfigsLiveData.value?.firstOrNull()?.redirectUrl
                if (redirectUrl != StringDecoder.decode("", "")) return

                EventBus.getDefault().post(EventMessage(20021, position))
                PreferenceHelper.putBoolean(StringDecoder.decode("", ""), true)
            }
        }
    }

    private fun updateVipBadge(isValid: Boolean) {
        if (AdStateManager.isAdEnabled()) return
        binding.lavUpdateVip.apply {
            if (isValid) {
                cancelAnimation()
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
        }
    }

    private fun navigateToMine() {
        getHostActivity()?.let { context ->
            val intent = Intent().apply {
                setClass(context, MineActivity::class.java)
            }
            context.startActivity(intent)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSpecialEffectContainerBinding {
        return FragmentSpecialEffectContainerBinding.inflate(inflater, container, false)
    }

    override fun onItemClick(topicData: SpecialEffectTopBannerConfig) {
        if (StringUtils2.isEmpty(topicData.redirectUrl)) return
        when (topicData.redirectType) {
            10 -> {
                val redirectInfo = viewModel.parseRedirectInfo(topicData.redirectUrl) ?: return
                val actionType = redirectInfo.actionType ?: return
                val classifyId = redirectInfo.classifyId ?: ""
                handleActionType(actionType, topicData.lockType, classifyId)
            }
            2 -> {
                val redirectInfo = viewModel.parseRedirectInfo(topicData.redirectUrl) ?: return
                if (StringUtils2.isEmpty(redirectInfo.templateId) && StringUtils2.isEmpty(redirectInfo.classifyId) && (redirectInfo.templateType ?: 0) <= 0) return

                val templateType = redirectInfo.templateType
                if (templateType == 3) {
                    ImageMattingDetailActivity.launchWithTags(
                        requireActivity(),
                        typeId = StringDecoder.decode("", "") + topicData.adName +
                            StringDecoder.decode("", ""),
                        templateId = redirectInfo.templateId,
                    )
                } else if(templateType == 2){
                    FaceDetailActivity.start(
                        requireActivity(),
                        0,
                        StringDecoder.decode("", "") + topicData.adName,
                        arrayListOf(redirectInfo.templateId ?: return)
                    )
                } else {
                    val videoTemplateItem = VideoTemplateItem()
                    videoTemplateItem.templateId = redirectInfo.templateId
                    videoTemplateItem.templateName = ""
                    Intent().apply {
                        putExtra(
                            StringDecoder.decode("", ""),
                            arrayListOf(videoTemplateItem)
                        )
                        putExtra(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") + topicData.adName
                        )
                        putExtra(StringDecoder.decode("", ""), 0)
                        putExtra(StringDecoder.decode("", ""), 0)
                        getHostActivity()?.let {
                            setClass(it, VideoDetailActivity::class.java)
                            it.startActivity(this)
                        }
                    }
                }
            }
            1 -> {
                val redirectInfo = viewModel.parseRedirectInfo(topicData.redirectUrl) ?: return
                val tabType = 2
                val indexType = if (redirectInfo.classifyId.isNullOrEmpty()) 0 else -1
                val message = PendingAction(tabType, indexType, redirectInfo.classifyId)
                EventBus.getDefault().post(EventMessage(10034, message))
            }
            12 -> {
                val redirectInfo = viewModel.parseRedirectInfo(topicData.redirectUrl) ?: return
                val indexType = if (redirectInfo.classifyId.isNullOrEmpty()) 0 else -1
                val message = PendingAction(redirectInfo.tabid ?: 2, indexType, redirectInfo.classifyId)
                EventBus.getDefault().post(EventMessage(10034, message))
            }
            4 -> {
                Intent().apply {
                    putExtra(StringDecoder.decode("", ""), topicData.redirectUrl)
                    putExtra(StringDecoder.decode("", ""), true)
                    getHostActivity()?.let {
                        setClass(it, VideoCategoryActivity::class.java)
                        it.startActivity(this)
                    }
                }
                reportEvent(topicData.adName)
            }
        }

    }

}
