package com.quaronia.finevideo.vm

import android.app.Application
import android.graphics.BitmapFactory
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quaronia.finevideo.R
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.mvp.model.bean.LocalFolder
import com.quaronia.finevideo.mvp.presenter.ImageLoadPresenter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The material picker's state: which material is picked (type, source page), the local picture folders, and the
 * check of a picked file while the loading bar runs.
 */
class SelectMaterialVM(application: Application) : AndroidViewModel(application) {
    private var materialType = 0
    private var showFlag = true
    private var pageSource: String? = null
    /**
     * Set by isValidFile and cleared by resetState.
     */
    private var processing = false

    private val foldersData = MutableLiveData<List<LocalFolder>>()
    private val loadingData = MutableLiveData<Boolean>()
    private val messageData = MutableLiveData<String>()

    val folders: LiveData<List<LocalFolder>> get() = foldersData
    val loading: LiveData<Boolean> get() = loadingData
    val messages: LiveData<String> get() = messageData

    fun initMaterialType(type: Int) {
        materialType = type
    }

    fun getMaterialType(): Int = materialType

    fun initShowFlag(flag: Boolean) {
        showFlag = flag
    }

    fun initSourceId(source: String?) {
        pageSource = source
    }

    fun getPageSource(): String? = pageSource

    fun isProcessing(): Boolean = processing

    fun loadMaterials() {
        viewModelScope.launch {
            // Folders are read on IO; the assignment runs back on the main thread, where
            // viewModelScope launches.
            foldersData.value = withContext(Dispatchers.IO) { ImageLoadPresenter.loadFolders(getApplication(), false) }
        }
    }

    /** A picked file is usable when it is a picture that decodes (else a message says so); the loading bar runs meanwhile. */
    suspend fun isValidFile(file: LocalFile): Boolean {
        // Sets LiveData.value, so call this only from the main thread.
        processing = true
        loadingData.value = true
        val valid = withContext(Dispatchers.IO) {
            val path = file.path
            // Bounds only: no pixels are decoded, and a file the decoder cannot read leaves a
            // non-positive width or height.
            path != null && File(path).isFile && BitmapFactory.Options().apply { inJustDecodeBounds = true }
                .also { BitmapFactory.decodeFile(path, it) }.let { it.outWidth > 0 && it.outHeight > 0 }
        }
        // The bar is hidden before the message is posted, on both outcomes.
        resetState()
        if (!valid) messageData.value = getApplication<Application>().getString(R.string.material_not_readable)
        return valid
    }

    fun resetState() {
        processing = false
        loadingData.value = false
    }
}
