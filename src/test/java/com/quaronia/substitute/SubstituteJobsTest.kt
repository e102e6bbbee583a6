package com.quaronia.substitute

import com.quaronia.finevideo.idleUntil
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.util.Base64
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import android.view.View
import com.alibaba.android.arouter.core.RouteRegistry
import com.alibaba.android.arouter.launcher.ARouter
import com.melreria.myx.substitute.R as MyxR
import com.melreria.myx.substitute.hairstyle.page.MiaoYanXiuHairStyleEditActivity
import com.melreria.myx.substitute.hairstyle.page.MiaoYanXiuHairStyleFragment
import com.melreria.myx.substitute.hairstyle.page.MiaoYanXiuHairStylePreviewActivity
import com.melreria.myx.substitute.main.MiaoYanXiuSubstituteMainActivity
import unnamed.SubstituteRouter
import com.melreria.myx.substitute.playway.bean.MiaoYanXiuPlayWayItemSaveState
import com.melreria.myx.substitute.playway.bean.MiaoYanXiuPlayWayItemType
import com.melreria.myx.substitute.playway.page.MiaoYanXiuPlayWayEditActivity
import com.melreria.myx.substitute.playway.page.MiaoYanXiuPlayWayPreviewActivity
import com.melreria.myx.substitute.playway.vm.MiaoYanXiuPlayWayEditVM
import com.quaronia.ad.SubstituteAdUtils
import com.quaronia.base.net.NetHelper
import com.quaronia.finevideo.AppContext
import com.quaronia.substitute.common.SubstituteSelectMaterialActivity
import com.quaronia.substitute.page.SubstituteMainActivity
import com.quaronia.substitute.page.SubstituteMineStyle1Fragment
import com.quaronia.substitute.product.high.HighAuditFragment
import com.quaronia.substitute.product.meili.MeiLiAuditFragment
import com.quaronia.substitute.product.qulian.QuLianSubstituteFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stub.StandIns
import unnamed.AdTestServer
import unnamed.AppBuildInfo
import java.io.File

