package com.quaronia.finevideo.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.quaronia.finevideo.R
import com.quaronia.finevideo.ui.widget.LoadingDialog
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

/**
 * Base of the ViewBinding screens: the binding VB is inflated from its generated class and set as
 * the content, the ViewModel VM is created on first use, scoped to this activity. onCreate then
 * runs initStatusBar, initView, initObserver and initData in that order.
 */
abstract class BaseVBActivity<VB : ViewBinding, VM : ViewModel> : AppCompatActivity() {

    lateinit var binding: VB
        private set

    val mBinding: VB get() = binding

    /**
     * Type argument 1 is VM, found by reflection. The subclass must name a concrete VM class that
     * the default factory can create.
     */
    val viewModel: VM by lazy { ViewModelProvider(this)[typeArgument<VM>(this, BaseVBActivity::class.java, 1)] }

    private var loadingDialog: LoadingDialog? = null

    private val viewCache = HashMap<Int, View?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated and set before any init step, so binding is ready when they run.
        binding = inflateBinding(this, BaseVBActivity::class.java, layoutInflater)
        setContentView(binding.root)
        initStatusBar()
        initView()
        initObserver()
        initData()
    }

    open fun initView() {}

    /** Observes the VM's results. */
    open fun initObserver() {}

    open fun initData() {}

    open fun statusBarColorRes(): Int = R.color.white

    open fun initStatusBar() = initImmersionBar()

    /** Colours the status bar with statusBarColorRes(). */
    open fun initImmersionBar() {
        window.statusBarColor = ContextCompat.getColor(this, statusBarColorRes())
    }

    open fun reportPageEvent() {}

    /** A screen that only a signed-in user may leave checks it here; the base lets everyone through. */
    open fun checkLoginAllowed() {}

    /** Frees players and the like; runs as the activity is destroyed. */
    open fun releaseResources() {}

    override fun onResume() {
        super.onResume()
        reportPageEvent()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = onBackClick()

    open fun onBackClick() = handleBackPressed()

    @Suppress("DEPRECATION")
    open fun handleBackPressed() = super.onBackPressed()

    open fun showLoading() {
        val dialog = loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }
        // A finishing activity never gets the dialog, and a dialog already showing is not shown
        // twice.
        if (!dialog.isShowing && !isFinishing) dialog.show()
    }

    fun showDefaultLoading() = showLoading()

    fun dismissLoading() {
        loadingDialog?.dismiss()
        // Dropped after dismiss, so the next showLoading builds a fresh dialog.
        loadingDialog = null
    }

    /**
     * A missing id is cached as null too, so later calls skip the search until clearViewCache.
     */
    open fun findViewCached(resId: Int): View? = viewCache.getOrPut(resId) { findViewById(resId) }

    open fun clearViewCache() = viewCache.clear()

    override fun onDestroy() {
        // The dialog and resources are released before super.onDestroy, while the activity is
        // still intact.
        dismissLoading()
        releaseResources()
        clearViewCache()
        super.onDestroy()
    }

    companion object {
        /** The index-th type argument that the subclass of base gives, e.g. VM of Base<VB, VM>. */
        @Suppress("UNCHECKED_CAST")
        internal fun <T> typeArgument(owner: Any, base: Class<*>, index: Int): Class<T> {
            // Type variables of generic bases in between (Base2<VB, VM> : BaseVBActivity<VB, VM>)
            // are resolved to what the subclasses below them give.
            val bound = HashMap<TypeVariable<*>, Type>()
            // Walks up from the concrete class to base, binding each class's type parameters to
            // the arguments its subclass gave.
            var type = owner.javaClass.genericSuperclass
            while (true) {
                val raw = (if (type is ParameterizedType) type.rawType else type) as Class<*>
                if (type is ParameterizedType) raw.typeParameters.forEachIndexed { i, v ->
                    val arg = type.actualTypeArguments[i]
                    // An argument that is a lower class's own variable is replaced by what that
                    // variable was bound to.
                    bound[v] = bound[arg] ?: arg
                }
                // owner must extend base: above Object the superclass is null and the cast throws.
                if (raw == base) break
                type = raw.genericSuperclass
            }
            // If the argument is still a type variable, as when owner's class is itself generic,
            // the cast to Class below throws.
            val arg = bound.getValue(base.typeParameters[index])
            // A parameterized argument such as Foo<Bar> is reduced to its raw Foo.
            return (if (arg is ParameterizedType) arg.rawType else arg) as Class<T>
        }

        /** Inflates the subclass's binding through its generated static inflate(LayoutInflater). */
        @Suppress("UNCHECKED_CAST")
        internal fun <VB> inflateBinding(owner: Any, base: Class<*>, inflater: LayoutInflater): VB =
            typeArgument<VB>(owner, base, 0).getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
    }
}
