package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager

object NetworkUtils2 {

    /**
     * 判断网络连接是否有效，需要权限Manifest.permission.ACCESS_NETWORK_STATE
     */
    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(StringDecoder.decode("", "")) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
            && networkInfo.state == NetworkInfo.State.CONNECTED
    }


    /**
     * 判断是否连接WIFI
     */
    @Synchronized
    fun isWifiConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(StringDecoder.decode("", "")) as ConnectivityManager
        val info = connectivityManager.activeNetworkInfo
        if (info != null) {
            val type = info.type
            if (type == ConnectivityManager.TYPE_WIFI || type == ConnectivityManager.TYPE_ETHERNET) {
                return info.isConnected
            }
        }
        return false
    }

    fun getSimOperatorName2(context: Context): String {
        val telephonyManager = context.getSystemService(StringDecoder.decode("", "")) as TelephonyManager
        //查询网络运营商名字// 中国移动、中国联通、中国电信
        return telephonyManager.simOperatorName
    }

    /**
     * 获得当前网络类型
     */
    fun getNetworkType2(context: Context): Int {
        val connectivityManager = context.getSystemService(StringDecoder.decode("", "")) as ConnectivityManager
        val info = connectivityManager.getActiveNetworkInfo()
        if (info != null && info.isAvailable()) {
            val wifiInfo =
                connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            if (wifiInfo != null) {
                val wifiState = wifiInfo.getState()
                if (wifiState != null
                    && (NetworkInfo.State.CONNECTED == wifiState || NetworkInfo.State.CONNECTING == wifiState)
                ) {
                    return typeWifi
                }
            }
            val telephonyManager =
                context.getSystemService(StringDecoder.decode("", "")) as TelephonyManager
            when (telephonyManager.networkType) {
                TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT, 11 -> return type2G
                TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_UMTS -> return type3G

                TelephonyManager.NETWORK_TYPE_LTE -> return type4G

                else -> return typeOther
            }
        } else {
            return typeNone
        }
    }

    val typeNone = 0 // 没有网络

    val typeOther = 1 // 非wifi

    val typeWifi = 2 // wifi

    val type2G = 4 // 2g

    val type3G = 5 // 3g

    val type4G = 6 // 4g
}
