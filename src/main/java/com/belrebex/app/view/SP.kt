/*
 * Persists app settings, session data and flags in one private SharedPreferences file, exposing
 * each as an object property whose getter reads the stored value and whose setter writes it with
 * apply. init must run before any property or method is used, because every accessor goes through
 * the lateinit preference handle. Nothing is cached: each read hits SharedPreferences. The user
 * object and the category text pass through a shared Gson instance on the way in and out.
 */
package com.belrebex.app.view

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.belrebex.app.info.UserInfo

object SP {
    /**
     * Accessing any property before init throws UninitializedPropertyAccessException.
     */
    private lateinit var pref: SharedPreferences
    private const val KEY_PREFIX_USER_DRESS_UP = "prefix_user_dress_up_"

    fun init(context: Context) {
        // Calling init again just replaces the handle; stored data is keyed by the file name, not
        // by this object.
        pref = context.getSharedPreferences("yp_ppt", Context.MODE_PRIVATE)
    }
    /**
     * 只用加载一次数据（判断标识）
     */
    var isSingleListDatelessLoaded: Boolean
        get() = pref.getBoolean(KEY_SINGLE_LIST_DATELESS, false)
        set(value) = pref.edit().putBoolean(KEY_SINGLE_LIST_DATELESS, value).apply()

    /**
     * This and the other load and display flags read false until first written.
     */
    var isSingleListPlanedLoaded: Boolean
        get() = pref.getBoolean(KEY_SINGLE_LIST_PLANED, false)
        set(value) = pref.edit().putBoolean(KEY_SINGLE_LIST_PLANED, value).apply()

    /**
     * 授权标识
     */
    var isAuthorized: Boolean
        get() = pref.getBoolean(KEY_AUTHORIZED, false)
        set(value) = pref.edit().putBoolean(KEY_AUTHORIZED, value).apply()

    /**
     * 待安排计划集合标签id
     */
    var mDateCategoryId: String?
        get() = pref.getString(KEY_CATEGORY_ID_DATE, null)
        set(value) = pref.edit().putString(KEY_CATEGORY_ID_DATE, value).apply()

    /**
     * 既定时机计划集合标签id
     */
    var mPlanCategoryId: String?
        get() = pref.getString(KEY_CATEGORY_ID_PLAN, null)
        set(value) = pref.edit().putString(KEY_CATEGORY_ID_PLAN, value).apply()

    /**
     *
     * 既定时机计划里是否隐藏已完成
     */
    var isHideFinishedPlan: Boolean
        get() = pref.getBoolean(KEY_HIDE_FINISHED_PLAN, false)
        set(value) = pref.edit().putBoolean(KEY_HIDE_FINISHED_PLAN, value).apply()

    /**
     * 固定日期清单里是否隐藏已完成
     */
    var isHideFinishedDate: Boolean
        get() = pref.getBoolean(KEY_HIDE_FINISHED_DATE, false)
        set(value) = pref.edit().putBoolean(KEY_HIDE_FINISHED_DATE, value).apply()

    /**
     * 首页第index页，默认为0表示第一页
     */
    var mIndexOfHomePage: Int
        get() = pref.getInt(KEY_INDEX_OF_HOME_PAGE, 0)
        set(value) = pref.edit().putInt(KEY_INDEX_OF_HOME_PAGE, value).apply()

    /**
     * 待安排计划集合的显示形式
     */
    var mDatelessStyle: Int
        get() = pref.getInt(KEY_DATELESS_STYLE, 4)  //默认为4
        set(value) = pref.edit().putInt(KEY_DATELESS_STYLE, value).apply()

    /**
     * 固定时机计划集合的显示形式
     */
    var mPlanedStyle: Int
        get() = pref.getInt(KEY_PLANED_STYLE, 4)  //默认为4
        set(value) = pref.edit().putInt(KEY_PLANED_STYLE, value).apply()

    /**
     * Stored as a Gson JSON string; assigning null removes the key so the getter returns null, and
     * malformed stored JSON makes the getter throw from Gson.
     */
    var mUserInfo: UserInfo?
        get() = pref.getString(KEY_USER_INFO, null)?.let { mGson.fromJson(it, UserInfo::class.java) }
        set(value) = pref.edit().putString(KEY_USER_INFO, value?.let { mGson.toJson(it) }).apply()

    /**
     * Reads 0 until a sync time has been written.
     */
    var synTime: Long
        get() = pref.getLong(KEY_SYN_TIME, 0L)
        set(value) = pref.edit().putLong(KEY_SYN_TIME, value).apply()

    /**
     * Missing keys read as an empty string here, unlike the category ids, which read null;
     * assigning null removes the key, so the next read gives "" again.
     */
    var mToken: String?
        get() = pref.getString(KEY_TOKEN, "")
        set(value) = pref.edit().putString(KEY_TOKEN, value).apply()

    var mNToken: String?
        get() = pref.getString(KEY_TOKEN_N, "")
        set(value) = pref.edit().putString(KEY_TOKEN_N, value).apply()

    var mMember: Boolean
        get() = pref.getBoolean(KEY_IS_MEMBER, false)
        set(value) = pref.edit().putBoolean(KEY_IS_MEMBER, value).apply()

    var mUserId: String?
        get() = pref.getString(KEY_USER_ID, "")
        set(value) = pref.edit().putString(KEY_USER_ID, value).apply()

