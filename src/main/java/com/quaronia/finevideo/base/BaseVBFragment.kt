/*
 * The fragment lifecycle drives a fixed order: onCreateView builds the binding, onViewCreated
 * keeps the saved state and resets the first-resume flag, onResume runs the one-time hooks, and
 * onDestroyView clears the view cache. Because the flag resets with each new view, a view that is
 * rebuilt, for example on return from the back stack, runs the one-time hooks again.
 */
package com.quaronia.finevideo.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/**
 * Base of the ViewBinding fragments: createBinding inflates VB (by default through the generated
 * class), VM is created on first use, scoped to this fragment. initView runs once the view
 * exists; onFirstUserVisible and lazyLoadData run at the first resume only.
 */
abstract class BaseVBFragment<VB : ViewBinding, VM : ViewModel> : Fragment() {

    lateinit var binding: VB
        private set

    val mBinding: VB get() = binding

    /**
     * Reading binding before onCreateView throws, so this check lets callers test for the binding
     * first.
     */
    val isBindingInitialized: Boolean get() = this::binding.isInitialized

    val viewModel: VM by lazy {
        // Index 1 picks VM from BaseVBFragment<VB, VM>; the lookup walks this subclass's
        // superclass chain, so some subclass must give VM as a concrete class.
        ViewModelProvider(this)[BaseVBActivity.typeArgument<VM>(this, BaseVBFragment::class.java, 1)]
    }

    private var firstResume = true
    private var savedState: Bundle? = null
    private val viewCache = HashMap<Int, View?>()

    /**
     * The default calls the generated static inflate(LayoutInflater), so container is not used and
     * the view is not attached to it.
     */
    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB =
        BaseVBActivity.inflateBinding(this, BaseVBFragment::class.java, inflater)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept so that onFirstUserVisible, which runs later at resume, receives the same bundle.
        savedState = savedInstanceState
        firstResume = true
        initImmersionBar()
        initView(savedInstanceState)
    }

    open fun initImmersionBar() {}

    open fun initView(savedInstanceState: Bundle?) {}

    open fun onFirstUserVisible(savedInstanceState: Bundle?) {}

    open fun lazyLoadData() {}

    override fun onResume() {
        super.onResume()
        // Runs once per created view, at its first resume.
        if (firstResume) {
            firstResume = false
            onFirstUserVisible(savedState)
            lazyLoadData()
        }
    }

    fun getHostActivity(): Activity? = activity

    /** VM shared with the host activity. */
    fun <T : ViewModel> getActivityViewModel(cls: Class<T>): T = ViewModelProvider(requireActivity())[cls]

    /**
     * getOrPut treats a stored null as missing, so an id that isn't found is looked up again on
     * every call rather than cached.
     */
    open fun findViewCached(resId: Int): View? = viewCache.getOrPut(resId) { view?.findViewById(resId) }

    open fun clearViewCache() = viewCache.clear()

    override fun onDestroyView() {
        // Cleared before super so views of the destroyed layout aren't handed out after a new view
        // is created.
        clearViewCache()
        super.onDestroyView()
    }
}
