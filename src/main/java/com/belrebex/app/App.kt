package com.belrebex.app

import android.app.Application
import belrebex.db.DBManager
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$app`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$common`
import com.belrebex.app.view.SP
import com.belrebex.app.view.SoundEffectManager
import com.belrebex.app.view.extend.Global
import com.belrebex.common.manager.ThirdLibManager

/**
 * Sets up what the screens read from the start: preferences, the main handler, key sounds, the
 * databases and the router.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        SP.init(this)
        Global.init()
        SoundEffectManager.setup(this)
        DBManager.init(this)
        ThirdLibManager.init(this)
        // Route classes are found by scanning the dex files, which this build has not: the router's
        // own services (the interceptor service every activity route passes) and the app's route
        // groups are registered by hand.
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
        ARouter.init(this)
        // getInstance throws until init has run, so the app's groups can only be added after it.
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$app`())
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$common`())
    }
}
