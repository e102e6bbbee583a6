/*
 * The VIP purchase screen built on BaseVBActivity. initView sets up the views, initData connects
 * VipVM's LiveData and starts the fetches, and releaseResources stops the animators and the
 * dialog. A tap on a plan writes vipVM.selectedPlan, which onPurchaseRequested reads.
 * vipVM.orderInProgress blocks a second order until one of placeVipOrder's callbacks clears it.
 * placeVipOrder posts the order, records it in the view model and then pays it through the SDK's
 * purchase service. Launcher builds every intent, with track and order source extras and optional
 * template details.
 */
package com.quaronia.finevideo.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityVipBinding
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.VideoDetailResponse
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.module.user.vip.ui.FullPageVipSubscribePlanListAdapter
import com.quaronia.finevideo.module.user.vip.ui.PaymentComplianceTipsDialog
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.bean.RecentVipRecordResponse
import com.quaronia.finevideo.mvp.model.bean.VIPSubscribePlanItem
import com.quaronia.finevideo.ui.widget.dialog.NewVersionDialog
import com.quaronia.finevideo.vm.VipVM
import com.talratra.guang.base.services.function.FunctionInnerBuy
import io.reactivex.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import unnamed.AdSdkFacade
import unnamed.HttpCallback
import unnamed.WebUrlBuilder
import unnamed.showShortToast
import java.io.File

/**
 * The full-screen VIP purchase page: the plans from the server, the user reviews, a marquee of
 * recent purchases and the payment agreement. Buying a plan creates an order on the server and
 * hands it to the SDK's purchase service; the page closes with RESULT_OK only once that service
 * reports the order paid.
 */
class VipActivity : BaseVBActivity<ActivityVipBinding, VipVM>() {

    /**
     * Exposes the base class's binding and view model under public names, for helper objects that
     * are handed this activity.
     */
    val activityBinding: ActivityVipBinding get() = binding
    val vipVM: VipVM get() = viewModel

    /**
     * Once set, it marks the marquee as already started, so startRecordMarquee does not start it
     * again.
     */
    var recordAlphaAnimator: ObjectAnimator? = null
    var recordTranslationAnimator: ObjectAnimator? = null

    /** Whether the marquee shows a record next; it alternates with the pause between records. */
    var isPaying = true

