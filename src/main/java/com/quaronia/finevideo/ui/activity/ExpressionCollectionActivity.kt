package com.quaronia.finevideo.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.http.bean.AdResponse
import com.quaronia.finevideo.http.bean.DiySortResponse
import com.quaronia.finevideo.mvp.model.bean.AdInfo
import com.quaronia.finevideo.mvp.model.bean.DiySortItem
import com.quaronia.finevideo.mvp.model.bean.IHttpResult
import com.quaronia.finevideo.mvp.model.bean.IHttpResultSignIn
import com.quaronia.finevideo.mvp.presenter.DiyPresenter
import com.quaronia.substitute.product.high.FragmentPagerAdapter
import com.quaronia.finevideo.ui.fragment.ExpressionListFragment
import kotlinx.android.synthetic.main.activity_expression_collection.*
import unnamed.ActionContract.ActionListener
import unnamed.EventTracker
import unnamed.HttpResultContract.HttpResultListener
import unnamed.ImageLoader
import unnamed.PreferenceHelper
import unnamed.StringDecoder
import unnamed.UserVipManager
import unnamed.VideoItemMapper

class ExpressionCollectionActivity : BaseActivity(), HttpResultListener, ViewPager.OnPageChangeListener,
    ActionListener, View.OnClickListener {

    private var hoverAd: AdInfo? = null

    private var selectedIndex = 0

    private var sortItems = arrayListOf<DiySortItem>()

    private var pagerAdapter: FragmentPagerAdapter? = null

    var categoryId: String? = ""

    private val diyPresenter: DiyPresenter by lazy {
        DiyPresenter()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_expression_collection
    }

    public override fun initData(savedInstanceState: Bundle?) {
        categoryId = intent.getStringExtra(StringDecoder.decode("", ""))
        requestSortList()
        loadHoverAd()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(true, 0.2f)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()
    }

    private fun loadHoverAd() {
        val adResponse = PreferenceHelper.getValue<Any>(StringDecoder.decode("", ""))
        if (!UserVipManager.isVip() && adResponse != null && adResponse is AdResponse) {
            if (isNotEmptyList(adResponse.emojiClassifyHover) && adResponse.emojiClassifyHover[0] != null) {
                hoverAd = adResponse.emojiClassifyHover[0]
                loadHoverImage(adResponse.emojiClassifyHover[0]!!, iv_hover_ad)
                iv_hover_ad.setOnClickListener { view ->
                    VideoItemMapper.reportAdStat(hoverAd?.statAdId)
                    // reload the hover image shortly after the click
                    view.postDelayed({
                        hoverAd?.let { loadHoverImage(it, iv_hover_ad) }
                    }, 500)
                }
                hoverAd?.apply {
                    EventTracker.trackBannerShow(
                        getPageTitle(),
                        adName, 1, redirectType, redirectUrl,
                        34, id
                    )
                }
            }
        }
    }

    override fun onStringResult(content: String) {
        showToast(content)
    }

    override fun onSignInResult(result: IHttpResultSignIn<*>) {
    }

    private fun requestSortList() {
        if (!diyPresenter.isAttached()) {
            diyPresenter.attachView(this)
        }
        diyPresenter.requestSort(intent.getStringExtra(StringDecoder.decode("", "")))
    }

    override fun onHttpResult(action: Int, result: IHttpResult<*>) {
        if (action == 1003) {
            val data = result.data
            val result: DiySortResponse = data as DiySortResponse
            if (isNotEmptyList(result.list)) {
                sortItems.addAll(result.list)
                setupViewPager()
            }
        }
    }

    private fun setupViewPager() {
        pagerAdapter = FragmentPagerAdapter(supportFragmentManager)
        val limit =
            if (isNotEmptyList(sortItems)) sortItems.size - 1 else 1
        vp_video_list.setOffscreenPageLimit(limit)

        sortItems.forEachIndexed { index, sortItem ->
            if (isValidText(categoryId) && sortItem.id == categoryId) {
                selectedIndex = index
            }
            if (isValidText(sortItem.name)) {
                pagerAdapter?.addFragmentWithTitle(
                    ExpressionListFragment.newInstance(
                        sortItem.id.toString(),
                        sortItem.name!!
                    ), sortItem.name!!
                )
            }
        }
        vp_video_list.setAdapter(pagerAdapter)
        vp_video_list.addOnPageChangeListener(this)
        tab_layout.setupWithViewPager(vp_video_list)
        if (tab_layout.tabCount > 0 && tab_layout.getTabAt(selectedIndex) != null) {
            tab_layout.getTabAt(selectedIndex)!!.select()
        }
    }

    private fun loadHoverImage(adInfo: AdInfo, hoverAdView: ImageView) {
        val url = VideoItemMapper.resolvePicUrl(adInfo.picUrlList, adInfo.picUrl)
        if (isValidText(url)) {
            if (url!!.endsWith(StringDecoder.decode("", ""))) {
                Glide.with(this).asGif().load(url)
                    .into(hoverAdView)
            } else {
                ImageLoader.loadWithPlaceholders(
                    this, url, hoverAdView, 0,
                    R.color.color_9e9e9e
                )
            }
            hoverAdView.visibility = View.VISIBLE
        }
    }

    override fun getToolbarTitle(): String? {
        val pageTitle = intent.getStringExtra(StringDecoder.decode("", ""))
        return if (isEmptyText(pageTitle)) {
            getString(R.string.title_expression_collection)
        } else pageTitle
    }

    override fun getScreenName(): String? {
        return getString(R.string.sensor_event_id_expression_collection)
    }

    override fun getPageTitle(): String? {
        return getString(R.string.sensor_title_expression_collection)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        EventTracker.trackTemplateListShow(
            5,
            sortItems[position].name, position + 1
        )
    }

    override fun onPageScrollStateChanged(state: Int) {}
    override fun onClick(v: View?) {
        when (v?.id) {
            com.melreria.myx.R.id.iv_hover_ad -> {
                VideoItemMapper.reportAdStat(hoverAd?.statAdId)
                EventTracker.trackBannerClick(
                    getPageTitle(),
                    hoverAd?.adName,
                    hoverAd!!.redirectType,
                    0,
                    hoverAd?.redirectUrl,
                    24,
                    hoverAd?.id
                )
            }
            else -> {}
        }
    }
}
