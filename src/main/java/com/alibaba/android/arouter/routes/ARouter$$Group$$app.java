/*
 * Fills the map passed in with the one activity route of the "app" group, keyed by its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belrebex.app.lly.MainActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps mixed case but the stored path is lowercase, and null means no declared
    // parameters.
    atlas.put("/app/MainActivityJava", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/mainactivityjava", "app", null, -1, Integer.MIN_VALUE));
  }
}
