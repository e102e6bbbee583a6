package com.quaronia.finevideo

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.StandIns

/**
 * The start command: boots the app in Robolectric from its manifest (AppContext first), starts the launcher activity
 * (or the activity named by the first argument, with key=value extras), follows the activities it starts, runs the
 * looper until the screen settles and prints the activity that shows and its visible view tree. The stand-in servers
 * of stubs/ run on loopback and the host setting points the app at them. A launcher, not a test: it asserts nothing.
 *
 *     mvn -q test-compile exec:java -Dexec.args="[activity class] [key=value ...]"
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        val args = System.getProperty(ARGS_PROPERTY).orEmpty().split(' ').filter { it.isNotBlank() }
        val intent = if (args.isNotEmpty() && '=' !in args[0]) {
            Intent().setComponent(ComponentName(app, args[0]))
        } else {
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        }
        args.filter { '=' in it }.forEach { intent.putExtra(it.substringBefore('='), it.substringAfter('=')) }

        var shown: Activity = start(intent)
        var quiet = 0
        var rounds = 0
        while (quiet < 20 && rounds++ < 300) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(app).nextStartedActivity
            if (next != null && next.component != null) {
                shown = start(next)
                quiet = 0
            } else {
                quiet++
                Thread.sleep(100)
            }
        }
        println("Activity: " + shown.javaClass.name + if (shown.isFinishing) " (finishing)" else "")
        // every window on screen, the activity's and its dialogs' and popups', in the order they were added
        windowRoots().forEach { print(it, 0) }
    }

    private fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Suppress("UNCHECKED_CAST")
    private fun windowRoots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val field = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        return ArrayList(field.get(global) as List<View>)
    }

    private fun print(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id > 0) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"" + it + "\"" } ?: ""
        println("  ".repeat(depth) + view.javaClass.simpleName + id + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }

    companion object {
        private const val ARGS_PROPERTY = "finevideo.launch"

        @JvmStatic
        fun main(args: Array<String>) {
            println("stand-ins at " + StandIns.start())
            System.setProperty(ARGS_PROPERTY, args.joinToString(" "))
            val result = JUnitCore.runClasses(AppLauncher::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
