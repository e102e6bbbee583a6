/*
 * Puts one activity route into the map it receives, keyed by its path and placed in group
 * substitute, for MiaoYanXiuSubstituteMainActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.melreria.myx.substitute.main.MiaoYanXiuSubstituteMainActivity;

import java.util.Map;

/** The routes of group "substitute", as arouter-compiler would generate them from the @Route annotations. */
public class ARouter$$Group$$substitute implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The key repeats the path given to RouteMeta.build; a put with an existing key replaces
        // that entry under Map rules.
        atlas.put("/substitute/SubstituteMiaoYanXiuMainPage", RouteMeta.build(RouteType.ACTIVITY,
                MiaoYanXiuSubstituteMainActivity.class, "/substitute/SubstituteMiaoYanXiuMainPage", "substitute",
                null, -1, Integer.MIN_VALUE));
    }
}
