/*
 * Collects the identity sent with requests: device id, login token, user id, package name, app
 * version, phone model and OS version. create reads each from Android secure settings, the package
 * manager, build info and stored preferences. getRequestHeaderJson serializes that result with
 * Gson and parses the text back into a JSONObject.
 */
package com.quaronia.finevideo.http.header

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.google.gson.Gson
import org.json.JSONObject
import unnamed.AppConstants
import unnamed.PreferenceHelper

/**
 * The header sent with every request: who is asking (device, login token, user) and from which
 * app build and phone.
 */
class RequestHeader(
    val deviceId: String,
    val accessToken: String,
    val userId: String,
    val packageName: String,
    val appVersion: String,
    val phoneModel: String,
    val sysVersion: String
) {
    companion object {

        @JvmStatic
        fun create(context: Context): RequestHeader {
            // A failed package lookup gives null, which becomes an empty string below, so a header
            // is still built.
            val appVersion = try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: Exception) {
                null
            }
            // The device id, version, model and release each fall back to an empty string when
            // null.
            return RequestHeader(
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "",
                PreferenceHelper.getString(AppConstants.userTokenKey),
                PreferenceHelper.getString(AppConstants.currentUserIdKey),
                context.packageName,
                appVersion ?: "",
                Build.MODEL ?: "",
                Build.VERSION.RELEASE ?: ""
            )
        }

        /**
         * Calls create again each time, so the preferences are read anew and a token saved after
         * login appears in the next header.
         */
        @JvmStatic
        fun getRequestHeaderJson(context: Context): JSONObject = JSONObject(Gson().toJson(create(context)))
    }
}
