package unnamed

import android.content.Context
import com.quaronia.finevideo.ui.activity.CommonWebActivity

/** Opens the user agreement and the privacy policy of this channel in the app's web page. */
class AgreementNavigatorImpl : AgreementNavigator {

    /**
     * The URL is built from the channel current at the moment of the call, so a channel change
     * applies to the next open.
     */
    override fun openUserAgreement(context: Context) =
        CommonWebActivity.start(context, WebUrlBuilder.buildUserAgreementUrl(AdStateManager.getCurrentChannel()))

    override fun openPrivacyPolicy(context: Context) =
        CommonWebActivity.start(context, WebUrlBuilder.buildPrivacyPolicyUrl(AdStateManager.getCurrentChannel()))

    /**
     * These hooks do nothing, since each open needs only the context it is given.
     */
    override fun onContextAttached(context: Context) = Unit

    override fun onContextDetached(context: Context) = Unit

    override fun attach(context: Context) = Unit

    override fun detach(context: Context) = Unit
}
