package com.quaronia.substitute.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.quaronia.finevideo.base.BaseVBActivity

/**
 * Base of the review-mode tab pages: createViewBinding (by default inflateBinding, by default the
 * generated class) makes the view; the listeners, then the data are set up once it exists.
 * getViewModel gives the host activity's ViewModels, so a page can drive its screen.
 */
abstract class BaseSubstituteVBFragment<VB : ViewBinding, VM : ViewModel> : Fragment() {

    /**
     * Set in onCreateView; reading binding before then throws.
     */
    private var viewBinding: VB? = null

    /**
     * Renamed so this getter and getBinding() do not share the JVM signature getBinding().
     */
    @get:JvmName("binding")
    val binding: VB
        get() = viewBinding!!

    fun getBinding(): VB = binding

    open fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB = inflateBinding(inflater, container)

    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB =
        BaseVBActivity.inflateBinding(this, BaseSubstituteVBFragment::class.java, inflater)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createViewBinding(inflater, container).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired before any data arrives; subclasses rely on this fixed order.
        initListener()
        initListeners()
        initData()
        onDataLoad()
    }

    open fun initListener() {}

    open fun initListeners() {}

    open fun initData() {}

    open fun onDataLoad() {}

    /**
     * Scoped to the host activity, so pages of one screen share an instance; throws if the
     * fragment is not attached.
     */
    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T = ViewModelProvider(requireActivity())[modelClass]
}
