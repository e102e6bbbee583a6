/*
 * Holds a page event that screens observe and that refresh fires.
 */
package com.melreria.myx.substitute.vm

import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class MiaoYanXiuMainVM: ViewModel() {

    @JvmField
    val pageLiveData = UnPeekLiveData<Int>()

    fun pageEvent(): ProtectedUnPeekLiveData<Int> = pageLiveData

    /**
     * postValue lets this be called off the main thread.
     */
    fun refresh() {
        pageLiveData.postValue(1)
    }
}
