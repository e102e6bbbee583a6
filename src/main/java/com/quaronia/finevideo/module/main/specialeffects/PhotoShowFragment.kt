package com.quaronia.finevideo.module.main.specialeffects

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBFragment
import com.quaronia.finevideo.databinding.FragmentPhotoShowBinding
import com.quaronia.finevideo.module.main.specialeffects.vm.PhotoShowVM
import com.quaronia.finevideo.module.main.specialeffects.vm.SpecialEffectContainerVM
import com.quaronia.finevideo.module.main.template.PhotoShowListFragment
import com.quaronia.finevideo.module.main.template.bean.PhotoStudioTabItem
import com.quaronia.substitute.product.high.FragmentPagerAdapter
import com.quaronia.finevideo.ui.widget.dialog.TabListDialog
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView

import unnamed.ActivityEventTracker
import unnamed.DensityUtils
import unnamed.StringDecoder
import unnamed.StringUtils2

class PhotoShowFragment : BaseVBFragment<FragmentPhotoShowBinding, PhotoShowVM>() {

    private var pagerAdapter: FragmentPagerAdapter? = null

    private var containerVM: SpecialEffectContainerVM? = null
    private var tabItems: List<PhotoStudioTabItem> = emptyList()

    override fun initView(savedInstanceState: Bundle?) {
        if (containerVM == null) containerVM = ViewModelProvider(requireParentFragment())[SpecialEffectContainerVM::class.java]
        viewModel.tabItems = tabItems

        binding.ivMoreTabList.setOnClickListener {
            TabListDialog(requireContext(), object : TabListDialog.TabSelectListener {
                override fun onTabSelected2(position: Int) {
                    binding.photoTabLayout.getTabAt(position)?.let {
                        binding.photoTabLayout.selectTab(it)
                    }
                }
            }).showAt(binding.spaceTabLine, viewModel.tabNames, viewModel.selectedIndex)

            logTabEvent(StringDecoder.decode("", ""))
        }

        viewModel.tabItemsLiveData.observe(this@PhotoShowFragment) { tabItems ->
            binding.vpPhotoList.offscreenPageLimit = tabItems.size-1

            val childFragmentManager = childFragmentManager
            pagerAdapter = FragmentPagerAdapter(childFragmentManager)
            tabItems.forEach { item ->
                if (StringUtils2.isNotEmpty(item.name)) {
                    pagerAdapter?.addFragmentWithTitle(
                        PhotoShowListFragment.newInstance(
                            item.id,
                            item.name,
                            StringUtils2.isNotEmpty(item.classifyUrl)
                        ), item.name
                    )
                }
            }

            binding.vpPhotoList.adapter = pagerAdapter

            setupTabLayout()

            dispatchPendingAction()
        }

        viewModel.selectedTabLiveData.observe(this@PhotoShowFragment) {
            binding.photoTabLayout.getTabAt(it)?.let { it1 ->
                binding.photoTabLayout.selectTab(it1)
            }
        }

        containerVM?.displayModeLiveData?.observe(this@PhotoShowFragment) {
            if (it != 2) return@observe
            val pageCount = pagerAdapter?.count ?: 0

            if (viewModel.selectedIndex in 0 until pageCount && pagerAdapter?.getItem(viewModel.selectedIndex) != null) {
                ((pagerAdapter?.getItem(viewModel.selectedIndex)
                    ?: throw NullPointerException(StringDecoder.decode("",
                        ""))) as PhotoShowListFragment).reloadList()
            }
        }

        containerVM?.selectedTabLiveData?.observe(this@PhotoShowFragment) {
            if (!isVisible) return@observe
            dispatchPendingAction()
        }

        viewModel.loadTabs()
    }

    override fun lazyLoadData() {
        dispatchPendingAction()
    }

    // Hands a pending tab selection from the container to this page when its type is 2
    private fun dispatchPendingAction() {
        val action = containerVM?.selectedTab ?: return
        if (action.type != 2) return
        viewModel.selectItem(action)
        containerVM?.selectedTab = null
    }

    private fun setupTabLayout() {
        val tabLayout = binding.photoTabLayout
        tabLayout.setupWithViewPager(binding.vpPhotoList)
        tabLayout.clearOnTabSelectedListeners()
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i) ?: continue
            val textView = (LayoutInflater.from(requireContext())
                .inflate(R.layout.layout_template_tab, null)
                ?: throw NullPointerException(StringDecoder.decode("",
                    ""))) as BLTextView
            textView.text = tab.text
            textView.setTypeface(null, if (tab.isSelected) Typeface.BOLD else Typeface.NORMAL)
            textView.background = if (tab.isSelected) {
                DrawableCreator.Builder()
                    .setGradientAngle(0)
                    .setGradientColor(
                        Color.parseColor(StringDecoder.decode("", "")),
                        Color.parseColor(StringDecoder.decode("", ""))
                    )
                    .setCornersRadius(1000f)
                    .build()
            } else {
                DrawableCreator.Builder()
                    .setSolidColor(Color.parseColor(StringDecoder.decode("", "")))
                    .setCornersRadius(1000f)
                    .build()
            }
            tab.customView = textView
            tab.customView?.layoutParams?.height = DensityUtils.dpToPx(28, requireContext())
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.vpPhotoList.currentItem = tab?.position ?: 0
                viewModel.selectedIndex = tab?.position ?: 0
                tab?.let {
                    logTabEvent(it.text.toString())

                    if (it.customView == null) return@let

                    val textView = (it.customView
                        ?: throw NullPointerException(StringDecoder.decode("",
                            ""))) as BLTextView
                    textView.background = DrawableCreator.Builder()
                        .setGradientAngle(0)
                        .setGradientColor(
                            Color.parseColor(StringDecoder.decode("", "")),
                            Color.parseColor(StringDecoder.decode("", ""))
                        )
                        .setCornersRadius(1000f)
                        .build()
                    textView.setTypeface(null, Typeface.BOLD)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab == null) return
                if (tab.customView == null) return

                val textView =
                    (tab.customView ?: throw NullPointerException(StringDecoder.decode("",
                        ""))) as BLTextView
                textView.background =
                    DrawableCreator.Builder().setSolidColor(Color.parseColor(StringDecoder.decode("", ""))).setCornersRadius(1000f)
                        .build()
                textView.setTypeface(null, Typeface.NORMAL)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    companion object {
        private val TAG = StringDecoder.decode("", "")

        fun create(
            parentVM: SpecialEffectContainerVM,
            photoShowTabList: List<PhotoStudioTabItem>
        ): PhotoShowFragment {
            val fragment = PhotoShowFragment()
            fragment.containerVM = parentVM
            fragment.tabItems = photoShowTabList

            return fragment
        }
    }

    private val viewCache: MutableMap<Int, View?> = mutableMapOf()

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun findViewCached(id: Int): View? {
        if (viewCache[id] == null) {
            val findView = view?.findViewById<View>(id)
            if (findView != null) {
                viewCache[id] = findView
                return findView
            }
        }
        return viewCache[id]
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPhotoShowBinding {
        return FragmentPhotoShowBinding.inflate(inflater, container, false)
    }

    private fun logTabEvent(tabTitle: String) {
        ActivityEventTracker.trackPageElementClick(StringDecoder.decode("", "") + tabTitle)
    }
}
