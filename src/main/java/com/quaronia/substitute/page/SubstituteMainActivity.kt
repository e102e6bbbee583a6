/*
 * Shows one product-specific fragment in fl_container, chosen by the product id that
 * Launcher.start puts in the intent. onCreate reads that id, makes the status bar transparent with
 * light text, calls SubstituteAdUtils.prepare, and then adds the matching fragment. Back presses
 * are offered to SubstituteAdUtils first, except when the configured product id is 1410104.
 */
package com.quaronia.substitute.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.ad.SubstituteAdUtils
import com.quaronia.substitute.R
import com.quaronia.substitute.product.high.HighAuditFragment
import com.quaronia.substitute.product.meili.MeiLiAuditFragment
import com.quaronia.substitute.product.qulian.QuLianSubstituteFragment
import unnamed.AppBuildInfo
import unnamed.isNotEmpty

class SubstituteMainActivity : AppCompatActivity() {

    var productId: String = ""

    /**
     * The branch uses AppConfigHolder's product id, not the intent extra. For 1410104,
     * super.onBackPressed goes through the back dispatcher, where SubstituteMineStyle1Fragment
     * registers its own interceptor. For any other id, default back runs only when
     * interceptBackPressed returns false.
     */
    override fun onBackPressed() {
        if (AppBuildInfo.AppConfigHolder.getProductId() == "1410104") {
            super.onBackPressed()
        } else {
            if (!SubstituteAdUtils.interceptBackPressed(this)) {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_substitute_main)

        productId = intent.getStringExtra(productIdExtra).toString()

        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.white)
            .statusBarDarkFont(false, 0.2f)
            .transparentStatusBar()
            .keyboardEnable(true).init()

        // Ads are prepared before any fragment is added, so the fragment's first use of
        // SubstituteAdUtils comes after prepare.
        SubstituteAdUtils.prepare(this)
        if (productId.isNotEmpty()) {
            // An id other than these three adds nothing, and the activity stays open with an empty
            // container. When isNotEmpty reports false, the activity finishes instead.
            when (productId) {
                "1410103" -> {
                    val fragmentTransaction = supportFragmentManager.beginTransaction()
                    fragmentTransaction.add(R.id.fl_container, MeiLiAuditFragment())
                    fragmentTransaction.commit()
                }
                "1410104" -> {
                    val fragmentTransaction = supportFragmentManager.beginTransaction()
                    fragmentTransaction.add(R.id.fl_container, QuLianSubstituteFragment())
                    fragmentTransaction.commit()
                }
                "1410108" -> {
                    val fragmentTransaction = supportFragmentManager.beginTransaction()
                    fragmentTransaction.add(R.id.fl_container, HighAuditFragment())
                    fragmentTransaction.commit()
                }
                else -> {
                }
            }
        } else {
            finish()
        }


    }

    /**
     * Stores productId under productIdExtra in an explicit intent, which onCreate reads back with
     * the same key.
     */
    companion object Launcher {
        const val productIdExtra = "productId"
        fun start(activity: Activity, productId: String) {
            val intent = Intent().putExtra(productIdExtra, productId)
            intent.setClass(activity, SubstituteMainActivity::class.java)
            activity.startActivity(intent)
        }
    }

}
