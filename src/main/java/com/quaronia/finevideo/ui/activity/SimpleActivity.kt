package com.quaronia.finevideo.ui.activity

import android.os.Bundle
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.ui.fragment.CantFindCreationFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import unnamed.StringDecoder

@SensorsDataIgnoreTrackAppViewScreen
class SimpleActivity : BaseActivity() {

    override val toolbarTitle: String? get() {
        val toolbarTitle = intent.getStringExtra(StringDecoder.decode("", ""))
        return toolbarTitle ?: getString(R.string.app_name)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(true,0.2f)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()
    }

    override val layoutResId: Int get() {
        return R.layout.activity_simple
    }

    override val screenName: String? get() {
        return null
    }

    override val pageTitle: String? get() {
        return null
    }

    override fun initData(savedInstanceState: Bundle?) {
        loadRootFragment(R.id.fl_simple, CantFindCreationFragment.newInstance())
    }


}
