package com.quaronia.substitute.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.quaronia.finevideo.base.BaseVBActivity

/**
 * Base of the review-mode screens: the binding VB is inflated from its generated class and set as
 * the content, then initView and setupViews run in onCreate, in that order.
 */
abstract class BaseSubstituteActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Null until onCreate; reading binding before then throws.
     */
    private var viewBinding: VB? = null

    /**
     * Without the rename this getter and getBinding() would share the JVM signature getBinding().
     */
    @get:JvmName("binding")
    val binding: VB
        get() = viewBinding!!

    fun getBinding(): VB = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = BaseVBActivity.inflateBinding(this, BaseSubstituteActivity::class.java, layoutInflater)
        // Content is set before initView so its views are attached when it runs.
        setContentView(binding.root)
        initView(savedInstanceState)
        setupViews(savedInstanceState)
    }

    open fun initView(savedInstanceState: Bundle?) {}

    open fun setupViews(savedInstanceState: Bundle?) {}

    /** A ViewModel scoped to this activity. */
    fun <T : ViewModel> provideViewModel(modelClass: Class<T>): T = ViewModelProvider(this)[modelClass]
}
