package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quaronia.finevideo.ui.activity.BindPhoneActivity;

import java.util.Map;

/** The routes of group "com", as arouter-compiler would generate them from the @Route annotations. */
public class ARouter$$Group$$com implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The path's first segment "com" is the group name; ARouter$$Root$$app maps "com" to this
        // class, so renaming one requires renaming both.
        atlas.put("/com/BindPhoneActivity", RouteMeta.build(RouteType.ACTIVITY,
                BindPhoneActivity.class, "/com/BindPhoneActivity", "com", null, -1, Integer.MIN_VALUE));
    }
}
