package com.quaronia.substitute.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.quaronia.finevideo.base.BaseVBActivity

/** A review-mode screen with its ViewModel VM, created on first use and scoped to the activity. */
abstract class BaseSubstituteVBActivity<VB : ViewBinding, VM : ViewModel> : BaseSubstituteActivity<VB>() {

    val viewModel: VM by lazy {
        // Index 1 picks VM, the second type argument; it is resolved on first read, not at
        // construction.
        ViewModelProvider(this)[BaseVBActivity.typeArgument<VM>(this, BaseSubstituteVBActivity::class.java, 1)]
    }

    val vm: VM
        get() = viewModel
}
