/*
 * Extension helpers that start an activity whose class is the reified type argument T, from a
 * Context, Activity or Fragment, with or without a request code.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

inline fun <reified T : Activity> Context.startActivityFromContext(intent: Intent = Intent()){
    // setClass replaces any component already set on a passed intent, so T always picks the target
    // while its extras and flags stay.
    intent.setClass(this,T::class.java)
    startActivity(intent)
}

inline fun <reified T : Activity> Activity.startActivityForResultFromActivity( requestCode:Int,intent: Intent=Intent()){
    intent.setClass(this,T::class.java)
    startActivityForResult(intent,requestCode)
}

inline fun <reified T : Activity> Fragment.startActivityForResultFromFragment(requestCode: Int, intent: Intent = Intent()) {
    // With the fragment detached, activity is null and nothing starts; the result goes to the host
    // activity's onActivityResult.
    activity?.let { activity ->
        intent.setClass(activity, T::class.java)
        activity.startActivityForResult(intent, requestCode)
    }
}

inline fun <reified T : Activity> Fragment.startActivityFromFragment( intent: Intent = Intent()) {
    activity?.let { activity ->
        intent.setClass(activity, T::class.java)
        activity.startActivity(intent)
    }
}
