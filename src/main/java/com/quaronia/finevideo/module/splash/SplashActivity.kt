package com.quaronia.finevideo.module.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.quaronia.finevideo.launch.LaunchHandler
import com.quaronia.finevideo.module.splash.vm.SplashVM
import com.quaronia.finevideo.ui.activity.MainActivity
import com.quaronia.finevideo.ui.widget.dialog.ReadAgreementDialog
import unnamed.AdSdkFacade
import unnamed.AdStateManager
import unnamed.AgreementStore
import unnamed.LaunchParams
import unnamed.LifecycleManager
import unnamed.SubstituteRouter
import unnamed.UserVipManager

/**
 * The launcher. On the first run the agreement dialog asks for consent; once agreed, the record is kept, the full
 * SDK start runs (LaunchHandler's consent gate now passes), a device with no signed-in user is signed in as a guest
 * and SplashVM does its start-up requests, then the app opens the main screen, or the review-mode product screens
 * when the app is in review mode.
 */
class SplashActivity : AppCompatActivity() {

    /**
     * Lazy, so the ViewModel is first built inside onCreate, once the activity is attached.
     */
    private val viewModel by lazy { ViewModelProvider(this)[SplashVM::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launch intent is handled before the consent check, so it is read on both paths.
        viewModel.handleLaunchIntent(intent)
        // Both the stored record and the lifecycle flag must show agreement; if either is missing,
        // the dialog shows again.
        if (AgreementStore.getAgreedRecord().isNotEmpty() && LifecycleManager.getInstance().hasAgreedPrivacy()) {
            start()
        } else {
            ReadAgreementDialog(this, object : ReadAgreementDialog.AgreeListener {
                override fun onAgree() {
                    // The record is the agree time in milliseconds as text, so it is never empty
                    // after agreeing.
                    AgreementStore.saveAgreedRecord(System.currentTimeMillis().toString())
                    LifecycleManager.getInstance().setAgreedPrivacy(true)
                    // Runs only after both consent marks are stored, so the full SDK start sees
                    // the user's consent.
                    LaunchHandler.onCreate(application, LaunchParams)
                    start()
                }
            }).showPopupWindow()
        }
    }

    private fun start() {
        // Paths other than TO_MAIN are ignored and the splash stays open.
        viewModel.splashPathLiveData.observe(this) { path ->
            if (path == SplashPath.TO_MAIN) openMain()
        }
        if (UserVipManager.isLoggedIn()) {
            viewModel.setup()
        } else {
            // A guest must be signed in before setup, so setup runs only when the login result
            // arrives.
            viewModel.loginLiveData.observe(this) { viewModel.setup() }
            viewModel.loginForGuest()
        }
    }

    private fun openMain() {
        // When AdStateManager is locked, the substitute screens for the product id open instead of
        // MainActivity.
        if (AdStateManager.isLocked) {
            SubstituteRouter.navigateToSubstitute(AdSdkFacade.getProductId())
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }
        // Finishing on both paths keeps Back from returning to the splash.
        finish()
    }
}
