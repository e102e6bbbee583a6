package com.quaronia.finevideo.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.quaronia.finevideo.R
import com.quaronia.finevideo.module.main.main.vm.MainVM
import com.quaronia.finevideo.mvp.model.bean.TagIconResponse
import io.reactivex.disposables.Disposable
import unnamed.EventBus
import unnamed.EventMessage
import unnamed.PendingAction

/**
 * The main screen: the home tabs MainVM lists (by tab type: 4 the effects home, 2 the photo templates, 14 the
 * portrait cut-out), switched from the bottom bar or by a PendingAction posted as EventMessage 10034, which is then
 * handed to the tabs through MainVM.
 */
class MainActivity : AppCompatActivity() {

    private val viewModel by lazy { ViewModelProvider(this)[MainVM::class.java] }
    private val tabs = ArrayList<TagIconResponse.TabItemBean>()
    private var currentTabType = -1
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        viewModel.tabListLiveData.observe(this) { showTabs(it) }
        disposable = EventBus.getDefault().toObservable(EventMessage::class.java).subscribe { onEvent(it) }
        viewModel.getTabInfoByServer()
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    private fun onEvent(message: EventMessage<*>) {
        val action = message.data as? PendingAction ?: return
        if (message.code != 10034) return
        selectTab(action.tabType)
        viewModel.sendMessage(action)
    }

    private fun showTabs(list: List<TagIconResponse.TabItemBean>) {
        tabs.clear()
        tabs.addAll(list.filter { it.isHidden == 0 && it.tabType in HOME_TAB_TYPES }.sortedBy { it.sort })
        val bar = findViewById<LinearLayout>(R.id.ll_main_tabs)
        bar.removeAllViews()
        tabs.forEach { tab ->
            bar.addView(TextView(this).apply {
                text = tab.tabName
                gravity = Gravity.CENTER
                setTextColor(ContextCompat.getColor(context, R.color.textColor_33))
                setOnClickListener { selectTab(tab.tabType) }
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }
        if (tabs.none { it.tabType == currentTabType }) tabs.firstOrNull()?.let { selectTab(it.tabType) }
    }

    private fun selectTab(tabType: Int) {
        if (tabType == currentTabType || tabs.none { it.tabType == tabType }) return
        val tag = "tab$tabType"
        val shown = supportFragmentManager.findFragmentByTag(tag)
        val fragment = shown ?: fragmentOf(tabType) ?: return
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments.forEach { transaction.hide(it) }
        if (shown != null) transaction.show(fragment) else transaction.add(R.id.fl_main_container, fragment, tag)
        transaction.commitNowAllowingStateLoss()
        currentTabType = tabType
        val bar = findViewById<LinearLayout>(R.id.ll_main_tabs)
        tabs.forEachIndexed { index, tab ->
            (bar.getChildAt(index) as? TextView)?.isSelected = tab.tabType == tabType
        }
    }

    // The home fragments join here as their screens come into the build.
    private fun fragmentOf(@Suppress("UNUSED_PARAMETER") tabType: Int): Fragment? = null

    companion object {
        private val HOME_TAB_TYPES = setOf(4, 2, 14)
    }
}
