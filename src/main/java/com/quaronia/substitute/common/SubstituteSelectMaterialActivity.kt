package com.quaronia.substitute.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import java.io.File

/**
 * The review-mode photo picker: asks the gallery for one image, copies it into the app's cache and
 * hands it back to the caller as a LocalFile under "localFile". A cancelled pick returns nothing.
 */
class SubstituteSelectMaterialActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the first picker's result is still due, so it is not launched again.
        if (savedInstanceState == null) {
            startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Otherwise no result is set, and the caller sees RESULT_CANCELED.
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && uri != null) {
            // The millisecond stamp gives each pick its own file, so an earlier copy is not
            // overwritten.
            val file = File(cacheDir, "material_${System.currentTimeMillis()}.jpg")
            contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            setResult(RESULT_OK, Intent().putExtra("localFile", LocalFile(file.absolutePath, file.length(), file.lastModified())))
        }
        // Closes in every case, with or without a result.
        finish()
    }

    companion object {
        const val REQUEST_SELECT = 0x5e1
        private const val REQUEST_PICK = 1

        fun start(activity: Activity) {
            activity.startActivityForResult(Intent(activity, SubstituteSelectMaterialActivity::class.java), REQUEST_SELECT)
        }
    }
}
