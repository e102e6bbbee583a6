/*
 * Holds the preview page's state for a made template and runs its exports. initFromIntent parses
 * the making-info JSON and publishes the private output path, or posts an error when that file is
 * not valid. Saving, sharing and wallpaper each set exportType and report through saveResult.
 * Saving and sharing copy the private file into a public one once and reuse it after that, and
 * saving waits until setAutoSave(true). buildExportJson then clones the making info with the last
 * export type for the next page.
 */
package com.quaronia.finevideo.module.preview.vm

import android.app.Application
import android.content.Intent
import android.media.MediaScannerConnection
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.AddPreviewNumRequest
import com.quaronia.finevideo.module.detail.face.bean.FaceMakingExportType
import com.quaronia.finevideo.module.detail.face.bean.FaceMakingInfo
import com.quaronia.finevideo.module.preview.TemplatePreviewActivity
import com.quaronia.finevideo.utils.FileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActivityEventTracker
import unnamed.StringDecoder
import unnamed.UserVipManager

/**
 * The template preview's state: the made template (its making info, given as JSON by the making page), and its
 * export to the gallery, to sharing or to the wallpaper. The copy into the gallery is what each export waits for.
 */
class TemplatePreviewVM(application: Application) : AndroidViewModel(application) {
    /**
     * Holds the raw making-info JSON read from the intent, not a file path.
     */
    var templatePath: String = ""
        private set
    var faceMakingInfo: FaceMakingInfo? = null
        private set
    var isFreeUseAvailable = false
        private set
    var isPaidUser = false
        private set
    var exportType = FaceMakingExportType.STORE_TO_DCIM
        private set

    /** The price the purchase retention dialog offers; the page sets none. */
    var duration: Double = 0.0
    val trackKey: String = StringDecoder.decode("", "")

    val privatePathData = MutableLiveData<String>()
    val errorData = MutableLiveData<String>()
    val saveResult = MutableLiveData<Boolean>()
    val previewPathData = MutableLiveData<String?>()

    /**
     * autoSave gates saveToDcim, and pendingSave records a save that was asked for while autoSave
     * was off.
     */
    private var ready = true
    private var autoSave = false
    private var pendingSave = false

    /** A video template (from the home lists) plays; a picture template shows as a picture. */
    val isSourceFromHome: Boolean get() = faceMakingInfo?.isVideo == true
    val privateOutputPath: String get() = faceMakingInfo?.privateOutputFilePath.orEmpty()
    val previewFilePath: String get() = faceMakingInfo?.publicOutputFilePath.orEmpty()

    fun initFromIntent(intent: Intent) {
        // The two booleans come from the EXTRA_FROM_SOURCE and EXTRA_DRAFT_ID keys; a missing
        // extra reads as false.
        templatePath = intent.getStringExtra(TemplatePreviewActivity.EXTRA_TEMPLATE_PATH).orEmpty()
        isFreeUseAvailable = intent.getBooleanExtra(TemplatePreviewActivity.EXTRA_FROM_SOURCE, false)
        isPaidUser = intent.getBooleanExtra(TemplatePreviewActivity.EXTRA_DRAFT_ID, false)
        // Malformed JSON leaves faceMakingInfo null instead of throwing, which makes every derived
        // path empty.
        faceMakingInfo = try {
            Gson().fromJson(templatePath, FaceMakingInfo::class.java)
        } catch (e: Exception) {
            null
        }
        // An invalid private file posts the error and stops, so privatePathData is never set for
        // it.
        if (!FileUtils.isValidFile(privateOutputPath)) {
            errorData.value = StringDecoder.decode("", "")
            return
        }
        privatePathData.value = privateOutputPath
        // For non-VIP users the preview path is set to null explicitly.
        if (!UserVipManager.isVip()) previewPathData.value = null
    }

    fun addExposureNum() {
        val templateId = faceMakingInfo?.templateId ?: return
        RetrofitHelper.instance.post(StringDecoder.decode("", ""), AddPreviewNumRequest(templateId))
    }

    fun setReady(ready: Boolean) {
        this.ready = ready
    }

    fun setPaidUser(paid: Boolean) {
        isPaidUser = paid
    }

    fun setVipPurchased(purchased: Boolean) {
        isPaidUser = purchased
    }

    /** While the page is away, a save asked for (by a returning page) waits until it shows again. */
    fun setAutoSave(enabled: Boolean) {
        autoSave = enabled
        // Example: saveToDcim with autoSave off sets pendingSave, and a later setAutoSave(true)
        // clears it and saves once. Several saves asked for while it is off still give one save.
        if (enabled && pendingSave) {
            pendingSave = false
            saveToDcim()
        }
    }

    fun saveToDcim() {
        if (!autoSave) {
            pendingSave = true
            return
        }
        export(FaceMakingExportType.STORE_TO_DCIM)
    }

    fun shareToSocial() = export(FaceMakingExportType.SHARE)

    fun setAsWallpaper() {
        exportType = FaceMakingExportType.SET_WALLPAPER
        // No copy is made; the result is whether the private file is valid.
        saveResult.value = FileUtils.isValidFile(privateOutputPath)
    }

    fun setWallpaperWithPreview() {
        exportType = FaceMakingExportType.SET_WALLPAPER_THOUGH_PREVIEW
        // Always reports success.
        saveResult.value = true
    }

    /** Copies the made file into the app's gallery folder once, tells the media scanner, then reports the result. */
    private fun export(type: FaceMakingExportType) {
        // exportType is set before the early returns, so buildExportJson reflects the last request
        // even when no copy happens.
        exportType = type
        val info = faceMakingInfo ?: return
        // A public file from an earlier copy is reused and reported as success without copying
        // again.
        if (FileUtils.isValidFile(info.publicOutputFilePath)) {
            saveResult.value = true
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // The public name keeps the private file's extension; for example, out.mp4 gives a
            // generated name ending in .mp4.
            val suffix = "." + File(info.privateOutputFilePath).extension
            val publicPath = FileUtils.generateFileName(suffix)
            val copied = FileUtils.copyFile(File(info.privateOutputFilePath), publicPath)
            // Only a successful copy records the public path and asks the media scanner to index
            // it; a failed copy posts false.
            if (copied) {
                info.publicOutputFilePath = publicPath
                MediaScannerConnection.scanFile(getApplication(), arrayOf(publicPath), null, null)
            }
            saveResult.postValue(copied)
        }
    }

    fun buildExportJson(): String {
        // Returns an empty string when no making info was parsed.
        val info = faceMakingInfo ?: return ""
        return Gson().toJson(info.clone(exportType, info.hasWatermark))
    }

    fun trackTemplateClick(button: String) =
        ActivityEventTracker.trackPopupClickWithPay(trackKey, button, null, null, ActivityEventTracker.getCurrentTrackInfo())

    fun trackPreviewShown() = ActivityEventTracker.trackPurchaseOrder(trackKey)

    fun reportTemplateEvent(event: String) {
        // Skipped when there is no current track info.
        ActivityEventTracker.getCurrentTrackInfo()?.let { ActivityEventTracker.trackShare(event, it, trackKey) }
    }

    fun reportExport(event: String) =
        ActivityEventTracker.trackActivityTemplateResult(event, ActivityEventTracker.getCurrentTrackInfo())

    fun reportExportResult(success: Boolean, reason: String?) = ActivityEventTracker.trackOrderResult(trackKey, success, reason)
}
