/*
 * Uses the UMeng social SDK to fetch a user's profile from a third-party platform and turn it into
 * a LoginRequest. fetchUserInfo first deletes any stored authorization for the platform and then
 * asks for platform info. Its listener builds the LoginRequest on success and forwards cancel and
 * error to the optional ShareCallback.
 */
package unnamed

import android.app.Activity
import com.quaronia.finevideo.http.bean.LoginRequest
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 分享帮助类
 */
object ShareHelper {

    /**
     * loginType, token and openId go unchanged into the LoginRequest; with a null shareCallback
     * every outcome is dropped.
     */
    fun fetchUserInfo(
        activity: Activity,
        loginType: Int,
        token: String?,
        openId: String? = null,
        shareMedia: SHARE_MEDIA,
        shareCallback: ShareCallback?,
    ) {
        //清除登录状态
        UMShareAPI.get(activity).deleteOauth(activity, shareMedia, null)
        UMShareAPI.get(activity).getPlatformInfo(activity, shareMedia, object : UMAuthListener {
            override fun onStart(share_media: SHARE_MEDIA) {}
            override fun onComplete(share_media: SHARE_MEDIA, action: Int, map: Map<String, String>) {
                val uid = map["uid"]
                // Maps the platform's gender text to 1 for male and 2 for female; any other value,
                // including a missing key, becomes 0.
                val sex = when (map["gender"]) {
                    "男" -> {
                        "1"//男
                    }
                    "女" -> {
                        "2" //女
                    }
                    else -> {
                        "0" //未知
                    }
                }
                // Each profile field is read by key and is null when absent; unionId comes from
                // the map's openid entry, while openId stays the caller's argument.
                shareCallback?.onSuccess(
                    LoginRequest(
                        type = loginType,
                        token = token,
                        openId = openId,
                        avatar = map["iconurl"],
                        unionId = map["openid"],
                        uid = uid,
                        sex = sex,
                        name = map["name"],
                        language = map["language"],
                        city = map["city"],
                        province = map["province"],
                        country = map["country"]
                    )
                )
            }

            override fun onCancel(share_media: SHARE_MEDIA, action: Int) {
                shareCallback?.onCancel(share_media,action)
            }

            override fun onError(share_media: SHARE_MEDIA, action: Int, throwable: Throwable) {
                shareCallback?.onError(share_media,action,throwable)
            }
        })
    }


    /**
     * Asks the SDK whether the platform's app is installed on this device.
     */
    fun isPlatformInstalled(activity: Activity,shareMedia: SHARE_MEDIA):Boolean= UMShareAPI.get(activity).isInstall(activity,shareMedia)


    /**
     * Receives exactly one of the three listener outcomes per fetchUserInfo call.
     */
    interface ShareCallback {
        fun onError(share_media: SHARE_MEDIA, action: Int, t: Throwable)
        fun onCancel(share_media: SHARE_MEDIA, action: Int)
        fun onSuccess(loginRequest: LoginRequest)
    }
}
