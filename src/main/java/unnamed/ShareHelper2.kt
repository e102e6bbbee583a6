package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.ToastUtils
import com.quaronia.finevideo.R
import java.io.File

/**
 * Shares a made picture or video file with another app (WeChat, QQ/TIM, DingTalk, Weibo) or through
 * the system chooser. The file goes out as a content URI of the app's FileProvider
 * (<package>.fileprovider); a target app that is not installed gets a short notice instead.
 */
object ShareHelper2 {
    private const val WECHAT = "com.tencent.mm"
    private const val QQ = "com.tencent.mobileqq"
    private const val TIM = "com.tencent.tim"
    private const val DINGTALK = "com.alibaba.android.rimet"
    private const val WEIBO = "com.sina.weibo"

    @JvmStatic fun shareFileViaChooser(context: Context, path: String, title: String) =
        context.startActivity(Intent.createChooser(sendIntent(context, path), title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

    @JvmStatic fun shareFileAndListTargets(context: Context, path: String, title: String) = shareFileViaChooser(context, path, title)

    @JvmStatic fun shareFileToWeChat(context: Context, path: String, title: String) = shareTo(context, path, WECHAT, null)

    @JvmStatic fun shareFileToWeChatFriends(context: Context, path: String, title: String) =
        shareTo(context, path, WECHAT, "com.tencent.mm.ui.tools.ShareImgUI")

    @JvmStatic fun shareFileToWeChatMoments(context: Context, path: String, title: String) =
        shareTo(context, path, WECHAT, "com.tencent.mm.ui.tools.ShareToTimeLineUI")

    @JvmStatic fun shareFileToPyq(context: Context, path: String, title: String) = shareFileToWeChatMoments(context, path, title)

    /** Mobile QQ. */
    @JvmStatic fun shareFileToPhone(context: Context, path: String, title: String) = shareTo(context, path, QQ, null)

    @JvmStatic fun shareFileToTim(context: Context, path: String, title: String) = shareTo(context, path, TIM, null)

    @JvmStatic fun shareFileToTimFriends(context: Context, path: String, title: String) = shareTo(context, path, TIM, null)

    @JvmStatic fun shareFileToDingTalk(context: Context, path: String, title: String) = shareTo(context, path, DINGTALK, null)

    @JvmStatic fun shareFileToDingTalkChat(context: Context, path: String, title: String) = shareTo(context, path, DINGTALK, null)

    @JvmStatic fun shareFileToWeiboChat(context: Context, path: String, title: String) = shareTo(context, path, WEIBO, null)

    private fun shareTo(context: Context, path: String, packageName: String, activity: String?) {
        val intent = sendIntent(context, path).setPackage(packageName)
        if (activity != null) intent.component = ComponentName(packageName, activity)
        if (intent.resolveActivity(context.packageManager) == null) {
            ToastUtils.showShort(R.string.toast_platform_not_install)
            return
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun sendIntent(context: Context, path: String): Intent {
        val file = File(path)
        val uri: Uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val video = path.endsWith(".mp4", true) || path.endsWith(".mov", true)
        return Intent(Intent.ACTION_SEND)
            .setType(if (video) "video/*" else "image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}