/** The review-mode screens: product pages by id and route, hairstyle and play-way effects on the cloud stand-in, the back-press ad. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SubstituteJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Utils.init(app)
        StandIns.start()
        NetHelper.init(app)
    }

    /** A 60x40 photo made here: a colour gradient, saved as the gallery would hold it. */
    private fun photo(): File {
        val bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888)
        for (y in 0 until 40) for (x in 0 until 60) bitmap.setPixel(x, y, Color.rgb(x * 4, y * 5, 90))
        return File(app.cacheDir, "photo.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> start(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get() as T

    /** The picker started by [from]: the gallery hands it [photo], and its result goes back to [from]. */
    private fun pickPhoto(from: Activity, photo: File) {
        val pickerIntent = shadowOf(from).nextStartedActivityForResult.intent
        val picker = start<SubstituteSelectMaterialActivity>(pickerIntent)
        val gallery = shadowOf(picker).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, gallery.action)
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        assertTrue(picker.isFinishing)
        shadowOf(from).receiveResult(pickerIntent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    @Test
    fun eachProductIdReachesItsPage() {
        mapOf(
            "1410103" to MeiLiAuditFragment::class.java,
            "1410104" to QuLianSubstituteFragment::class.java,
            "1410108" to HighAuditFragment::class.java
        ).forEach { (productId, page) ->
            val intent = Intent(app, SubstituteMainActivity::class.java).putExtra(SubstituteMainActivity.productIdExtra, productId)
            val activity = Robolectric.buildActivity(SubstituteMainActivity::class.java, intent).setup().get()
            val shown = activity.supportFragmentManager.findFragmentById(R.id.fl_container)!!
            assertEquals(page, shown.javaClass)
            assertTrue(shown.childFragmentManager.fragments.single() is SubstituteMineStyle1Fragment)
        }
        val noId = Robolectric.buildActivity(SubstituteMainActivity::class.java, Intent(app, SubstituteMainActivity::class.java).putExtra("productId", ""))
            .setup().get()
        assertTrue(noId.isFinishing)

        // The MiaoYanXiu product is reached through its ARouter route, registered as AppContext.initRouter does.
        RouteRegistry.register()
        ARouter.init(app)
        SubstituteRouter.navigateToSubstitute("1410136")
        assertEquals(MiaoYanXiuSubstituteMainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** From the feminine play way's preview through the picker to its edit screen, with the feminine type tapped. */
    private fun playWayFeminine(photo: File): MiaoYanXiuPlayWayEditActivity {
        val preview = Robolectric.buildActivity(MiaoYanXiuPlayWayPreviewActivity::class.java,
            Intent(app, MiaoYanXiuPlayWayPreviewActivity::class.java).putExtra(MiaoYanXiuPlayWayPreviewActivity.EXTRA_TYPE, MiaoYanXiuPlayWayItemType.FEMININE))
            .setup().get()
        preview.getBinding().layoutStart.performClick()
        pickPhoto(preview, photo)
        val edit = start<MiaoYanXiuPlayWayEditActivity>(shadowOf(preview).nextStartedActivity)
        val list = edit.getBinding().rvTypes
        idleUntil { list.findViewHolderForAdapterPosition(2) != null }
        // ORIGIN, then the two gender types.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        return edit
    }

    @Test
    fun playWayMakesThePickedPhotoFeminineOnTheCloudAndSavesIt() {
        File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM).mkdirs()
        val edit = playWayFeminine(photo())
        val vm = ViewModelProvider(edit)[MiaoYanXiuPlayWayEditVM::class.java]
        // The stand-in's gender swap trades the photo's red and blue.
        idleUntil { vm.selectedItem == MiaoYanXiuPlayWayItemType.FEMININE && !vm.isLoading() && vm.positionLive.value == 2 }
        val result = Base64.decode(vm.getResultLiveData().value, Base64.NO_WRAP).let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(Color.rgb(90, 10 * 5, 20 * 4), result.getPixel(20, 10))

        edit.getBinding().saveButton.performClick()
        idleUntil { vm.getSaveStateLiveData().value != null }
        assertEquals(MiaoYanXiuPlayWayItemSaveState.SUCCESS, vm.getSaveStateLiveData().value)
        val saved = File(Environment.getExternalStorageDirectory(), "DCIM/DuoDuoTeXiao").listFiles()!!.single()
        assertEquals(60, saved.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }.width)
        assertFalse(vm.isUnsaved())
    }

    @Test
    fun aFailedConversionSaysSoAndFallsBackToTheOriginal() {
        val notAnImage = File(app.cacheDir, "note.png").apply { writeText("not a picture") }
        val edit = playWayFeminine(notAnImage)
        val vm = ViewModelProvider(edit)[MiaoYanXiuPlayWayEditVM::class.java]
        idleUntil { vm.getToastLiveData().value!!.isNotEmpty() && vm.positionLive.value == 0 }
        assertEquals("转换失败，请尝试使用其他图片", vm.getToastLiveData().value)
        assertEquals(MiaoYanXiuPlayWayItemType.ORIGIN, vm.selectedItem)
        assertEquals(Base64.encodeToString(notAnImage.readBytes(), Base64.NO_WRAP), vm.getResultLiveData().value)
    }

    @Test
    fun hairstyleFusesThePickedPhotoWithTheTemplateAndSavesIt() {
        // ImageLoader reads AppContext's low-memory flag; AppContext cannot start once per test here yet (S1).
        AppContext.instance = AppContext()
        File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM).mkdirs()
        val main = Robolectric.buildActivity(MiaoYanXiuSubstituteMainActivity::class.java).setup().get()
        main.getBinding().tabLayout.getTabAt(1)!!.select()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<MiaoYanXiuHairStyleFragment>().single()
        idleUntil { tab.binding.rvList.findViewHolderForAdapterPosition(0) != null }
        tab.binding.rvList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(MyxR.id.csl_main).performClick()
        val preview = start<MiaoYanXiuHairStylePreviewActivity>(shadowOf(app).nextStartedActivity)
        preview.binding.btnSelectMaterial.performClick()
        pickPhoto(preview, photo())

        val edit = start<MiaoYanXiuHairStyleEditActivity>(shadowOf(preview).nextStartedActivity)
        val vm = edit.viewModel
        // The first template is fused into the photo by the stand-in's face fusion, which tones it sepia.
        idleUntil { vm.selectedIndexLiveData.value == 1 && !vm.isLoading() }
        val result = Base64.decode(vm.resultLiveData.value, Base64.NO_WRAP).let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(Color.rgb(86, 77, 60), result.getPixel(20, 10))

        edit.binding.h.performClick()
        idleUntil { vm.saveStateLiveData.value != null }
        assertEquals(MiaoYanXiuPlayWayItemSaveState.SUCCESS, vm.saveStateLiveData.value)
        assertEquals(1, File(Environment.getExternalStorageDirectory(), "DCIM/MiaoYanXiu").listFiles()!!.size)
    }

    /** Under the product's own screen, the first back press shows the loaded back ad and the second one leaves. */
    private fun backPressShowsTheLoadedAdThenLeaves(productId: String) {
        AdTestServer.startSdk(app)
        val intent = Intent(app, SubstituteMainActivity::class.java).putExtra(SubstituteMainActivity.productIdExtra, productId)
        val activity = Robolectric.buildActivity(SubstituteMainActivity::class.java, intent).setup().get()
        val loaded = SubstituteAdUtils.javaClass.getDeclaredField("backAdLoaded").apply { isAccessible = true }
        idleUntil { loaded.getBoolean(SubstituteAdUtils) }
        @Suppress("DEPRECATION") activity.onBackPressed()
        assertFalse(activity.isFinishing)
        @Suppress("DEPRECATION") activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theFirstBackPressShowsTheLoadedAdThenLeaves() = backPressShowsTheLoadedAdThenLeaves("1410103")

    @Test
    fun product1410104LeavesOnTheBackPressAfterTheAd() {
        // The product id the back handling reads is the build's app id, which AppContext sets at start.
        val appId = AppBuildInfo.appId
        AppBuildInfo.setAppId("1410104")
        try {
            backPressShowsTheLoadedAdThenLeaves("1410104")
        } finally {
            AppBuildInfo.setAppId(appId)
        }
    }
}
