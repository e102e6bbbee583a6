package com.quaronia.finevideo.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.http.bean.RankListResponse
import com.quaronia.finevideo.module.detail.video.VideoDetailActivity
import com.quaronia.finevideo.mvp.model.VideoTemplateItem
import com.quaronia.finevideo.mvp.model.bean.IHttpResult
import com.quaronia.finevideo.mvp.presenter.RankPresenter
import com.quaronia.finevideo.ui.adapter.RankDetailsAdapter
import com.quaronia.finevideo.ui.widget.ResizableImageView
import com.quaronia.finevideo.utils.DateTimeUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlin.math.abs
import unnamed.EventTracker
import unnamed.HttpContract
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener as RefreshListener
import unnamed.StringDecoder
import unnamed.ViewHelper

class RankDesActivity : BaseActivity(),HttpContract.HttpCallback, RefreshListener,BaseQuickAdapter.OnItemChildClickListener {
    override fun onResult(templateType: String, httpResult: IHttpResult<*>) {
        val rankListResponse=httpResult.data as RankListResponse
        val refreshLayout: SmartRefreshLayout = findViewById(R.id.refresh_layout)
        refreshLayout.finishRefresh()
        showRankList(rankListResponse.list)
    }

    companion object {
        var historyCategory: String = StringDecoder.decode("", "")
        var hotCategory: String = StringDecoder.decode("", "")
        var monthCategory:String = StringDecoder.decode("", "")
        var fastCategory:String = StringDecoder.decode("", "")
        private fun updateToolbarAlpha(activity:RankDesActivity,appBarLayout: AppBarLayout, verticalOffset: Int) {
            val totalScrollRange = appBarLayout.totalScrollRange
            if (abs(verticalOffset) <= totalScrollRange) {
                val alpha = abs(verticalOffset) / appBarLayout.totalScrollRange.toFloat()
                val toolbar:Toolbar = activity.findViewById(R.id.tb_toolbar)
                toolbar.setAlpha(alpha)
            }
        }
    }

    var category:String?=null
    var adapter:RankDetailsAdapter?=null
    private var templateItems = ArrayList<VideoTemplateItem>()
    private val rankPresenter:RankPresenter= RankPresenter()

    override fun getScreenName(): String? {
        val category = intent.getStringExtra(StringDecoder.decode("", ""))

        if (category == hotCategory){
            return getString(R.string.sensor_event_id_rank_hot)
        }else if (category == monthCategory){
            return getString(R.string.sensor_event_id_discovery_month)
        }else if (category == historyCategory){
            return getString(R.string.sensor_event_id_discovery_history)
        }else{
            return getString(R.string.sensor_event_id_discovery_fast)
        }
    }


    fun getCategoryDesc():String{
        if (category == historyCategory){
            return  StringDecoder.decode("", "")
        }else if (category == hotCategory){
            return StringDecoder.decode("", "")
        }else if (category == fastCategory){
            return StringDecoder.decode("", "")
        }else{
            return  DateTimeUtils.getCurrentDateText() + StringDecoder.decode("", "")
        }
    }

    override fun getPageTitle(): String? {
        val category = intent.getStringExtra(StringDecoder.decode("", ""))

        if (category == hotCategory){
            return getString(R.string.sensor_title_rank_title_host)
        }else if (category == monthCategory){
            return getString(R.string.sensor_title_discovery_month)
        }else if (category == historyCategory){
            return getString(R.string.sensor_title_discovery_share)
        }else{
            return getString(R.string.sensor_title_discovery_fast)
        }
    }

    fun getCategoryTitle():String{
        if (category == historyCategory){
            return  StringDecoder.decode("", "")
        }else if (category == hotCategory){
            return StringDecoder.decode("", "")
        }else if (category == fastCategory){
            return StringDecoder.decode("", "")
        }else{
            return  DateTimeUtils.getCurrentDateText() + StringDecoder.decode("", "")
        }
    }

    fun getCategoryColor():String{
        if (category == historyCategory){
            return  StringDecoder.decode("", "")
        }else if (category == hotCategory){
            return StringDecoder.decode("", "")
        }else if (category == fastCategory){
            return StringDecoder.decode("", "")
        }else{
            return  StringDecoder.decode("", "")
        }
    }

