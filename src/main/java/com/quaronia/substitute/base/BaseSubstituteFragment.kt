/*
 * binding is set from createBinding's result in onCreateView, so it holds only from then on;
 * reading it earlier throws through the non-null assertion.
 */
package com.quaronia.substitute.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

/** Base of the review-mode pages: createBinding makes the view; initView, then initData run once it exists. */
abstract class BaseSubstituteFragment<VB : ViewBinding> : Fragment() {

    private var viewBinding: VB? = null

    val binding: VB
        get() = viewBinding!!

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun initView()

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).also { viewBinding = it }.root

    /**
     * Runs after onCreateView, so initView and initData can use binding; initView always comes
     * first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    /**
     * Null while the fragment is not attached.
     */
    fun getHostActivity(): FragmentActivity? = activity
}
