// Stand-in for the arouter-register Gradle plugin (com.alibaba:arouter-register), which cannot run in a Maven
// build. ARouter finds its generated route tables through code that this plugin writes into LogisticsCenter at
// build time, or else by scanning the APK's dex files as it starts; this build has neither the plugin nor dex
// files. register() does what the plugin's code does: it loads the route tables on the classpath (ARouter's own
// services and the app's routes) into ARouter's Warehouse. The app calls it before ARouter.init.
package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;

public final class RouteRegistry {

    private RouteRegistry() {
    }

    public static void register() {
        new ARouter$$Root$$arouterapi().loadInto(Warehouse.groupsIndex);
        new ARouter$$Providers$$arouterapi().loadInto(Warehouse.providersIndex);
        new ARouter$$Root$$app().loadInto(Warehouse.groupsIndex);
    }
}