    var mUserPurchasedList: String?
        get() = pref.getString(KEY_USER_PURCHASED, "")
        set(value) = pref.edit().putString(KEY_USER_PURCHASED, value).apply()

    var mWXcode: String?
        get() = pref.getString(KEY_WX_CODE, "")
        set(value) = pref.edit().putString(KEY_WX_CODE, value).apply()

    fun setCheckedStatistics(timeInSecondsByDay: Long, isChecked: Boolean) {
        // Each day value gets its own key, for example 86400 becomes
        // prefix_checked_statistics_86400; entries are never removed by this object.
        pref.edit().putBoolean(KEY_PREFIX_CHECKED_STATISTICS + timeInSecondsByDay, isChecked).apply()
    }

    fun isCheckedStatistics(timeInSecondsByDay: Long): Boolean {
        // Days never marked read as false.
        return pref.getBoolean(KEY_PREFIX_CHECKED_STATISTICS + timeInSecondsByDay, false)
    }

    /**
     * The three voice switches default to true, so sound is on until a user turns it off.
     */
    var isOpenVoiceMusic: Boolean
        get() = pref.getBoolean(KEY_VOICE_MUSIC, true)
        set(value) = pref.edit().putBoolean(KEY_VOICE_MUSIC, value).apply()

    var isOpenVoiceKey: Boolean
        get() = pref.getBoolean(KEY_VOICE_KEY, true)
        set(value) = pref.edit().putBoolean(KEY_VOICE_KEY, value).apply()

    var isOpenVoiceToast: Boolean
        get() = pref.getBoolean(KEY_VOICE_TOAST, true)
        set(value) = pref.edit().putBoolean(KEY_VOICE_TOAST, value).apply()

    /**
     * 任务类型集合，以json串存储
     */
    var mPptCategory: String?
        get() = pref.getString(KEY_TYPE_LIST_INFO, null)?.let { mGson.fromJson(it, String::class.java) }
        set(value) = pref.edit().putString(KEY_TYPE_LIST_INFO, value?.let { mGson.toJson(it) }).apply()

    /**
     * These key strings are what is written to disk, so changing one makes previously stored
     * values unreachable under the new key.
     */
    private const val KEY_SINGLE_LIST_DATELESS = "single_list_dateless"
    private const val KEY_SINGLE_LIST_PLANED = "single_list_planed"
    private const val KEY_AUTHORIZED = "authorized"
    private const val KEY_CATEGORY_ID_DATE = "category_id_date"
    private const val KEY_CATEGORY_ID_PLAN = "category_id_plan"
    private const val KEY_HIDE_FINISHED_PLAN = "hide_finished_plan"
    private const val KEY_HIDE_FINISHED_DATE = "hide_finished_date"
    private const val KEY_INDEX_OF_HOME_PAGE = "index_of_home_page"
    private const val KEY_DATELESS_STYLE = "dateless_style"
    private const val KEY_PLANED_STYLE = "planed_style"


    //--------------------------------用户信息---------------------------------
    private const val KEY_USER_INFO = "user_info"

    //-------------------------云同步功能：[上次的同步时间]---------------------
    private const val KEY_SYN_TIME = "KEY_SYN_TIME"

    //-------------------------请求Token
    private const val KEY_TOKEN = "token"
    private const val KEY_TOKEN_N = "token_n"
    //-------------------------设备配置--------------------------------------
    private const val KEY_DEVICE_CONFIG = "device_config"

    /**
     * Holds the category text after Gson encodes it as a JSON string literal, so a value abc is
     * stored as "abc" with surrounding quotes; reading this key directly skips that decoding.
     */
    private const val KEY_TYPE_LIST_INFO = "type_list" //存放json串

    private const val KEY_USER_ID = "userId"

    private const val KEY_WX_CODE = "wx_code"

    private const val KEY_IS_MEMBER = "isMember" //是否为会员

    private const val KEY_USER_PURCHASED = "UserPurchasedList" //道具清单

    /**
     * Prefix for the per-day statistics keys built in setCheckedStatistics.
     */
    private const val KEY_PREFIX_CHECKED_STATISTICS = "prefix_checked_statistics_"

    private const val KEY_VOICE_MUSIC = "voice_music"
    private const val KEY_VOICE_KEY = "voice_key"
    private const val KEY_VOICE_TOAST = "voice_toast"

    private const val KEY_TIME_STYLE_TODOBEAN = "time_style_todo_bean"
    /**
     * Public, unlike the other keys, so code outside this object can refer to it.
     */
    const val KEY_TIME_TODOBEAN = "time_todo_bean"

    private const val KEY_MID_WIDGET_BEAN = "mid_widget_bean"
    private const val KEY_SMALL_WIDGET_BEAN = "small_widget_bean"
    private const val KEY_SMALL_TWO_WIDGET_BEAN = "small_widget_two_bean"
    private const val KEY_BIG_WIDGET_BEAN = "big_widget_bean"
    private const val KEY_BIG_TWO_WIDGET_BEAN = "big_two_widget_bean"
    private const val KEY_MID_WEEK_WIDGET_BEAN = "mid_week_widget_bean"


    /**
     * Properties here have no backing fields, so their getters run only after object
     * initialization and can use this instance even though it is declared last.
     */
    private val mGson = Gson()

}
