package unnamed

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.quaronia.finevideo.module.adhelper.NiceAdHelper
import com.quaronia.finevideo.module.newuser.NewUserCashActivityMgr
import com.quaronia.finevideo.module.newuser.NewUserCashDialog
import com.quaronia.finevideo.module.newuser.NewUserCashDoubleRewardDialog
import com.quaronia.finevideo.module.newuser.NewUserCashProgressDialog
import com.quaronia.finevideo.module.newuser.bean.NewUserCashRewardType
import kotlinx.coroutines.launch

/**
 * Runs the new-user cash dialogs over an activity: claims the cash and shows it, offers to double it for a watched
 * reward video, and after the doubled cash opens the withdraw progress. Nothing shows when the claim fails.
 */
object NewUserCashLauncher {

    @JvmStatic
    fun launch(context: Context) {
        // Only an AppCompatActivity has the lifecycleScope used here; any other context shows
        // nothing.
        val activity = context as? AppCompatActivity ?: return
        activity.lifecycleScope.launch {
            // A null reward ends the flow before any ad or dialog is created.
            val money = NewUserCashActivityMgr.requestReward(NewUserCashRewardType.NEW_USER) ?: return@launch
            val adHelper = NiceAdHelper(activity, StringDecoder.decode("", ""))
            val dialog = NewUserCashDialog(activity, NewUserCashRewardType.NEW_USER, money) { isDouble ->
                if (isDouble) adHelper.showIfReady { false }
            }
            // Set before initAd and before the dialog shows, so it is in place by the time the
            // user can choose to double.
            adHelper.setResultCallback { watched ->
                if (watched) activity.lifecycleScope.launch {
                    // The doubled claim passes true; if it fails, the first dialog stays open.
                    val doubled = NewUserCashActivityMgr.requestReward(NewUserCashRewardType.NEW_USER, true)
                        ?: return@launch
                    // The first dialog closes only once the doubled amount is known.
                    dialog.dismiss()
                    NewUserCashDoubleRewardDialog(activity, NewUserCashRewardType.NEW_USER, doubled) { confirmed ->
                        if (confirmed) NewUserCashProgressDialog(activity).showPopupWindow()
                    }.showPopupWindow()
                }
            }
            adHelper.initAd()
            dialog.showPopupWindow()
        }
    }
}
