/*
 * Holds the application context and one lazily opened greenDAO session for the app. init stores
 * the context and opens the database only when running in the main process. getGreenDaoSession
 * opens it on first use if init did not. Callers need init to have set the context first.
 * Otherwise initDatabase returns without assigning the session, and reading the lateinit field
 * throws UninitializedPropertyAccessException.
 */
package com.belrebex.common.manager

import android.app.ActivityManager
import android.app.Application
import android.content.Context

import com.crush.greendao.DaoMaster
import com.crush.greendao.DaoSession

object ThirdLibManager {
    private lateinit var mDaoSession: DaoSession

    /**
     * 全局上下文对象
     */
    var applicationContext: Context? = null

    fun init(application: Application) {
        if (application.applicationInfo != null && application.applicationContext != null) {
            applicationContext = application.applicationContext
            // The main process is the one whose name equals the package name. Secondary processes
            // keep the context but skip opening the database.
            if (application.applicationInfo.packageName == getCurProcessName(application.applicationContext)) {
                // 初始化greendao数据库
                initDatabase()
            }
        }
    }

    //初始化greendao，这个操作建议在Application初始化的时候添加；
    private fun initDatabase() {

        if (applicationContext == null) {
            return
        }
        // Keeps the session single. A second call after a successful open does nothing.
        if (::mDaoSession.isInitialized) {
            return
        }
        //通过 DaoMaster 的内部类 DevOpenHelper，你可以得到一个便利的 SQLiteOpenHelper 对象。
        //可能你已经注意到了，你并不需要去编写「CREATE TABLE」这样的 SQL 语句，因为 greenDAO 已经帮你做了。
        //注意：默认的 DaoMaster.DevOpenHelper 会在数据库升级时，删除所有的表，意味着这将导致数据的丢失。
        //所以，在正式的项目中，你还应该做一层封装，来实现数据库的安全升级。

        val helper = DaoMaster.DevOpenHelper(applicationContext, "qh.sqlite3", null)
        val db = helper.writableDatabase
        // Write-ahead logging lets reads run while a write is in progress on the same connection.
        db.enableWriteAheadLogging()

        //注意：该数据库连接属于 DaoMaster，所以多个 Session 指的是相同的数据库连接。
        val daoMaster = DaoMaster(db)
        mDaoSession = daoMaster.newSession()
    }

    fun getGreenDaoSession(): DaoSession {
        if (::mDaoSession.isInitialized) {
            return mDaoSession
        }
        initDatabase()
        return mDaoSession
    }

    /**
     * 获取进程名称
     * @param context 上下文对象
     * @return 进程名称
     */
    private fun getCurProcessName(context: Context): String {
        // Finds this process's entry among the running processes by pid. If no entry matches, the
        // empty name fails the package-name comparison in init.
        val pid = android.os.Process.myPid()
        val activityManager = context
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (appProcess in activityManager.runningAppProcesses) {
            if (appProcess.pid == pid) {
                return appProcess.processName
            }
        }

        return ""
    }
}
