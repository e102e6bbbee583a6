package unnamed

import android.app.Activity
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.GsonBuilder
import com.quaronia.finevideo.mvp.model.bean.ConfigJson
import com.quaronia.finevideo.mvp.model.bean.ConfigJsonNew
import com.quaronia.finevideo.mvp.model.bean.ExtraJson
import com.quaronia.finevideo.mvp.model.bean.ImageConfigJson
import com.quaronia.finevideo.mvp.model.bean.ImageUIJson
import com.quaronia.finevideo.mvp.model.bean.Material
import com.quaronia.finevideo.mvp.model.bean.TextUIJson
import com.quaronia.finevideo.mvp.model.bean.UIJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.util.Collections
import org.json.JSONObject

object JsonConfigLoader {
    fun loadConfig(jsonPath: String): ConfigJson? {
        val jsonText = FileUtil.readString(jsonPath)
        if (TextUtils.isEmpty(jsonText)) return null
        Logger.d(StringCipher.decrypt("", "") + jsonText)
        val moshi: Moshi = Moshi.Builder().build()
        val adapter: JsonAdapter<ConfigJson> = moshi.adapter(ConfigJson::class.java)
        var configJson: ConfigJson? = null
        try {
            configJson = adapter.fromJson(jsonText)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return configJson
    }

    // Converts the newer config format into a ConfigJson
    fun parseConfigNew(jsonString: String): ConfigJson? {
        if (TextUtils.isEmpty(jsonString)) return null
        Logger.d(StringCipher.decrypt("", "") + jsonString)
        val ConfigJsonNewadapter: JsonAdapter<ConfigJsonNew> = Moshi.Builder().build().adapter(ConfigJsonNew::class.java)
        var ConfigJsonNewNew: ConfigJsonNew? = null
        try {
            ConfigJsonNewNew = ConfigJsonNewadapter.fromJson(jsonString)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (ConfigJsonNewNew == null) return null
        val configJson = ConfigJson()
        configJson.fps = ConfigJsonNewNew.getFps()
        configJson.snap = ConfigJsonNewNew.getSnap()
        val assets = ArrayList<ConfigJson.Assets>()
        val assetBeans = ConfigJsonNewNew.assets
        if (assetBeans != null) {
            for (bean in assetBeans) {
                if (configJson.size == null) {
                    if (ConfigJsonNewNew.getUi_group() != null) {
                        if (ConfigJsonNewNew.getUi_group().size > 0) {
                            configJson.size = ConfigJsonNewNew.getUi_group().get(0).size
                        }
                    }
                }
                if (bean != null) {
                    if (bean.ui != null) {
                        val asset = ConfigJson.Assets()
                        asset.duration = bean.ui.duration
                        asset.assetIndex = bean.ui.index
                        asset.group = bean.ui.group
                        asset.link = bean.ui.link
                        asset.uiIndex = bean.ui.index
                        asset.uiFile = bean.ui.f
                        asset.key = bean.key
                        asset.name = bean.name
                        asset.type = if (bean.ui.type == 2) 4 else bean.ui.type
                        asset.ui = bean.ui
                        bean.ui.editSize
                        assets.add(asset)
                    }
                }
            }
        }
        configJson.assets = assets
        return configJson
    }

    fun loadImageConfig(jsonPath: String): ImageConfigJson? {
        val jsonText = FileUtil.readString(jsonPath)
        if (TextUtils.isEmpty(jsonText)) return null
        Logger.d(StringCipher.decrypt("", "") + jsonText)
        return GsonBuilder().setLenient().create().fromJson(jsonText, ImageConfigJson::class.java)
    }

    fun loadExtraJson(activity: Activity, jsonPath: String, node: String): ExtraJson? {
        val jsonText = FileUtil.readString(jsonPath)
        if (!TextUtils.isEmpty(jsonText)) {
            try {
                val jsonObject = JSONObject(jsonText)
                if (jsonObject.has(node)) {
                    val adapter: JsonAdapter<ExtraJson> = Moshi.Builder().build().adapter(ExtraJson::class.java)
                    Logger.d(StringCipher.decrypt("", "") + jsonObject.getString(node))
                    return adapter.fromJson(jsonObject.getString(node))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (!AdStateManager.isLocked) {
            return null
        }
        activity.runOnUiThread(object : Runnable {
            override fun run() {
                showToast()
            }
        })
        return null
    }

    fun loadUIJson(type: Int, jsonPath: String, node: String): UIJson? {
        val jsonText = FileUtil.readString(jsonPath)
        if (TextUtils.isEmpty(jsonText)) return null
        val jsonObject = JSONObject(jsonText)
        var imageUIJson: UIJson? = null
        if (jsonObject.has(node)) {
            val moshi: Moshi = Moshi.Builder().build()
            if (type == 1 || type == 3) {
                imageUIJson = moshi.adapter(ImageUIJson::class.java).fromJson(jsonObject.getString(node))!!
                Logger.d(StringCipher.decrypt("", "") + jsonObject.getString(node))
            } else if (type == 4) {
                imageUIJson = moshi.adapter(TextUIJson::class.java).fromJson(jsonObject.getString(node))!!
            }
        }
        return imageUIJson
    }

    // True when both lists are non-empty, of equal size and equal element by element
    fun sameLinks(link1: List<Int>?, link2: List<Int>?): Boolean {
        var same = false
        if (link1 != null && link2 != null && link1.size > 0 && link1.size == link2.size) {
            same = true
            link1.forEachIndexed { i, intValue ->
                if (!same || link2[i] != intValue) {
                    same = false
                } else {
                    same = true
                }
            }
        }
        return same
    }

    @JvmStatic
    fun showToast() {
        ToastUtils.showShort(StringCipher.decrypt("", ""))
    }

    fun sortLayers(list: MutableList<ImageConfigJson.LayersBean?>) {
        Collections.sort(list, Comparator { o1: ImageConfigJson.LayersBean?, o2: ImageConfigJson.LayersBean? ->
            JsonConfigLoader.compareLayers(
                o1,
                o2
            )
        })
    }

    // Orders by z-index; null entries compare as equal
    @JvmStatic
    fun compareLayers(o1: ImageConfigJson.LayersBean?, o2: ImageConfigJson.LayersBean?): Int {
        if (o1 != null && o2 != null) {
            if (o1.zIndex < o2.zIndex) return -1
            if (o1.zIndex > o2.zIndex) return 1
        }
        return 0
    }

    fun sortMaterials(list: List<Material?>) {
        Collections.sort(list, Comparator { o1: Material?, o2: Material? ->
            JsonConfigLoader.compareMaterials(
                o1,
                o2
            )
        })
    }

    // Orders by group, then by ui index; null entries compare as equal
    @JvmStatic
    fun compareMaterials(o1: Material?, o2: Material?): Int {
        if (o1 != null && o2 != null) {
            if (o1.group >= o2.group) {
                if (o1.group != o2.group || o1.uiIndex >= o2.uiIndex) {
                    if (o1.group <= o2.group) {
                        if (o1.group != o2.group || o1.uiIndex <= o2.uiIndex) {
                            return 0
                        }
                    }
                    return 1
                }
            }
            return -1
        }
        return 0
    }

    fun sortAssets(list: MutableList<ConfigJson.Assets?>) {
        Collections.sort(list, Comparator { o1: ConfigJson.Assets?, o2: ConfigJson.Assets? ->
            JsonConfigLoader.compareAssets(
                o1,
                o2
            )
        })
    }

    // Orders by group, then by ui index; null entries compare as equal
    @JvmStatic
    fun compareAssets(o1: ConfigJson.Assets?, o2: ConfigJson.Assets?): Int {
        if (o1 != null && o2 != null) {
            if (o1.group >= o2.group) {
                if (o1.group != o2.group || o1.uiIndex >= o2.uiIndex) {
                    if (o1.group <= o2.group) {
                        if (o1.group != o2.group || o1.uiIndex <= o2.uiIndex) {
                            return 0
                        }
                    }
                    return 1
                }
            }
            return -1
        }
        return 0
    }
}
