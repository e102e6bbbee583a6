/*
 * Sets up a bottom sheet that lists VIP plans in a horizontal list and orders the selected plan.
 * When lockType is 2 it can also load and show a reward video. newInstance stores its arguments in
 * fields. onViewCreated hands the order and tracking values to VipVM, observes the plan list and
 * then requests it. The purchase and ad paths end the sheet through finish, which records a state
 * code and dismisses. onDismiss passes that code to the callback once and then drops the callback,
 * so dismissing any other way reports CLOSED.
 */
package com.quaronia.finevideo.module.user.vip.ui

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quaronia.finevideo.databinding.DialogVipSubscribePlanBinding
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.ui.activity.placeVipOrder
import com.quaronia.finevideo.ui.widget.dialog.BuyVipCancelDialog
import com.quaronia.finevideo.vm.VipVM
import kotlinx.coroutines.launch
import unnamed.ActivityEventTracker
import unnamed.AdListener3
import unnamed.AdRequest
import unnamed.AdWorker
import unnamed.NativeAdViewBuilder
import unnamed.UserVipManager
import unnamed.showShortToast

/**
 * The VIP plan half sheet shown over a locked template: buy a plan, or, for templates that an ad
 * may unlock, watch a reward video. When it closes, the callback learns whether the user
 * subscribed, unlocked by the ad, must log in first, or did neither.
 */
class VipSubscribePlanDialog : BottomSheetDialogFragment() {

    /** How the sheet ended. */
    class SubscribeState(private val value: Int) {
        fun isSubscribed() = value == SUBSCRIBED
        fun isUnlocked() = value == AD_UNLOCKED
        fun isAdUnlocked() = value == AD_UNLOCKED
        fun needLogin() = value == NEED_LOGIN

        companion object {
            /**
             * These are the codes kept in the sheet's state field. The sheet starts at CLOSED, and
             * only finish replaces it.
             */
            const val CLOSED = 0
            const val SUBSCRIBED = 1
            const val AD_UNLOCKED = 2
            const val NEED_LOGIN = 3
        }
    }

    lateinit var binding: DialogVipSubscribePlanBinding
        private set

    val viewModel: VipVM by lazy { ViewModelProvider(this)[VipVM::class.java] }

    /** The text of the side tip while the reward video plays. */
    var extraTag: String? = null

