package unnamed

import com.quaronia.finevideo.mvp.model.bean.HttpResult

/**
 * The config requests a screen's presenter makes for it: the request id of each result is the
 * path it came from, so the screen can tell the switch config (sys/config) from the app config
 * JSON (getMxConf) apart.
 */
object ApiConfig {
    interface TaskCallback {
        /**
         * A screen tells its config results apart by the ids passed here.
         */
        fun onTaskResult(id: String, resId: String, data: HttpResult<*>)
    }

    /**
     * The sys/config path, which results carry as their id.
     */
    @JvmStatic
    fun getConfigUrl(): String = WebUrlBuilder.sysConfig

    @JvmStatic
    fun getNewConfigUrl(): String = WebUrlBuilder.mxConf
}
