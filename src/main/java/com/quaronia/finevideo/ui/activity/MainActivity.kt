/*
 * Hosts the home tabs and all the popups shown at start. onCreate connects MainVM's LiveData to
 * handlers, subscribes to the event bus and asks MainVM for the tabs, the cash-dialog process, the
 * old-user purchase, the user info and the version check. When ads are allowed, it also loads the
 * interactive ad. showTabs rebuilds the bottom bar from the server list. selectTab shows one
 * fragment per tab type, reuses fragments by tag and hides the rest. tabs and currentTabType are
 * the state the two share, and selectTab ignores any type that is not in tabs.
 */
package com.quaronia.finevideo.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.quaronia.finevideo.R
import com.quaronia.finevideo.module.main.image_matting.ImageMattingFragment
import com.quaronia.finevideo.module.adfocuseduser.main.bean.OnShowNewUserDrawDialogSource
import com.quaronia.finevideo.module.exit.ExitAppDialog
import com.quaronia.finevideo.module.main.main.vm.MainVM
import com.quaronia.finevideo.module.main.specialeffects.SpecialEffectNewUserGuideDialog
import com.quaronia.finevideo.module.main.specialeffects.bean.SpecialEffectGuidePosition
import com.quaronia.finevideo.module.main.specialeffects.SpecialEffectContainerFragment
import com.quaronia.finevideo.module.main.template.TemplateFragment
import com.quaronia.finevideo.module.newuser.NewUserCashActivityMgr
import com.quaronia.finevideo.module.newuser.NewUserDrawDialog
import com.quaronia.finevideo.module.newuser.NewUserDrawRewardDialog
import com.quaronia.finevideo.module.newuser.bean.NewUserCashDialogProcessType
import com.quaronia.finevideo.mvp.model.bean.TagIconResponse
import com.quaronia.finevideo.ui.widget.dialog.MaterialCarryDialog
import com.quaronia.finevideo.ui.widget.dialog.NewVersionDialog
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import unnamed.AdError
import unnamed.AdListener3
import unnamed.AdRequest
import unnamed.AdWorker
import unnamed.EventBus
import unnamed.EventMessage
import unnamed.NativeAdViewBuilder
import unnamed.PendingAction
import unnamed.UserVipManager

/**
 * The main screen: the home tabs MainVM lists (by tab type: 4 the effects home, 2 the photo templates, 14 the
 * portrait cut-out), switched from the bottom bar or by a PendingAction posted as EventMessage 10034, which is then
 * handed to the tabs through MainVM. Over the tabs, at start: the new-user cash dialog (after a reward ad when MainVM
 * says so) or the new-user draw dialog, the material-guide popup, the interstitial ad, the new-version dialog when the
 * version check finds one, and the exit dialog on back. As it starts it refreshes the user (or signs a guest in).
 */
class MainActivity : AppCompatActivity() {

    /**
     * Created on first use in onCreate and scoped to this activity.
     */
    private val viewModel by lazy { ViewModelProvider(this)[MainVM::class.java] }
    private val tabs = ArrayList<TagIconResponse.TabItemBean>()
    /**
     * -1 matches no tab type, so the first selectTab call is never skipped as "already current".
     */
    private var currentTabType = -1
    /**
     * Kept so that onDestroy can dispose it; otherwise the bus would keep calling onEvent on a
     * destroyed activity.
     */
    private var disposable: Disposable? = null
    /**
     * Stays null when ads cannot be shown; it is handed out by getInteractiveAdLoader and
     * destroyed in onDestroy.
     */
    private var interactiveAd: AdWorker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        viewModel.tabListLiveData.observe(this) { showTabs(it) }
        disposable = EventBus.getDefault().toObservable(EventMessage::class.java).subscribe { onEvent(it) }
        viewModel.getTabInfoByServer()
        viewModel.cashDialogLiveData.observe(this) { onCashProcess(it) }
        // The pair is destructured, and the draw dialog opens only when hasCard is true.
        viewModel.drawDialogLiveData.observe(this) { (source, hasCard) -> if (hasCard) showDrawDialog(source) }
        viewModel.materialDetailLiveData.observe(this) { MaterialCarryDialog(this, it, null).showPopupWindow() }
        viewModel.versionConfigLiveData.observe(this) { NewVersionDialog.offer(this, it, PAGE_NAME) }
        viewModel.showNewUserCashDialog()
        viewModel.getOldUserPurchase()
        viewModel.requestUserInfo()
        viewModel.checkVersion()
        if (UserVipManager.canShowAd()) {
            interactiveAd = AdWorker(this, AdRequest(INTERACTIVE_AD_POSITION), NativeAdViewBuilder()).apply { load() }
            lifecycleScope.launch { showInteractiveAdAfterDelay() }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The activity finishes from the dialog's dismiss callback, not through
        // super.onBackPressed.
        ExitAppDialog(this).apply { setOwnerActivity(this@MainActivity); setDismissCallback { finish() } }.showSafely()
    }