    /**
     * Here only the value 2 changes behaviour: it shows the watch-ad button.
     */
    private var lockType = 0
    /**
     * Requested plan position. The plan observer clamps it into the loaded list's range.
     */
    private var initialPlanIndex = 0
    private var orderSource = ""
    private var trackSource = ""
    /**
     * newInstance always overwrites this with its type argument, which is 0 when not given.
     */
    private var actionType = 8
    private var trackInfo: VideoEffectTrackInfo? = null
    private var onSubscribeCallback: ((SubscribeState) -> Unit)? = null
    /**
     * Kept as a plain Int code and wrapped in a SubscribeState only when onDismiss reports it.
     */
    private var state = SubscribeState.CLOSED
    private var rewardAd: AdWorker? = null
    /**
     * Set by either the reward callback or the video-complete callback, and cleared before each
     * new load. onAdClosed reads it to decide the outcome.
     */
    private var rewarded = false
    private val planAdapter = planAdapterProvider()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogVipSubscribePlanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null trackInfo keeps the tracker's current info instead of clearing it.
        ActivityEventTracker.currentTrackInfo = trackInfo ?: ActivityEventTracker.currentTrackInfo
        viewModel.orderSource = orderSource
        viewModel.trackSource = trackSource
        viewModel.actionType = actionType
        binding.rvPlan.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvPlan.adapter = planAdapter
        binding.rvPlan.addItemDecoration(planListItemDecoration(binding.rvPlan))
        // A tap moves the adapter's highlight and also makes that row the plan purchaseFromAd will
        // order.
        planAdapter.setOnItemClickListener { _, _, position ->
            planAdapter.setSelectedPosition(position)
            viewModel.selectedPlan = planAdapter.getItem(position)
        }
        val payment = "《会员服务协议》"
        val privacy = "《隐私政策》"
        // The lead-in is 9 characters and the payment title 8, so the first span covers 9 to 17
        // and the second runs from 17 to the end at 23. Both starts come from indexOf, so the
        // spans follow the titles if the lead-in changes length.
        val text = SpannableStringBuilder("开通前请阅读并同意").append(payment).append(privacy)
        text.setSpan(AutoRenewalAgreementSpan(this), text.indexOf(payment), text.indexOf(payment) + payment.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(PaymentAgreementSpan(this), text.indexOf(privacy), text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.cbPaymentAgreement.text = text
        // LinkMovementMethod is what routes taps inside the text to any ClickableSpan it holds.
        // Without it the spans would not react to taps.
        binding.cbPaymentAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.ivBtnClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.clBuyVip.setOnClickListener {
            // When the view model requires the agreement and the box is unchecked, the compliance
            // tips dialog opens instead of an order. That dialog is given a
            // PaymentAgreementAutoCheck built from this sheet.
            if (viewModel.needShowAgreement && !binding.cbPaymentAgreement.isChecked) {
                PaymentComplianceTipsDialog.showInFragment(this, PaymentAgreementAutoCheck(this))
            } else {
                purchaseFromAd()
            }
        }
        // Lock type 2 is "VIP or ad": the sheet also offers the reward video.
        binding.tvWatchAd.visibility = if (lockType == 2) View.VISIBLE else View.GONE
        binding.tvWatchAd.setOnClickListener { watchRewardAd() }
        viewModel.planLiveData.observe(viewLifecycleOwner) { plans ->
            planAdapter.setNewData(plans)
            // For example, index 5 with 3 plans becomes 2. An empty list gives 0, so getOrNull
            // leaves selectedPlan null and purchaseFromAd does nothing.
            planAdapter.selectedPosition = initialPlanIndex.coerceIn(0, (plans.size - 1).coerceAtLeast(0))
            viewModel.selectedPlan = plans.getOrNull(planAdapter.selectedPosition)
        }
        viewModel.fetchPlanList()
    }

    /** Buys the selected plan; a guest is sent to log in first. */
    fun purchaseFromAd() {
        // With no plan selected, nothing happens.
        val plan = viewModel.selectedPlan ?: return
        // Guests leave with NEED_LOGIN before the in-progress flag is touched, so the flag is not
        // left set.
        if (UserVipManager.isGuest()) {
            finish(SubscribeState.NEED_LOGIN)
            return
        }
        // Blocks a second order while one is pending. Both the paid and failed callbacks clear the
        // flag.
        if (viewModel.orderInProgress) return
        viewModel.orderInProgress = true
        viewModel.reportSubscribeClick()
        // Placing the order pays and then finishes as SUBSCRIBED. On failure, the cancel dialog
        // shows only while the fragment is attached, because requireActivity throws once it is
        // detached.
        placeVipOrder(requireActivity(), plan, viewModel, onPaid = {
            viewModel.orderInProgress = false
            finish(SubscribeState.SUBSCRIBED)
        }, onFailed = {
            viewModel.orderInProgress = false
            if (isAdded) BuyVipCancelDialog(requireActivity(), BuyVipCancelCallback(this), trackSource).showSafely()
        })
    }

    private fun watchRewardAd() {
        // Releases any earlier worker so repeated taps do not leave two ads alive.
        rewardAd?.destroyAsync()
        rewarded = false
        rewardAd = AdWorker(requireActivity(), AdRequest(REWARD_AD_POSITION), NativeAdViewBuilder(), object : AdListener3() {
            override fun onAdLoaded() {
                // The ad is shown as soon as it loads, with no separate show step.
                rewardAd?.showAd(requireActivity())
            }

            override fun onAdShown() {
                setAdShowSideTipView(false)
                lifecycleScope.launch { setAdShowCenterTipView(false) }
            }

            override fun onRewardEarned() {
                rewarded = true
            }

            override fun onVideoCompleted() {
                rewarded = true
            }

            override fun onAdFailed(message: String?) {
                viewModel.reportAdStatus("fail", message)
                if (!message.isNullOrEmpty()) message.showShortToast(requireContext())
            }

            override fun onAdClosed() {
                setAdShowSideTipView(true)
                lifecycleScope.launch { setAdShowCenterTipView(true) }
                viewModel.reportAdStatus(if (rewarded) "finished" else "closed")
                // Closing the ad without a reward keeps the sheet open, so the user can still buy.
                if (rewarded) finish(SubscribeState.AD_UNLOCKED)
            }
        }).also { it.load() }
    }

    private fun finish(newState: Int) {
        // The state must be set before dismissing, because onDismiss reads it.
        state = newState
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clearing the callback after one call keeps a later dismissal from reporting again.
        onSubscribeCallback?.invoke(SubscribeState(state))
        onSubscribeCallback = null
    }

    override fun onDestroy() {
        // Releases the reward ad worker with the fragment.
        rewardAd?.destroyAsync()
        super.onDestroy()
    }

    companion object Factory {
        /** The reward video placement of the sheet. */
        private const val REWARD_AD_POSITION = "10004"

        /**
         * Returns the companion object itself.
         */
        val factory: Factory get() = this

        fun newInstance(
            lockType: Int,
            trackInfo: VideoEffectTrackInfo?,
            trackOriginBillingEventsPositionName: String,
            trackSelectVipPlanPositionName: String,
            onSubscribeCallback: (SubscribeState) -> Unit,
            initialSelectedTabIndex: Int = 0,
            type: Int = 0,
        ): VipSubscribePlanDialog = VipSubscribePlanDialog().also {
            it.lockType = lockType
            it.trackInfo = trackInfo
            it.onSubscribeCallback = onSubscribeCallback
            it.orderSource = trackOriginBillingEventsPositionName
            it.trackSource = trackSelectVipPlanPositionName
            it.actionType = type
            it.initialPlanIndex = initialSelectedTabIndex
        }
    }
}
