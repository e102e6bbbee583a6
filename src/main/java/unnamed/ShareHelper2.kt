/*
 * Every entry point funnels into send. send wraps the file in a content URI from the app's
 * FileProvider and builds an ACTION_SEND intent typed by file extension. It then either pins the
 * intent to one package or wraps it in the system chooser. The named entry points differ only in
 * the package they pass, and several pass the same one. A missing app shows up as an
 * ActivityNotFoundException, or as a failed pre-check in shareImage and openQQ, and ends in the
 * same toast.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import com.quaronia.finevideo.R
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import java.io.File

/**
 * Shares a made picture or video to a chat app, or through the system's chooser: a send intent with the file
 * (through the app's FileProvider) addressed to the platform's app. A platform that is not installed gets a toast.
 */
object ShareHelper2 {
    /**
     * Package names that send pins the intent to with setPackage.
     */
    private const val WECHAT = "com.tencent.mm"
    private const val QQ = "com.tencent.mobileqq"
    private const val TIM = "com.tencent.tim"
    private const val DINGTALK = "com.alibaba.android.rimet"
    private const val WEIBO = "com.sina.weibo"

    /**
     * The WeChat variants all send the same intent to the same package, so friends, moments and
     * pyq are not told apart here; TIM, DingTalk and QQ variants likewise.
     */
    @JvmStatic fun shareFileToWeChat(activity: Activity, path: String, text: String) = send(activity, path, text, WECHAT)
    @JvmStatic fun shareFileToWeChatFriends(activity: Activity, path: String, text: String) = send(activity, path, text, WECHAT)
    @JvmStatic fun shareFileToWeChatMoments(activity: Activity, path: String, text: String) = send(activity, path, text, WECHAT)
    @JvmStatic fun shareFileToPyq(activity: Activity, path: String, text: String) = send(activity, path, text, WECHAT)
    @JvmStatic fun shareFileToTim(activity: Activity, path: String, text: String) = send(activity, path, text, TIM)
    @JvmStatic fun shareFileToTimFriends(activity: Activity, path: String, text: String) = send(activity, path, text, TIM)
    @JvmStatic fun shareFileToDingTalk(activity: Activity, path: String, text: String) = send(activity, path, text, DINGTALK)
    @JvmStatic fun shareFileToDingTalkChat(activity: Activity, path: String, text: String) = send(activity, path, text, DINGTALK)
    @JvmStatic fun shareFileToQQ(activity: Activity, path: String, text: String) = send(activity, path, text, QQ)
    @JvmStatic fun shareFileToQQZone(activity: Activity, path: String, text: String) = send(activity, path, text, QQ)
    @JvmStatic fun shareFileToWeiboChat(activity: Activity, path: String, text: String) = send(activity, path, text, WEIBO)
    /**
     * A null package makes send open the chooser instead of addressing one app; these four entry
     * points behave identically.
     */
    @JvmStatic fun shareFileToPhone(activity: Activity, path: String, text: String) = send(activity, path, text, null)
    @JvmStatic fun shareFileViaChooser(activity: Activity, path: String, text: String) = send(activity, path, text, null)
    @JvmStatic fun shareFileAndListTargets(activity: Activity, path: String, text: String) = send(activity, path, text, null)
    @JvmStatic fun shareBySystem(activity: Activity, path: String, text: String) = send(activity, path, text, null)

    /**
     * The text is the app name and title joined by a space; for example "App" and "Hi" give "App
     * Hi".
     */
    @JvmStatic
    fun shareEmojiToWechat(activity: Activity, path: String, appName: String, title: String) =
        send(activity, path, "$appName $title", WECHAT)

    @JvmStatic
    fun shareImage(activity: Activity, shareApi: UMShareAPI, media: SHARE_MEDIA, file: File) {
        // The install check comes first, so a missing app gets the toast before any intent is
        // built. The package comes from the SHARE_MEDIA value, and the text is empty.
        if (shareApi.isInstall(activity, media)) send(activity, file.absolutePath, "", media.appPackage) else notInstalled(activity)
    }

    @JvmStatic
    fun openQQ(activity: Activity) {
        // A null launch intent means the package is not installed or has no launcher activity;
        // both cases get the toast.
        val intent = activity.packageManager.getLaunchIntentForPackage(QQ)
        if (intent == null) notInstalled(activity) else activity.startActivity(intent)
    }

    fun send(activity: Activity, path: String, text: String, targetPackage: String?) {
        val file = File(path)
        // The authority must match a FileProvider declared in the manifest, and the path must lie
        // under one of its configured roots. Otherwise getUriForFile throws
        // IllegalArgumentException, which reaches the caller.
        val uri: Uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        val intent = Intent(Intent.ACTION_SEND)
            .setType(if (file.extension.equals("mp4", true)) "video/*" else "image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .putExtra(Intent.EXTRA_TEXT, text)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            // In the chooser case the share text also serves as the chooser's title.
            if (targetPackage == null) {
                activity.startActivity(Intent.createChooser(intent, text))
            } else {
                activity.startActivity(intent.setPackage(targetPackage))
            }
        } catch (e: ActivityNotFoundException) {
            // Also reached when the pinned package is installed but has no activity that accepts
            // this send intent.
            notInstalled(activity)
        }
    }

    private fun notInstalled(activity: Activity) =
        Toast.makeText(activity, R.string.share_app_not_installed, Toast.LENGTH_SHORT).show()
}