    /**
     * NORMAL shows the cash dialog directly, and any type other than AD_AT_START is ignored.
     * AD_AT_START reports "not watched" at once when ads are not allowed. Otherwise it loads an ad
     * that shows itself once loaded: closing the ad reports true, and a failure to load or show
     * reports false.
     */
    private fun onCashProcess(type: NewUserCashDialogProcessType) {
        // A single callback object is shared by every outcome below and is invoked like a
        // function.
        val closed = NewUserCashAdClosedCallback(this)
        when {
            type == NewUserCashDialogProcessType.NORMAL -> NewUserCashActivityMgr.showCashDialogIfEligible(this)
            type != NewUserCashDialogProcessType.AD_AT_START -> return
            !UserVipManager.canShowAd() -> closed(false)
            else -> {
                // Declared before it is constructed so that the listener's onAdLoaded can refer to
                // the worker.
                var ad: AdWorker? = null
                ad = AdWorker(this, AdRequest(CASH_AD_POSITION), null, object : AdListener3() {
                    override fun onAdLoaded() = ad!!.showAd(this@MainActivity)
                    override fun onAdFailed(message: String?) = closed(false)
                    override fun onAdShowFailed(error: AdError?) = closed(false)
                    override fun onAdClosed() = closed(true)
                }).apply { load() }
            }
        }
    }

    /**
     * dialog is declared first so that its own callback can dismiss it. When the callback is told
     * open, the reward is requested in a coroutine, and the dialog is dismissed once the request
     * returns. The reward dialog follows only when a card reward was returned; a null reward just
     * closes.
     */
    private fun showDrawDialog(source: OnShowNewUserDrawDialogSource) {
        var dialog: NewUserDrawDialog? = null
        dialog = NewUserDrawDialog(this, { open ->
            if (open) lifecycleScope.launch {
                val reward = viewModel.requestNewUserReward()
                dialog?.dismiss()
                if (reward != null && viewModel.isCardReward(reward)) {
                    NewUserDrawRewardDialog(this@MainActivity, reward, {}, source).showPopupWindow()
                }
            }
        }, source).apply { showPopupWindow() }
    }

    override fun onDestroy() {
        // Unsubscribes before the ad is released, so no event arrives while teardown is under way.
        disposable?.dispose()
        interactiveAd?.destroy()
        super.onDestroy()
    }

    /**
     * Handles two independent codes. Code 20021 carrying a SpecialEffectGuidePosition shows the
     * effects guide. Code 10034 carrying a PendingAction switches tabs and forwards the action.
     */
    private fun onEvent(message: EventMessage<*>) {
        (message.data as? SpecialEffectGuidePosition)?.takeIf { message.code == 20021 }
            ?.let { SpecialEffectNewUserGuideDialog(this, it) {}.showPopupWindow() }
        // The type is checked before the code, so any message whose data is not a PendingAction
        // stops here.
        val action = message.data as? PendingAction ?: return
        if (message.code != 10034) return
        selectTab(action.tabType)
        // Forwarded even when selectTab returned early because the tab is already current or is
        // not in the list.
        viewModel.sendMessage(action)
    }

    /**
     * Keeps only tabs that are not hidden and belong to the home types, ordered by sort. It then
     * adds one equal-width TextView per tab, so bar child i always matches tabs[i], which
     * selectTab relies on.
     */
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
        // the first tab
        if (tabs.none { it.tabType == currentTabType }) tabs.firstOrNull { selectTab(it.tabType); currentTabType == it.tabType }
    }

    private fun selectTab(tabType: Int) {
        // Skips the current tab and any type the list does not contain.
        if (tabType == currentTabType || tabs.none { it.tabType == tabType }) return
        val tag = "tab$tabType"
        val shown = supportFragmentManager.findFragmentByTag(tag)
        // Reuses the fragment already added under this tag, and otherwise creates a new one. A
        // type fragmentOf cannot build returns here with no state changed.
        val fragment = shown ?: fragmentOf(tabType) ?: return
        val transaction = supportFragmentManager.beginTransaction()
        // Hides every fragment the manager holds, including the target; the next line shows or
        // adds it again.
        supportFragmentManager.fragments.forEach { transaction.hide(it) }
        if (shown != null) transaction.show(fragment) else transaction.add(R.id.fl_main_container, fragment, tag)
        // Applied at once, so the later code sees the new tab. Allowing state loss keeps the call
        // from throwing if it arrives after the state has been saved.
        transaction.commitNowAllowingStateLoss()
        currentTabType = tabType
        val bar = findViewById<LinearLayout>(R.id.ll_main_tabs)
        // Marks only the bar child whose tab matches as selected.
        tabs.forEachIndexed { index, tab ->
            (bar.getChildAt(index) as? TextView)?.isSelected = tab.tabType == tabType
        }
    }

    /**
     * Must cover the same types as HOME_TAB_TYPES; any other type yields null.
     */
    private fun fragmentOf(tabType: Int): Fragment? = when (tabType) {
        4 -> SpecialEffectContainerFragment.create()
        2 -> TemplateFragment.newInstance()
        14 -> ImageMattingFragment.newInstance()
        else -> null
    }

    companion object {
        /**
         * The filter used by showTabs; a type added here also needs a case in fragmentOf.
         */
        private val HOME_TAB_TYPES = setOf(4, 2, 14)
        private const val INTERACTIVE_AD_POSITION = "main_interactive"
        private const val CASH_AD_POSITION = "new_user_cash_reward"
        /**
         * The page name passed to NewVersionDialog.
         */
        private const val PAGE_NAME = "首页"

        /**
         * Returns null when ads could not be shown at start.
         */
        fun getInteractiveAdLoader(activity: MainActivity): AdWorker? = activity.interactiveAd

        /** Claims the new-user cash and shows it; the source names what led here. */
        fun showNewUserCashDialogStatic(activity: MainActivity, @Suppress("UNUSED_PARAMETER") source: String) =
            NewUserCashActivityMgr.showCashDialogIfEligible(activity)
    }
}
