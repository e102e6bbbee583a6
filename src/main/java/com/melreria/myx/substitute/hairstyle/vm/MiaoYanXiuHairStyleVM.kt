/*
 * A view model that holds no state and whose release step takes no action.
 */
package com.melreria.myx.substitute.hairstyle.vm

import androidx.lifecycle.ViewModel

class MiaoYanXiuHairStyleVM: ViewModel() {

    fun release(){

    }

}
