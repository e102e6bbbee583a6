package com.quaronia.finevideo

import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import stub.StandIns
import unnamed.AppConstants
import unnamed.PreferenceHelper
import unnamed.UserVipManager

/**
 * The start command: boots the app in Robolectric from its manifest (AppContext first), creates the manifest's content
 * providers as Android does when the process starts, starts the launcher activity (or the activity named by the first
 * argument, with key=value extras), follows the activities it starts, runs the looper until the screen settles and
 * prints the activity that shows and its visible view tree. The arguments after that are a user's steps, each followed
 * by the looper until the screen settles again:
 *
 *  - `click:V` clicks the view V: an id name or a text shown (`click:tv_agree`, `click:Agree`); `V@N` takes the N-th
 *    such view (from 0), `V/N` its child N (`click:ll_main_tabs/2`);
 *  - `type:V=text` puts the text into the text field V;
 *  - `back` presses back on the activity that shows; `wait:N` lets N seconds go by;
 *  - `start:CLASS` starts that activity over the one that shows, `broadcast:ACTION` sends a broadcast to the app; the
 *    key=value arguments after either are its extras.
 *
 * The stand-in servers of stubs/ run on loopback and the host setting points the app at them; at the end the last
 * toast, the app's signed-in user and what the backend stand-in holds are printed. A launcher, not a test: it asserts nothing.
 *
 *     mvn -q test-compile exec:java -Dexec.args="[activity class] [key=value ...] [step ...]"
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    private val app get() = RuntimeEnvironment.getApplication()
    private val controllers = ArrayList<ActivityController<out Activity>>()
    private val activities get() = controllers.map { it.get() }

    @Test
    fun launch() {
        println("stand-ins at " + StandIns.start())
        createProviders()
        // The arguments come through a system property, because JUnit starts the test without
        // arguments. They are split on single spaces, so no value can hold a space.
        val args = System.getProperty(ARGS_PROPERTY).orEmpty().split(' ').filter { it.isNotBlank() }
        // The first argument names an activity only if it has a dot and no '=' or ':'. For
        // example, "com.x.MainActivity" qualifies, but "id=5" and "start:com.x.A" do not.
        val intent = if (args.isNotEmpty() && '.' in args[0] && '=' !in args[0] && ':' !in args[0]) {
            Intent().setComponent(ComponentName(app, args[0]))
        } else {
            // Fails if the manifest declares no launcher activity.
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        }
        // The class name is dropped so it is not run as a step.
        val steps = args.drop(if (intent.component?.className == args.firstOrNull()) 1 else 0)
        // Leading key=value arguments become extras of the first intent; the loop skips them.
        start(intent.withExtras(steps))
        settle()
        steps.forEachIndexed { i, step ->
            if (isExtra(step)) return@forEachIndexed
            println("> $step")
            when {
                step == "back" -> @Suppress("DEPRECATION") shown().onBackPressed()
                // Each tick is 100 ms, so "wait:3" runs 30 ticks.
                step.startsWith("wait:") -> repeat(step.removePrefix("wait:").toInt() * 10) { tick() }
                step.startsWith("click:") -> find(step.removePrefix("click:"))?.performClick() ?: println("  (not found)")
                step.startsWith("type:") -> (find(step.removePrefix("type:").substringBefore('=')) as? TextView)
                    ?.setText(step.substringAfter('=')) ?: println("  (no such text field)")
                // The key=value arguments after this step become its extras; the loop then skips
                // them as extras.
                step.startsWith("start:") ->
                    start(Intent().setComponent(ComponentName(app, step.removePrefix("start:"))).withExtras(steps.drop(i + 1)))
                step.startsWith("broadcast:") ->
                    app.sendBroadcast(Intent(step.removePrefix("broadcast:")).setPackage(app.packageName).withExtras(steps.drop(i + 1)))
                else -> println("  (unknown step)")
            }
            settle()
        }
        val shown = shown()
        println("Activity: " + shown.javaClass.name + extras(shown.intent) + if (shown.isFinishing) " (finishing)" else "")
        // every window on screen, the activity's and its dialogs' and popups', in the order they were added
        windowRoots().forEach { print(it, 0) }
        ShadowToast.getLatestToast()?.let { toast ->
            println("Last toast:" + (ShadowToast.getTextOfLatestToast()?.let { " \"$it\"" } ?: ""))
            toast.view?.let { print(it, 1) }
        }
        val token = PreferenceHelper.getString(AppConstants.userTokenKey)
        println("User: " + UserVipManager.getUserId().ifEmpty { "none" } + ", token " + token.ifEmpty { "none" })
        println("Backend stand-in: users " + StandIns.backend.users.values.map { "${it.userId} \"${it.nickname}\" token ${it.accessToken}" } +
            ", feedback " + StandIns.backend.feedback.size + ", push tokens " + StandIns.backend.pushTokens)
    }

    /**
     * An argument is an extra only if no ':' comes before its first '='. So "type:name=x" is a
     * step, and "a=b:c" is an extra.
     */
    private fun isExtra(arg: String) = '=' in arg && ':' !in arg.substringBefore('=')

    /** The key=value arguments at the head of [args] as string extras. */
    private fun Intent.withExtras(args: List<String>) =
        apply { args.takeWhile { isExtra(it) }.forEach { putExtra(it.substringBefore('='), it.substringAfter('=')) } }

    /** The manifest's content providers (androidx.startup's initializers among them), as the process starts. */
    private fun createProviders() {
        // providers is null when the manifest declares none, hence orEmpty.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
    }

    /** Runs the looper, starting the activities the app starts, until none has started for two seconds. */
    private fun settle() {
        var quiet = 0
        var rounds = 0
        // quiet counts ticks with no new activity, so 20 ticks make two seconds. The cap of 300
        // rounds, about 30 seconds, ends the loop even if the app keeps starting activities.
        while (quiet < 20 && rounds++ < 300) {
            tick()
            // Starts made through the application are checked first, then those made by each open
            // activity.
            val next = shadowOf(app).nextStartedActivity ?: activities.firstNotNullOfOrNull { shadowOf(it).nextStartedActivity }
            // An intent with no explicit component is dropped rather than started.
            if (next != null && next.component != null) {
                start(next)
                quiet = 0
            } else {
                quiet++
            }
            // a finished activity is destroyed and its window goes, as on a device; the last one stays to be printed
            controllers.filter { it.get().isFinishing && controllers.size > 1 }.forEach {
                println("Finished: " + it.get().javaClass.name + " (result " + shadowOf(it.get()).resultCode + ")")
                // An exception while tearing an activity down does not end the run.
                runCatching { it.pause().stop().destroy() }
                controllers -= it
            }
        }
    }

    /** A tenth of a second: the device's clock goes on with the real one, so the app's timers fire. */
    private fun tick() {
        // The real sleep and the equal idleFor keep the device clock in step with the real one.
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun start(intent: Intent) {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        controllers += Robolectric.buildActivity(type, intent).setup()
    }

    private fun shown(): Activity = activities.last()

    private fun extras(intent: Intent): String =
        intent.extras?.keySet()?.takeIf { it.isNotEmpty() }?.joinToString(", ", " {", "}") { "$it=" + intent.extras!!.get(it) } ?: ""

    /** The view named by an id name or a shown text, topmost window first; `@N` the N-th match, `/N` a child. */
    private fun find(target: String): View? {
        val path = target.split('/')
        val name = path[0].substringBefore('@')
        val matches = ArrayList<View>()
        // Windows are searched from the top down, so "@0" is the match in the topmost window.
        windowRoots().reversed().forEach { collect(it, name, matches) }
        // Without '@' the index is 0; for example, "Agree@1" takes the second match.
        var view: View = matches.getOrNull(path[0].substringAfter('@', "0").toInt()) ?: return null
        // A child index out of range gives null, and the step reports not found.
        path.drop(1).forEach { view = (view as ViewGroup).getChildAt(it.toInt()) ?: return null }
        return view
    }

    private fun collect(view: View, name: String, into: MutableList<View>) {
        // An invisible view is skipped together with its whole subtree.
        if (view.visibility != View.VISIBLE) return
        if (idName(view) == name || (view as? TextView)?.text?.toString() == name) into += view
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), name, into)
    }

    private fun idName(view: View): String? =
        if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null

    @Suppress("UNCHECKED_CAST")
    private fun windowRoots(): List<View> {
        // WindowManagerGlobal's mViews holds the root view of every window added.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val field = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        // Copied, so windows added or removed later do not change the list being walked.
        return ArrayList(field.get(global) as List<View>)
    }

    private fun print(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val id = idName(view)?.let { " #$it" } ?: ""
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"" + it + "\"" } ?: ""
        println("  ".repeat(depth) + view.javaClass.simpleName + id + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }

    companion object {
        private const val ARGS_PROPERTY = "finevideo.launch"

        @JvmStatic
        fun main(args: Array<String>) {
            // main hands its arguments to the test through the property. The exit code is 0 only
            // if launch finished without a failure.
            System.setProperty(ARGS_PROPERTY, args.joinToString(" "))
            val result = JUnitCore.runClasses(AppLauncher::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
