package com.quaronia.finevideo.vm

import android.graphics.Bitmap
import android.graphics.Color
import com.quaronia.finevideo.AppProcess
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The picker hands on only files that are pictures; anything else is refused with a message. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SelectMaterialVMTest {
    @get:Rule val process = AppProcess()

    @Test
    fun onlyReadablePicturesAreValid() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val vm = SelectMaterialVM(app)
        val picture = File(app.cacheDir, "face.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val text = File(app.cacheDir, "notes.png").apply { writeText("not a picture") }

        assertTrue(vm.isValidFile(LocalFile(picture.path, picture.length(), 0)))
        assertNull(vm.messages.value)
        assertFalse(vm.isValidFile(LocalFile(text.path, text.length(), 0)))
        assertFalse(vm.isValidFile(LocalFile()))
        assertEquals(app.getString(com.quaronia.finevideo.R.string.material_not_readable), vm.messages.value)
        assertFalse(vm.isProcessing())
        assertEquals(false, vm.loading.value)
    }
}
