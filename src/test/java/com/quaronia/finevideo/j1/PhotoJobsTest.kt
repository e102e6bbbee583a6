package com.quaronia.finevideo.j1

import com.quaronia.finevideo.idleUntil
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.util.Base64
import com.blankj.utilcode.util.Utils
import com.quaronia.finevideo.AppProcess
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.module.aieffect.cartoon.AIEffectCartoonViewModel
import com.quaronia.finevideo.module.detail.image_matting.vm.ImageMattingDetailVM
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.StandIns
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PhotoJobsTest {
    @get:Rule
    val process = AppProcess()

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Utils.init(app)
        StandIns.start()
    }

    /** The picked photo: a 64x48 gradient. */
    private fun photo(): File = File(app.cacheDir, "me.png").apply {
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)
        for (y in 0 until 48) for (x in 0 until 64) bitmap.setPixel(x, y, Color.rgb(x * 4, y * 5, 90))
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
        idleUntil("the unlock request") { vm.lockTypeData.value == 2 }
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(original, vm.resultPath.value)

        // The unlock page answered RESULT_OK: the edit page retries the selected style.
        vm.retrySelected()
        idleUntil("the cartoon") { vm.resultPath.value != original && vm.loadingState.value == false }
        val bytes = Base64.decode(vm.resultPath.value, Base64.NO_WRAP)
        val result = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(64, result.width)
        // The cartoon stand-in flattens every colour channel to multiples of 64.
        assertEquals(0, Color.red(result.getPixel(40, 30)) % 64)
        assertEquals(Color.rgb(128, 128, 64), result.getPixel(40, 30))
    }

    /**
     * Portrait cut-out: the picked photo is segmented by the cloud and the cut-out saved to the album, through the
     * detail page's VM (the page itself stops at its tab colours, whose hidden strings are empty).
     */
    @Test
    fun portraitIsCutOutAndSaved() {
        val vm = ImageMattingDetailVM()
        vm.segmentPortraitPic(photo().path)
        idleUntil("the cut-out") { !vm.getResultImageLive().value.isNullOrEmpty() }
        val saved = BitmapFactory.decodeFile(vm.getResultImageLive().value)
        // Inside the portrait the photo stays; the corners are cut away.
        assertEquals(Color.rgb(32 * 4, 24 * 5, 90), saved.getPixel(32, 24))
        assertEquals(0, Color.alpha(saved.getPixel(0, 0)))
    }
}
