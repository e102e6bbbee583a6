package com.quaronia.finevideo.j1

import com.quaronia.finevideo.idleUntil
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Environment
import android.os.Looper
import android.util.Base64
import android.app.Activity
import android.content.Intent
import com.quaronia.finevideo.AppProcess
import com.quaronia.finevideo.R
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.module.aieffect.allagegeneration.AIEffectAllAgeGenerationEditActivity
import com.quaronia.finevideo.module.aieffect.cartoon.AIEffectCartoonViewModel
import com.quaronia.finevideo.module.aieffect.consts.VolcEngineSaveState
import com.quaronia.finevideo.module.aieffect.styletrans.AIEffectStyleTransViewModel
import com.quaronia.finevideo.module.aieffect.hairstyle.page.AIEffectHairStyleEditActivity
import com.quaronia.finevideo.module.aieffect.hairstyle.page.AIEffectHairStyleGuideActivity
import com.quaronia.finevideo.module.aieffect.hairstyle.vm.AIEffectHairStyleChildVM
import com.quaronia.finevideo.module.aieffect.hairstyle.vm.AIEffectHairStyleVM
import com.quaronia.finevideo.module.detail.image_matting.vm.ImageMattingDetailVM
import com.quaronia.finevideo.module.fuseface.page.FuseFaceDetailFragment
import com.quaronia.finevideo.module.fuseface.page.FuseFaceResultActivity
import com.quaronia.finevideo.module.making.VipOrAdUnLockPageActivity
import com.quaronia.finevideo.module.babypredict.BabyPredictVipOrAdUnLockPageActivity
import com.quaronia.finevideo.module.detail.baby.BabyPredictDetailActivity
import com.quaronia.finevideo.module.making.BabyPredictEditActivity
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import androidx.appcompat.app.AppCompatActivity
import com.quaronia.finevideo.ui.activity.AIEffectPreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.StandIns
import unnamed.StringDecoder
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PhotoJobsTest {
    @get:Rule
    val process = AppProcess()

    /**
     * This is a getter because Robolectric makes a new application for every test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StandIns.start()
    }

    /** The picked photo: a 64x48 gradient. */
    private fun photo(): File = File(app.cacheDir, "me.png").apply {
        // Pixel (x, y) is rgb(4x, 5y, 90). For example, (40, 30) is (160, 150, 90). Values top out
        // at 252 and 235, within 255.
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)
        for (y in 0 until 48) for (x in 0 until 64) bitmap.setPixel(x, y, Color.rgb(x * 4, y * 5, 90))
        // PNG is lossless, so the decoded pixels match the ones set, and the exact colour checks
        // rely on that.
        writeBytes(ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray())
    }

    /**
     * The lock rule and the cartoon effect, through the edit page's VM (the page's style list stops at its item border,
     * whose hidden colours are empty): a locked style asks for its unlock and is not made; once unlocked it is.
     */
    @Test
    fun lockedCartoonStyleIsMadeOnlyAfterItsUnlock() {
        val vm = AIEffectCartoonViewModel()
        // The edit page hands the picked photo to its VM as Base64.
        val original = Base64.encodeToString(photo().readBytes(), Base64.NO_WRAP)
        vm.saveResultPath(original)
        val locked = AIEffectClassifyInfoItem(1, "e12", "3D", "", "3d", "", 2, null, 0, 2)

        vm.prepareClassifyItem(locked)
        // The VM asking for the unlock is the sign that the style counted as locked.
        idleUntil("the unlock request") { vm.lockTypeData.value == 2 }
        // The pause and one more idle let any late work land. The unchanged result then shows that
        // nothing was made, not that it was still running.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(original, vm.resultPath.value)

        // The unlock page answered RESULT_OK: the edit page retries the selected style.
        vm.retrySelected()
        // Both must hold: a changed result alone may come while loading is still on.
        idleUntil("the cartoon") { vm.resultPath.value != original && vm.loadingState.value == false }
        val bytes = Base64.decode(vm.resultPath.value, Base64.NO_WRAP)
        val result = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(64, result.width)
        // The cartoon stand-in flattens every colour channel to multiples of 64.
        assertEquals(0, Color.red(result.getPixel(40, 30)) % 64)
        // The photo's (160, 150, 90) flattened to multiples of 64 gives (128, 128, 64).
        assertEquals(Color.rgb(128, 128, 64), result.getPixel(40, 30))
    }

    /**
     * Style transfer through the edit page's VM: the photo the page keeps as Base64 is uploaded to the Baidu stand-in.
     * The style name is a hidden string, empty here, so the stand-in's colour shift for it is 0.
     */
    @Test
    fun styleTransferUploadsTheKeptPhoto() {
        val vm = AIEffectStyleTransViewModel()
        val original = Base64.encodeToString(photo().readBytes(), Base64.NO_WRAP)
        vm.saveResultPath(original)
        // This item has no lock, so the transfer runs at once, with no unlock asked.
        vm.prepareClassifyItem(AIEffectClassifyInfoItem(9, "e91", "油画", "", "oil", "", 0, null, 0, 0))
        idleUntil("the style transfer") { vm.resultPath.value != original && vm.loadingState.value == false }
        val bytes = Base64.decode(vm.resultPath.value, Base64.NO_WRAP)
        // With a shift of 0, the pixel is the photo's own (160, 150, 90).
        assertEquals(Color.rgb(40 * 4, 30 * 5, 90), BitmapFactory.decodeByteArray(bytes, 0, bytes.size).getPixel(40, 30))
    }

    /**
     * Portrait cut-out: the picked photo is segmented by the cloud and the cut-out saved to the album, through the
     * detail page's VM (the page itself stops at its tab colours, whose hidden strings are empty).
     */
    @Test
    fun portraitIsCutOutAndSaved() {
        val vm = ImageMattingDetailVM()
        // The cut-out takes the photo's file path, not the Base64 the effect VMs keep.
        vm.segmentPortraitPic(photo().path)
        idleUntil("the cut-out") { !vm.getResultImageLive().value.isNullOrEmpty() }
        // The centre pixel (32, 24) of the photo is (128, 120, 90).
        val saved = BitmapFactory.decodeFile(vm.getResultImageLive().value)
        // Inside the portrait the photo stays; the corners are cut away.
        assertEquals(Color.rgb(32 * 4, 24 * 5, 90), saved.getPixel(32, 24))
        assertEquals(0, Color.alpha(saved.getPixel(0, 0)))
    }

    /** Taps [button], picks [photo] in the photo picker it opens, and gives the activity started last. */
    private fun pickPhotoFrom(activity: Activity, button: Int, photo: File): Intent {
        activity.findViewById<android.view.View>(button).performClick()
        // The picker may open only after the click's async work. Peeking does not consume it, so
        // the next line still gets it.
        idleUntil("the photo picker") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1028, pick.requestCode)
        // The extra key comes from the same StringDecoder call the app uses, so the test needs no
        // literal for it.
        val result = Intent().putExtra(StringDecoder.decode("", ""), LocalFile(photo.path, photo.length(), 0L))
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, result)
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Hairstyle try-on from its guide page; past the guide, through the edit page's VMs (the page stops at its tab
     * colours, whose hidden strings are empty): the hairstyle tab's styles, one tapped, fused by the cloud, saved.
     */
    @Test
    fun hairStyleIsTriedOnAndSaved() {
        // The permission is granted beforehand, so the guide goes straight to the picker instead
        // of asking.
        shadowOf(app).grantPermissions(StringDecoder.decode("", "")) // the guide's photo permission, a hidden string
        val guide = Robolectric.buildActivity(AIEffectHairStyleGuideActivity::class.java).setup().get()
        val picked = photo()
        val intent = pickPhotoFrom(guide, R.id.iv_btn_bottom, picked)
        assertEquals(AIEffectHairStyleEditActivity::class.java.name, intent.component?.className)
        // The edit page's VM is fed the intent the guide started, as the page itself would be.
        val hair = AIEffectHairStyleVM().apply { loadFromIntent(intent) }
        val original = Base64.encodeToString(picked.readBytes(), Base64.NO_WRAP)
        idleUntil("the hairstyle tabs") { !hair.classifyListLiveData.value.isNullOrEmpty() }

        // As the page builds a tab, and the tab's item click on a free style.
        val tab = hair.classifyListLiveData.value!!.last()
        val child = AIEffectHairStyleChildVM()
        child.setArguments(tab.id!!, hair.selectedClassifyId, hair.intentTemplateId, hair.faceShape, true)
        child.bindHairStyleVM(hair)
        child.fetchStyleList()
        // More than one, because the list also holds placeholderItem.
        idleUntil("the styles") { (child.getStyleList().value?.size ?: 0) > 1 }
        val style = child.getStyleList().value!!.first { it.lockType == 0 && it != child.placeholderItem }
        child.selectedItem = style
        // A free style counts as unlocked, so reapplying makes it without an unlock page.
        assertTrue(child.checkUnlocked(style))
        child.reapplySelected()
        idleUntil("the new hairstyle") { hair.imagePathLiveData.value.let { it != null && it != original } && !hair.isLoading }

        val bytes = Base64.decode(hair.imagePathLiveData.value, Base64.NO_WRAP)
        // (195, 173, 135) is the common sepia matrix applied to the photo's (160, 150, 90),
        // rounded down.
        val result = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // The face-fusion stand-in tints the uploaded photo sepia.
        assertEquals(Color.rgb(195, 173, 135), result.getPixel(40, 30))
        // On a phone the public DCIM folder the VM makes is the one it saves into; Robolectric keeps two roots apart.
        val album = File(Environment.getExternalStorageDirectory(), "DCIM/FineVideo").apply { mkdirs() }
        // The album folder made above must exist before the save, and single() below needs it to
        // hold only this picture.
        hair.saveFaceImage()
        idleUntil("the save") { hair.saveStateLiveData.value != null }
        assertEquals(VolcEngineSaveState.SUCCESS, hair.saveStateLiveData.value)
        assertEquals(Color.rgb(195, 173, 135), BitmapFactory.decodeFile(album.listFiles()!!.single().path).getPixel(40, 30))
    }

    /** An AI-effect preview: the picked photo goes, through AIEffectLauncher, to the edit page of the effect's type. */
    @Test
    fun previewOpensTheEditPageOfItsEffect() {
        // The preview is started from a plain activity. Its started intent then builds the
        // preview, so the preview gets the extras that start puts in.
        AIEffectPreviewActivity.start(Robolectric.buildActivity(Activity::class.java).setup().get(), 3)
        val preview = Robolectric.buildActivity(AIEffectPreviewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val picked = photo()
        val edit = pickPhotoFrom(preview, R.id.tv_make, picked)
        assertEquals(AIEffectAllAgeGenerationEditActivity::class.java.name, edit.component?.className)
        // The LocalFile travels under the same key PlayerTest passes it under.
        assertEquals(picked.path, (edit.getSerializableExtra("+0JkOnDqQnjy\n") as LocalFile).path)
    }

    /**
     * Photo face fusion: a locked template's make button asks for the unlock first; once unlocked, the picked photo
     * is fused by the cloud, saved, and handed to the result page. The detail page's fragment is hosted on its own:
     * FuseFaceDetailActivity reads its index, source and list under one hidden extra key and shows its error page,
     * and FuseFaceResultActivity stops at its hidden status-bar colour (Color.parseColor("")).
     */
    @Test
    fun lockedPhotoTemplateIsUnlockedFusedAndSaved() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The template is set by id. The wait below is for the VM to load its detail.
        val fragment = FuseFaceDetailFragment.createFragment("", 0, 0).apply { setDetailOrId("t103", null) }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idleUntil("the template") { fragment.viewModel.getVideoDetail().value != null }
        // The template is locked, so the make button's first start is the unlock page, not the
        // picker.
        host.findViewById<android.view.View>(R.id.tv_make).performClick()
        val unlock = shadowOf(host).nextStartedActivityForResult
        assertEquals(VipOrAdUnLockPageActivity::class.java.name, unlock.intent.component?.className)

        // An unlock answered with RESULT_OK makes the fragment open the photo picker.
        shadowOf(host).receiveResult(unlock.intent, Activity.RESULT_OK, Intent())
        val pick = shadowOf(host).nextStartedActivityForResult
        // After this, peekNextStartedActivity below sees only what the picked photo leads to.
        shadowOf(host).clearNextStartedActivities() // the unlock page and the picker
        val picked = LocalFile(photo().path, 0L, 0L)
        // The save needs the album folder to exist first.
        File(Environment.getExternalStorageDirectory(), "DCIM/FineVideo").mkdirs() // the album, as in the hairstyle test
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra(StringDecoder.decode("", ""), picked))
        idleUntil("the result page") { shadowOf(host).peekNextStartedActivity() != null }
        val result = shadowOf(host).nextStartedActivity
        assertEquals(FuseFaceResultActivity::class.java.name, result.component?.className)
        // The face-fusion stand-in tints the photo sepia; the fused picture is saved where the result page opens it.
        assertEquals(Color.rgb(195, 173, 135), BitmapFactory.decodeFile(result.getStringExtra("")).getPixel(40, 30))
    }

    /**
     * Baby prediction: from its detail page to the photo page, the father's and the mother's photo picked; a user
     * without VIP is sent to the unlock page before anything is made. (Past the unlock, the VM picks the father's and
     * mother's templates by their hidden member tags, which no template on the stand-in carries.)
     */
    @Test
    fun babyPredictionTakesTwoPhotosAndAsksForItsUnlock() {
        val detail = Robolectric.buildActivity(BabyPredictDetailActivity::class.java).setup().get()
        detail.findViewById<android.view.View>(R.id.iv_start_predict).performClick()
        val edit = Robolectric.buildActivity(BabyPredictEditActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // Father and mother have their own request codes, 1028 and 1029. Each photo is copied to
        // its own file, so the two paths can be told apart below.
        val photos = listOf(R.id.iv_father to 1028, R.id.iv_mother to 1029).map { (button, requestCode) ->
            edit.findViewById<android.view.View>(button).performClick()
            val pick = shadowOf(edit).nextStartedActivityForResult
            assertEquals(requestCode, pick.requestCode)
            val picked = File(app.cacheDir, "$requestCode.png").also { photo().copyTo(it, true) }
            shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("", LocalFile(picked.path, 0L, 0L)))
            picked.path
        }
        // Order matters: the father's photo must land in primaryFile and the mother's in
        // secondaryFile.
        assertEquals(photos, listOf(edit.viewModel.primaryFile?.path, edit.viewModel.secondaryFile?.path))

        edit.findViewById<android.view.View>(R.id.tv_start).performClick()
        val unlock = shadowOf(edit).nextStartedActivityForResult
        assertEquals(BabyPredictVipOrAdUnLockPageActivity::class.java.name, unlock.intent.component?.className)
        // 1041 is the request code the unlock page is started under.
        assertEquals(1041, unlock.requestCode)
    }
}