    fun getCategoryBanner():Int{
        if (category == historyCategory){
            return  R.drawable.ic_rank_history_banner
        }else if (category == hotCategory){
            return R.drawable.ic_rank_dou_banner
        }else if (category == fastCategory){
            return R.drawable.ic_rank_fast_banner
        }else{
            return  R.drawable.ic_rank_hot_banner
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (adapter !is RankDetailsAdapter) {
            return
        }

        val rankListBean = adapter.getItem(position)
        rankListBean?.let { bean ->
            // 查找点击项在模板列表中的位置
            var selectIndex = -1
            for (index in templateItems.indices){
                val item = templateItems[index]
                if (item.templateId  == bean.id){
                    selectIndex = index
                    break
                }
            }

            val rankIndex = adapter.rankIndex
            val intent = Intent(this, VideoDetailActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            intent.putExtra(StringDecoder.decode("", ""),position)
            intent.putExtra(StringDecoder.decode("", ""), templateItems)
            intent.putExtra(StringDecoder.decode("", ""),selectIndex)
            intent.putExtra(StringDecoder.decode("", ""), rankIndex)
            startActivityIntent(intent)
            EventTracker.trackMaterialClick(
                bean.id, bean.name, adapter.category, bean.templateType, position + 1, 0,
                rankId = rankIndex
            )
        }
    }


    override fun getLayoutResId(): Int {
        return R.layout.activity_rank
    }

    override fun getToolbarTitle(): String? {
        return null
    }

    override fun initData(savedInstanceState: Bundle?) {
        category = intent.getStringExtra(StringDecoder.decode("", ""))

        findViewById<TextView>(R.id.tv_category_title).text = getCategoryTitle()
        findViewById<TextView>(R.id.tv_category_desc_1).text = getCategoryDesc()
        findViewById<TextView>(R.id.tv_toolbar_title).text = getCategoryTitle()
        findViewById<Toolbar>(R.id.tb_toolbar).setTitle("")
        findViewById<TextView>(R.id.tv_category_title).setTextColor(Color.parseColor(getCategoryColor()))
        findViewById<TextView>(R.id.tv_category_desc_1).setTextColor(Color.parseColor(getCategoryColor()))
        setSupportActionBar(findViewById(R.id.tb_toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        findViewById<ResizableImageView>(R.id.iv_category_bg).setImageResource(getCategoryBanner())

        // 设置刷新控件
        val refreshLayout: SmartRefreshLayout = findViewById(R.id.refresh_layout)
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setHeaderHeight(90f)
        refreshLayout.setEnableAutoLoadMore(false)
        refreshLayout.setEnableOverScrollBounce(false)
        refreshLayout.setEnableOverScrollDrag(false)

        ViewHelper.addStatusBarHeightToView(this, findViewById(R.id.tb_toolbar), false)
        //工具栏透明度处理
        findViewById<AppBarLayout>(R.id.app_layout).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener {appBarLayout, verticalOffset ->
            updateToolbarAlpha(this,appBarLayout,verticalOffset)
        })

        rankPresenter.attachView(this)
        rankPresenter.loadData(category!!)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .keyboardEnable(true)
            .init()
    }
    fun showRankList(list: List<RankListResponse.RankListBean>) {
        if (isNotEmptyList(list)) {
            if (adapter == null) {
                // 创建并设置适配器
                adapter = RankDetailsAdapter(list, category,R.layout.item_rank_details_dou)
                adapter!!.setOnItemChildClickListener(this)

                val layoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.rv_list).setLayoutManager(layoutManager)
                adapter?.bindToRecyclerView(findViewById(R.id.rv_list))

            } else {
                adapter?.setNewData(list)
            }
            templateItems.clear()
            list.forEach {
                val item = VideoTemplateItem()
                item.templateId = it.id
                item.coverUrl=it.coverUrl
                item.templateName=it.name
                templateItems.add(item)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        rankPresenter.loadData(category!!)
    }
}
