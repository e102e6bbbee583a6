/*
 * Provides a fixed catalogue of twelve hair styles that is built once on first use and shared
 * afterwards. Each entry carries a display name, a model id, a face id and a cover URL passed
 * through HostSetting.map. Callers reach it either through the lazy field or through
 * getHairStyleList, and both give back the same list object.
 */
package com.melreria.myx.substitute.hairstyle.data

import com.melreria.myx.substitute.hairstyle.bean.MiaoYanXiuHairStyleItem
import unnamed.HostSetting

object MiaoYanXiuHairStyleDataHelper {
    /**
     * JvmField exposes the Lazy wrapper itself as a static field, so Java callers get the Lazy and
     * must call getValue to build or read the list.
     */
    @JvmField
    val hairStyleList: Lazy<ArrayList<MiaoYanXiuHairStyleItem>> = lazy {
        // Kotlin's default lazy is synchronized, so concurrent first reads build the list only
        // once. Every later read returns that same ArrayList, so any change a caller makes to it
        // is seen by all other callers. In every entry the face id is the model id followed by _1.
        arrayListOf(
            MiaoYanXiuHairStyleItem(
                "长卷发", "mt_1703958255976603648","mt_1703958255976603648_1",
                HostSetting.map("https://media-bucket.example/images/20230919/2c33faf2e8ba4706b93f61b7b57b851d.jpg"),
            ),
            MiaoYanXiuHairStyleItem(
                "复古卷发", "mt_1690906172397617152","mt_1690906172397617152_1",
                HostSetting.map("https://cdn.media-host.example/images/20230814/e1683f777de747a190625b77d0ef7b73.jpg"),
            ),
            MiaoYanXiuHairStyleItem(
                "韩系刘海卷发", "mt_1690906213305573376","mt_1690906213305573376_1",
                HostSetting.map("https://cdn.media-host.example/images/20230814/49be050c19de45ddb5ef237878ef8562.jpg"),
            ),
            MiaoYanXiuHairStyleItem(
                "木马卷", "mt_1690906250144145408","mt_1690906250144145408_1",
                HostSetting.map("https://cdn.media-host.example/images/20230814/b02823b463ac47ad87e6558d38429357.jpg"),
            ),
            MiaoYanXiuHairStyleItem(
                "外翻卷", "mt_1690906316661612544","mt_1690906316661612544_1",
                HostSetting.map("https://cdn.media-host.example/images/20230814/c3694a0372b14fc887fab5ab0111141d.jpg"),
            ),
            MiaoYanXiuHairStyleItem(
                "中分短发", "mt_1697518102378733568","mt_1697518102378733568_1",
                HostSetting.map("https://media-bucket.example/images/20230901/7c0c71c16ea24740a9b1dd4fcf424ff7.jpg"),
            ),
            MiaoYanXiuHairStyleItem(
                "纹理内扣", "mt_1690906361876209664","mt_1690906361876209664_1",
                HostSetting.map("https://cdn.media-host.example/images/20230814/db5c531083a542b4b8db74c2ad8b627c.jpg"),
            ),
            MiaoYanXiuHairStyleItem(
                "中长卷发", "mt_1703958297726705664","mt_1703958297726705664_1",
                HostSetting.map("https://media-bucket.example/images/20230919/62bdea6a3d6a47e785f775cb8ea93fac.jpg"),
            ),
            MiaoYanXiuHairStyleItem(
                "四六分短发", "mt_1690906283799240704","mt_1690906283799240704_1",
                HostSetting.map("https://cdn.media-host.example/images/20230814/21fd5da06b4145fe8087a536b453c4c1.jpg"),
            ),
            MiaoYanXiuHairStyleItem(
                "二八侧分", "mt_1697517919406415872","mt_1697517919406415872_1",
                HostSetting.map("https://media-bucket.example/images/20230901/0f0ed0453cdd4a5d99ff925539e45cfc.jpg"),
            ),
            MiaoYanXiuHairStyleItem(
                "羊毛卷", "mt_1690906411594579968","mt_1690906411594579968_1",
                HostSetting.map("https://cdn.media-host.example/images/20230814/0ebf1f8090ef42ccb8a00d7f4724cc3f.jpg"),
            ),
            MiaoYanXiuHairStyleItem(
                "利落背头", "mt_1697517952347570176","mt_1697517952347570176_1",
                HostSetting.map("https://media-bucket.example/images/20230901/c5719f82c8a148f99b6247c92848b6aa.jpg"),
            )
        )
    }

    /**
     * Forces the lazy build on the first call and returns the shared list in the order written
     * above, so index i maps to the same style each time.
     */
    fun getHairStyleList(): ArrayList<MiaoYanXiuHairStyleItem> {
        return hairStyleList.value
    }
}
