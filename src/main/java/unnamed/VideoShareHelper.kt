package unnamed

import android.app.Activity
import android.widget.Toast
import com.quaronia.finevideo.R

/** Shares a made video to a platform's app, or through the system's chooser, as ShareHelper2 sends files. */
object VideoShareHelper {
    private const val WECHAT = "com.tencent.mm"
    private const val DOUYIN = "com.ss.android.ugc.aweme"
    private const val KUAISHOU = "com.smile.gifmaker"

    fun shareToWechat(activity: Activity, path: String, text: String) = ShareHelper2.shareFileToWeChat(activity, path, text)

    /** Moments take no file from another app: WeChat is opened for the user to post from its album. */
    fun shareToMoments(activity: Activity) {
        // Null when WeChat is not installed or has no launcher activity; the user is told instead.
        val intent = activity.packageManager.getLaunchIntentForPackage(WECHAT)
        if (intent == null) {
            Toast.makeText(activity, R.string.share_app_not_installed, Toast.LENGTH_SHORT).show()
        } else {
            activity.startActivity(intent)
        }
    }

    /**
     * Douyin and Kuaishou go through ShareHelper2.send with their package, while WeChat, QQ and
     * Weibo have their own senders.
     */
    fun shareToDouyin(activity: Activity, path: String, text: String) = ShareHelper2.send(activity, path, text, DOUYIN)

    fun shareToKuaishou(activity: Activity, path: String, text: String) = ShareHelper2.send(activity, path, text, KUAISHOU)

    fun shareToQQ(activity: Activity, path: String, text: String) = ShareHelper2.shareFileToQQ(activity, path, text)

    fun shareToWeibo(activity: Activity, path: String, text: String) = ShareHelper2.shareFileToWeiboChat(activity, path, text)

    fun shareToMore(activity: Activity, path: String, text: String) = ShareHelper2.shareFileViaChooser(activity, path, text)
}