    /** Pauses the background video while the page is not in front. */
    val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) = activityBinding.vvBg.start()
        override fun onPause(owner: LifecycleOwner) = activityBinding.vvBg.pause()
    }

    private val planAdapter = FullPageVipSubscribePlanListAdapter()
    private val evaluationAdapter = EvaluationAdapterFactory()
    /**
     * Kept so that releaseResources can dismiss it.
     */
    private var newVersionDialog: NewVersionDialog? = null

    override fun initView() {
        // Parses the launch intent before any of the view model's flags are read below.
        vipVM.parseIntent(intent)
        activityBinding.ivBack.setOnClickListener { finish() }
        activityBinding.rvPlan.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        activityBinding.rvPlan.adapter = planAdapter
        activityBinding.rvPlan.addItemDecoration(VipPlanItemDecoration(activityBinding.rvPlan, this))
        // A tap updates both the highlighted plan and the plan a purchase will use.
        planAdapter.setOnItemClickListener { _, _, position ->
            planAdapter.setSelectedPosition(position)
            vipVM.selectedPlan = planAdapter.getItem(position)
        }
        activityBinding.rvEvaluation.layoutManager = LinearLayoutManager(this)
        activityBinding.rvEvaluation.adapter = evaluationAdapter
        setupAgreementText()
        activityBinding.tvBuy.setOnClickListener { onPurchaseRequested() }
        // The out-of-trial image is shown and then faded out over 1.5 seconds; the listener
        // handles the end of the fade.
        if (vipVM.outOfTrialMode) {
            activityBinding.ivOutOfTrial.visibility = View.VISIBLE
            ObjectAnimator.ofFloat(activityBinding.ivOutOfTrial, View.ALPHA, 1f, 0f).apply {
                duration = 1500
                addListener(OutOfTrialModeAnimatorListener(activityBinding.ivOutOfTrial))
                start()
            }
        }
        // The video is copied on the IO dispatcher. The background video is set up only if a file
        // exists at the path afterwards, so a failed copy just leaves the page without the video.
        lifecycleScope.launch {
            val copied = Ref.BooleanRef()
            withContext(Dispatchers.IO) { copyBackgroundVideo(copied) }
            if (File(vipVM.getBackgroundVideoPath()).isFile) setupBackgroundVideo()
        }
    }

    override fun initData() {
        // Every new plan list resets the selection to the first plan. An empty list leaves
        // selectedPlan null, and buying then does nothing.
        vipVM.planLiveData.observe(this) { plans ->
            planAdapter.setNewData(plans)
            vipVM.planCount = plans.size
            planAdapter.selectedPosition = 0
            vipVM.selectedPlan = plans.firstOrNull()
        }
        vipVM.evaluationLiveData.observe(this) { evaluationAdapter.setNewData(it) }
        vipVM.recentRecordLiveData.observe(this) { record -> startRecordMarquee(record) }
        vipVM.configLiveData.observe(this) { config ->
            newVersionDialog = NewVersionDialog.offer(this, config, VipVM.PAGE_NAME)
        }
        vipVM.fetchPlanList()
        vipVM.fetchEvaluation()
        vipVM.getRecentVipRecord()
        // The version is checked only when the view model asks for it.
        if (vipVM.needToCheckVersionInVipPage) vipVM.checkVersion()
    }

    /**
     * The first span covers the payment-agreement title; the second runs from the auto-renewal
     * title to the end, since that title is appended last. With a 9-character prefix and titles of
     * 8 and 10 characters, the spans are 9–17 and 17–27. LinkMovementMethod is what lets the spans
     * receive taps.
     */
    private fun setupAgreementText() {
        val payment = "《会员服务协议》"
        val autoRenewal = "《自动续费服务协议》"
        val text = SpannableStringBuilder("开通前请阅读并同意").append(payment).append(autoRenewal)
        text.setSpan(PaymentAgreementSpan(this), text.indexOf(payment), text.indexOf(payment) + payment.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(AutoRenewalAgreementSpan(this), text.indexOf(autoRenewal), text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        activityBinding.cbPaymentAgreement.text = text
        activityBinding.cbPaymentAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun startRecordMarquee(record: RecentVipRecordResponse?) {
        val lamps = record?.lamps.orEmpty()
        // Starts only once and only when there are records; later calls with new data are ignored.
        if (lamps.isEmpty() || recordAlphaAnimator != null) return
        val view = activityBinding.clRecentVipRecord
        recordAlphaAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).setDuration(500)
        recordTranslationAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, 0f).setDuration(500).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Each end of the animation schedules the next step, unless the page is
                    // finishing.
                    if (!isFinishing) lifecycleScope.launch { onRecordAnimationEnd(lamps, view.height) }
                }
            })
        }
        // Runs the first step right away; later steps come from the animation end above.
        lifecycleScope.launch { onRecordAnimationEnd(lamps, view.height) }
    }

    /**
     * Buys the selected plan: the payment agreement must be accepted first (the compliance tip
     * offers to accept it), then the order is created on the server and paid through the SDK's
     * purchase service.
     */
    fun onPurchaseRequested() {
        // Nothing happens while no plan is selected.
        val plan = vipVM.selectedPlan ?: return
        // If the agreement is required but not checked, only the compliance dialog appears; the
        // purchase is not retried here.
        if (vipVM.needShowAgreement && !activityBinding.cbPaymentAgreement.isChecked) {
            PaymentComplianceTipsDialog.show(this, AgreementCheckedAction(this))
            return
        }
        // Stops a second tap from placing another order while one is open.
        if (vipVM.orderInProgress) return
        vipVM.orderInProgress = true
        vipVM.reportSubscribeClick()
        showLoading()
        // On success the page returns RESULT_OK and closes. On failure it stays open and shows a
        // toast only for a non-empty message.
        placeVipOrder(this, plan, vipVM, onPaid = {
            vipVM.orderInProgress = false
            dismissLoading()
            setResult(Activity.RESULT_OK)
            finish()
        }, onFailed = { message ->
            vipVM.orderInProgress = false
            dismissLoading()
            if (!message.isNullOrEmpty()) message.showShortToast(this)
        })
    }

    override fun releaseResources() {
        // Listeners are removed before cancelling, because cancel still ends the animation, and
        // the end listener would otherwise schedule another step.
        recordTranslationAnimator?.removeAllListeners()
        recordTranslationAnimator?.cancel()
        recordAlphaAnimator?.cancel()
        newVersionDialog?.dismiss()
        lifecycle.removeObserver(lifecycleObserver)
    }

    /** The order the server creates for a plan; it starts unpaid. */
    class OrderResponse(val orderId: String?, val price: Double)

    class OrderRequest(val commodityId: String, val payChannel: Int) : BaseRequestData()

    companion object Launcher {

        /**
         * The track source is the first non-empty one of source, vipPop, entrance and
         * referralPage. For example, source "" with vipPop "pop" gives "pop", and all empty gives
         * "". payFrom becomes the order source.
         */
        fun start(
            activity: Activity,
            video: VideoDetailResponse?,
            requestCode: Int,
            source: String = "",
            payFrom: String = "",
            vipPop: String = "",
            entrance: String = "",
            referralPage: String = "",
        ) {
            val trackSource = listOf(source, vipPop, entrance, referralPage).firstOrNull { it.isNotEmpty() }.orEmpty()
            activity.startActivityForResult(intent(activity, video, trackSource, payFrom), requestCode)
        }

        /** Opens the page for a wallpaper; fullVip asks for the full VIP rather than a single unlock. */
        fun start(activity: Activity, sourcePath: String?, requestCode: Int, fullVip: Boolean) {
            // No template and empty sources; adds the source path and the fullVip flag.
            activity.startActivityForResult(
                intent(activity, null, "", "").putExtra("templateInfo", sourcePath).putExtra("isFullVip", fullVip),
                requestCode
            )
        }

        /**
         * Adds the source type under key_action_type.
         */
        fun startWithSource(activity: Activity, source: String, orderSource: String, requestCode: Int, sourceType: Int) {
            activity.startActivityForResult(
                intent(activity, null, source, orderSource).putExtra("key_action_type", sourceType),
                requestCode
            )
        }

        fun startWithVideo(activity: Activity, video: VideoDetailResponse, requestCode: Int, source: String, orderSource: String) {
            activity.startActivityForResult(intent(activity, video, source, orderSource), requestCode)
        }

        private fun intent(activity: Activity, video: VideoDetailResponse?, source: String, orderSource: String) =
            Intent(activity, VipActivity::class.java).apply {
                putExtra("key_track_source", source)
                putExtra("key_order_source", orderSource)
                video?.let {
                    putExtra("templateName", it.name)
                    // Falls back to id when templateId is null.
                    putExtra("templateId", it.templateId ?: it.id)
                    putExtra("templateType", it.templateType)
                }
            }
    }
}

