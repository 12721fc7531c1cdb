/*
 * Adds the three activity routes of the "common" group (login, register and user info) to the map
 * passed in, each keyed by its path; a later put with an equal key replaces the earlier entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belrebex.common.user.activity.CommonLoginActivity;
import com.belrebex.common.user.activity.RegisterActivity;
import com.belrebex.common.user.activity.UserInfoActivity;

import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/common/login", RouteMeta.build(RouteType.ACTIVITY, CommonLoginActivity.class, "/common/login", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/common/register", "common", null, -1, Integer.MIN_VALUE));
    // Key and stored path differ in case here: "/common/userInfo" versus "/common/userinfo".
    atlas.put("/common/userInfo", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/common/userinfo", "common", null, -1, Integer.MIN_VALUE));
  }
}
