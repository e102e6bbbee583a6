/*
 * Renders a home-screen widget of four banner images, each loaded from a URL kept in preferences
 * or replaced by its own default picture. Refreshes arrive through onUpdate and through onReceive,
 * which accepts the system update action and the app's ACTION_UPDATE. Both paths call
 * buildRemoteViews. That method stamps lastUpdateTime, and both entry points skip work inside 3000
 * ms of that stamp. Bitmaps reach the widget later through Glide, and a tap on the list opens
 * SplashActivity.
 */
package com.quaronia.finevideo.ui.widget.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.quaronia.finevideo.R
import com.quaronia.finevideo.module.splash.SplashActivity
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import unnamed.ActivityEventTracker
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.AppWidgetTarget
import unnamed.dpToPxInt
import unnamed.PreferenceHelper
import unnamed.isNotEmpty

class BannerListAppWidgetProvider : AppWidgetProvider() {
    /**
     * Epoch millis of the last buildRemoteViews call; 0 means no build yet, which turns off the
     * 3-second skip.
     */
    private var lastUpdateTime: Long = 0

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        // The stored flag makes the event fire once for as long as preferences keep it, not every
        // time a first instance is added again.
        if (PreferenceHelper.getBooleanValue("addAppWidgetSuccessSensor", false).not()) {
            ActivityEventTracker.trackWidgetEvent("添加小组件成功")
            PreferenceHelper.saveBooleanValue("addAppWidgetSuccessSensor", true)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // When a system update carries widget ids, super.onReceive dispatches to onUpdate, which
        // stamps lastUpdateTime, so the check below returns early instead of rebuilding the same
        // widgets a second time.
        super.onReceive(context, intent)
        val action = intent.action
        if (ACTION_UPDATE == action || AppWidgetManager.ACTION_APPWIDGET_UPDATE == action) {
            // 3 秒内重复刷新则忽略
            if (lastUpdateTime > 0) {
                val timeInterval = System.currentTimeMillis() - lastUpdateTime
                if (timeInterval < 3000) {
                    return
                }
            }
            // 0 is the default when the extra is missing and means every instance, so an
            // ACTION_UPDATE sent without an id rebuilds all ids registered for this provider's
            // component.
            val appWidgetId = intent.getIntExtra(EXTRA_APP_WIDGET_ID, 0)
            val widgetManager = AppWidgetManager.getInstance(context)
            if (appWidgetId == 0) {
                val appWidgetIds = widgetManager.getAppWidgetIds(ComponentName(context.packageName, BannerListAppWidgetProvider::class.java.name))
                for (i in appWidgetIds.indices) {
                    widgetManager.updateAppWidget(appWidgetIds[i], buildRemoteViews(context, appWidgetIds[i]))
                }
            } else {
                widgetManager.updateAppWidget(appWidgetId, buildRemoteViews(context, appWidgetId))
            }
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Same window as onReceive: a call 2500 ms after the last build returns without touching
        // any widget.
        if (lastUpdateTime > 0) {
            val timeInterval = System.currentTimeMillis() - lastUpdateTime
            if (timeInterval < 3000) {
                return
            }
        }
        if (appWidgetIds != null) {
            for (appWidgetId in appWidgetIds) {
                appWidgetManager?.updateAppWidget(appWidgetId, buildRemoteViews(context, appWidgetId))
            }
        }
    }

    fun buildRemoteViews(context: Context, appWidgetId: Int): RemoteViews {
        // Stamped before any loading so both throttles measure from the start of this build.
        lastUpdateTime = System.currentTimeMillis()
        val views = RemoteViews(context.packageName, R.layout.appwidget_banner_list)
        val url1 = PreferenceHelper.getStringValue("bannerListAppWidget1")
        val url2 = PreferenceHelper.getStringValue("bannerListAppWidget2")
        val url3 = PreferenceHelper.getStringValue("bannerListAppWidget3")
        val url4 = PreferenceHelper.getStringValue("bannerListAppWidget4")
        loadBannerImage(context, R.id.iv_banner1, views, appWidgetId, url1, R.mipmap.ic_appwidget_default_banner1)
        loadBannerImage(context, R.id.iv_banner2, views, appWidgetId, url2, R.mipmap.ic_appwidget_default_banner2)
        loadBannerImage(context, R.id.iv_banner3, views, appWidgetId, url3, R.mipmap.ic_appwidget_default_banner3)
        loadBannerImage(context, R.id.iv_banner4, views, appWidgetId, url4, R.mipmap.ic_appwidget_default_banner4)

        // Set up the Intent to launch the main activity
        val intent = Intent(context, SplashActivity::class.java).apply {
            // NEW_TASK is needed because the launch comes from the widget host, not from an
            // activity; the boolean extra marks the widget as the source.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("fromAppWidget", true);
        }
        // Create a PendingIntent to trigger the Activity
        val pendingIntent = createActivityPendingIntent(context, intent)

        // Attach the PendingIntent to the banner list
        views.setOnClickPendingIntent(R.id.ll_banner_list, pendingIntent)
        return views
    }

    /**
     * The bitmap arrives asynchronously through Glide's AppWidgetTarget, which is given the widget id
     * so it can push the loaded image to that widget after buildRemoteViews has already returned.
     */
    fun loadBannerImage(
        context: Context,
        id1: Int,
        remoteViews: RemoteViews,
        appWidgetId: Int,
        url: String?,
        defaultIcon: Int
    ) {
        try {
            // A URL for which isNotEmpty is false gets its default drawable at once; otherwise the
            // slot is only set when Glide later delivers the bitmap.
            if (url.isNotEmpty()) {
                val target = AppWidgetTarget(context, id1, remoteViews, appWidgetId)
                val width = 68.dpToPxInt(context)
                val height = 108.dpToPxInt(context)
                Glide.with(context).asBitmap()
                    .load(Uri.parse(url))
                    .override(width, height)
                    .transform(RoundedCorners(12.dpToPxInt(context)))
                    .into(target)
            } else {
                remoteViews.setImageViewResource(id1, defaultIcon)
            }
        } catch (exception: Exception) {
            remoteViews.setImageViewResource(id1, defaultIcon)
        }
    }

    /**
     * Every call uses request code 0 and the same SplashActivity intent, so all widget instances
     * share one PendingIntent. It is mutable with FLAG_UPDATE_CURRENT on Android 12 and later and
     * immutable below that. The analytics helper gets the same arguments just before and just
     * after creation.
     */
    fun createActivityPendingIntent(context: Context, intent: Intent): PendingIntent {
        val pendingIntent: PendingIntent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PushAutoTrackHelper.hookIntentGetActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
            pendingIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
            PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        } else {
            PushAutoTrackHelper.hookIntentGetActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
            pendingIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
            PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        }
        return pendingIntent
    }

    /**
     * Two constants alias framework names; ACTION_UPDATE is the app's own action that onReceive
     * accepts for a manual refresh.
     */
    companion object {
        const val EXTRA_APP_WIDGET_ID = AppWidgetManager.EXTRA_APPWIDGET_ID
        const val ACTION_APPWIDGET_UPDATE = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        const val ACTION_UPDATE = "com.quaronia.finevideo.UPDATE"
    }

}