/**
 * Creates the order for the plan on the server and pays it through the SDK's purchase service;
 * the result of both is reported to the view model. Without the purchase service the order stays
 * unpaid.
 */
internal fun placeVipOrder(
    activity: Activity,
    plan: VIPSubscribePlanItem,
    vm: VipVM,
    onPaid: () -> Unit,
    onFailed: (String?) -> Unit
) {
    // Every failure path goes through this: the view model hears of the failure first, then the
    // caller.
    val failed = { message: String? ->
        vm.reportPayResult(false, message)
        onFailed(message)
    }
    // The Consumer is the request's error path and also counts as a failure.
    RetrofitHelper.instance.post(WebUrlBuilder.buyProduct,
        VipActivity.OrderRequest(plan.commodityId.orEmpty(), vm.payChannel),
        object : HttpCallback<HttpResult<VipActivity.OrderResponse>>() {
            override fun onSuccess(t: HttpResult<VipActivity.OrderResponse>) {
                val order = t.getData()
                // A non-zero code or a missing order fails with the server's message.
                if (t.getCode() != 0 || order == null) {
                    failed(t.getMessage())
                    return
                }
                // The order is recorded in the view model before payment starts.
                vm.createOrder(order.price, plan.commodityProperty.orEmpty(), plan.commodityName.orEmpty(),
                    plan.commodityId.orEmpty())
                // Without the purchase service the order fails with "unpaid".
                val buyService = AdSdkFacade.getInnerBuyService() ?: return failed("unpaid")
                // The success callback reports the payment and calls onPaid; the failure callback
                // passes on the result's message.
                buyService.BGd(activity, 2, FunctionInnerBuy.q2A().zzS(order.orderId).FRd5z(1), {
                    vm.reportPayResult(true)
                    onPaid()
                }, { result -> failed(result.message) })
            }
        }, Consumer { failed(it.message) })
}
