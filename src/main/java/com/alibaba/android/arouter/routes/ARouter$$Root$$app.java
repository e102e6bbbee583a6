package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The app's route root, as arouter-compiler would generate it from the @Route annotations (no
 * annotation processor runs in this build): each route group and its table.
 */
public class ARouter$$Root$$app implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        // Each key must equal the group string inside that class's RouteMeta entries and the first
        // segment of their paths.
        routes.put("app", ARouter$$Group$$app.class);
        routes.put("com", ARouter$$Group$$com.class);
        routes.put("substitute", ARouter$$Group$$substitute.class);
    }
}
