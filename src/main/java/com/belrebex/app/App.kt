package com.belrebex.app

import android.app.Application
import belrebex.db.DBManager
import com.belrebex.app.view.SP
import com.belrebex.app.view.SoundEffectManager
import com.belrebex.app.view.extend.Global

/**
 * Sets up what the screens read from the start: preferences, key sounds and the main handler.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        SP.init(this)
        Global.init()
        SoundEffectManager.setup(this)
        DBManager.init(this)
    }
}
