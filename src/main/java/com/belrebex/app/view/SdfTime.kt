/*
 * Formats epoch-millisecond timestamps into date and time strings with SimpleDateFormat patterns,
 * and computes a few related timestamps: local midnight today, midnight tomorrow, and one day
 * earlier. Each method builds its own formatter in the JVM default time zone, and all but the
 * weekday formatters use the default locale, so output depends on device settings. The three
 * weekday methods format with pattern "E" in Locale.CHINA and map the short 周 name to a 星期 name.
 * The object holds no state, so its methods can be called in any order.
 */
package com.belrebex.app.view

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object SdfTime {
    /**
     * 时间戳转换成 yyyy-MM-dd 格式日期
     */
    fun stampToDate(thisTime: Long): String {
        // Kotlin resolves a one-argument stampToDate call to this overload rather than the one
        // with a default, because it needs no default filled in; a new formatter per call means no
        // instance is shared between threads.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(Date(thisTime))
    }

    /**
     * 时间戳转换成日期,传一个值就是默认常用格式，两个值就是自定义常用格式
     */
    fun stampToDate(thisTime: Long, type: String = "yyyy-MM-dd"): String {
        // type is any SimpleDateFormat pattern; a malformed pattern makes the constructor throw
        // IllegalArgumentException.
        val format = SimpleDateFormat(type)
        return format.format(Date(thisTime))
    }

    /**
     * 时间戳转换成 MM-dd 格式日期
     */
    fun stampToDateMMdd(thisTime: Long): String {
        val format = SimpleDateFormat("MM-dd")
        return format.format(Date(thisTime))
    }

    /**
     * 时间戳转换成 MM.dd 格式日期
     */
    fun stampOtherMMdd(thisTime: Long): String {
        val format = SimpleDateFormat("MM.dd")
        return format.format(Date(thisTime))
    }

    /**
     * 获取今天零点的时间戳
     */
    fun getThisTime(): Long {
        // Formatting now as yyyy-MM-dd and parsing it back drops the hours, minutes, seconds and
        // milliseconds, so the result is 00:00:00.000 of today in the default time zone; a call at
        // 15:42 returns that same day's midnight.
        return SimpleDateFormat("yyyy-MM-dd")
            .parse(SimpleDateFormat("yyyy-MM-dd").format(Date().time)).time
    }

    /**
     * 获取明天零点的时间戳
     */
    fun getTomorrowTime(): Long {
        var date = Date()
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = date // 需要将date数据转移到Calender对象中操作
        calendar.add(Calendar.DAY_OF_MONTH, 1) //把日期往后增加一天,整数往后推，负数往前移动

        calendar.set(Calendar.AM_PM, Calendar.AM) //设置为上午,0-上午，1-下午
        calendar.set(Calendar.HOUR, 0) //设置为0时
        calendar.set(Calendar.MINUTE, 0) //设置为0分,

        calendar.set(Calendar.SECOND, 0) //设置为0秒
        date = calendar.time //这个时间就是日期往后推一天的结果

        // The format-and-parse round trip truncates to midnight again, which also clears the
        // milliseconds that the Calendar steps above leave as they were, so the result is tomorrow
        // at 00:00:00.000 local time.
        return SimpleDateFormat("yyyy-MM-dd")
            .parse(SimpleDateFormat("yyyy-MM-dd").format(date.time)).time
    }


    /**
     * 获取年份
     */
    fun getYear(thisTime: Long): String {
        val format = SimpleDateFormat("yyyy")
        return format.format(Date(thisTime))
    }

    /**
     * 获取月份
     */
    fun getMonth(thisTime: Long): String {
        val format = SimpleDateFormat("MM")
        return format.format(Date(thisTime))
    }

    /**
     * 获取天
     */
    fun getDay(thisTime: Long): String {
        val format = SimpleDateFormat("dd")
        return format.format(Date(thisTime))
    }

    /**
     * 获取时分
     */
    fun getTimeDay(thisTime: Long): String {
        // HH is the 24-hour clock, so 3 pm gives "15:00" rather than "03:00".
        val format = SimpleDateFormat("HH:mm")
        return format.format(Date(thisTime))
    }

    /**
     * 获取小时
     */
    fun getTimeHH(thisTime: Long): String {
        val format = SimpleDateFormat("HH")
        return format.format(Date(thisTime))
    }

    /**
     * 获取分钟
     */
    fun getTimeMM(thisTime: Long): String {
        // Lowercase mm is minutes; uppercase MM in the other patterns is the month.
        val format = SimpleDateFormat("mm")
        return format.format(Date(thisTime))
    }

    /**
     * 获取年月日 星期几
     */
    fun getThisWeekDay(time: Long = System.currentTimeMillis()): String {
        val beginDate = stampToDate(time, "yyyy年MM月dd日")


        println("timetime=$time")
        var week = "星期一"

        // "E" gives the short Chinese weekday name, such as "周一", whatever the default locale.
        val format: SimpleDateFormat = SimpleDateFormat("E", Locale.CHINA)
        val dateStr: String = format.format(time)
        // A value matching none of the branches leaves the initial 星期一 as the result; 周日 is mapped
        // to 星期天.
        when (dateStr) {
            "周一" -> {
                week = "星期一"
            }
            "周二" -> {
                week = "星期二"
            }
            "周三" -> {
                week = "星期三"
            }
            "周四" -> {
                week = "星期四"
            }
            "周五" -> {
                week = "星期五"
            }
            "周六" -> {
                week = "星期六"
            }
            "周日" -> {
                week = "星期天"
            }
        }

        // The result is the yyyy年MM月dd日 date, two spaces, then the weekday name.
        return beginDate + "  " + week
    }

    /**
     * 获取年月日
     */
    fun getAllDate(thisTime: Long, type: String = "yyyy年MM月dd日"): String {
        val format = SimpleDateFormat(type)
        return format.format(Date(thisTime))
    }

    /**
     * 获取年月
     */
    fun getYearMonth(thisTime: Long, type: String = "yyyy年MM月"): String {
        val format = SimpleDateFormat(type)
        return format.format(Date(thisTime))
    }

    /**
     * 获取月日
     */
    fun getMonthDay(thisTime: Long, type: String = "MM月dd日"): String {
        val format = SimpleDateFormat(type)
        return format.format(Date(thisTime))
    }

    /**
     * 获取天时分
     */
    fun getDayHHmm(
        thisTime: Long,
        type: String = "dd天HH小时mm分钟"
    ): String {
        // dd is the day of the month and HH the hour of day of the given timestamp, so this
        // formats a point in time, not a duration: one day plus two hours in milliseconds is read
        // as a moment shortly after the epoch in the default time zone.
        val format = SimpleDateFormat(type)
        return format.format(Date(thisTime))
    }



    fun getYesterday(time: Long): Long {
        // 24 * 60 * 60 * 1000 = 86400000 is a day in milliseconds, the unit of the other methods.
        val longTime: Long = 24 * 60 * 60 * 1000
        // The subtraction uses a fixed length rather than Calendar, so the result is exactly one
        // such day earlier even when a daylight-saving change makes the local day shorter or
        // longer.
        return time - longTime
    }

    /**
     * 日历表年月日
     */
    fun getYyyyMmDd(thisTime: Long, type: String = "yyyy-MM-dd"): String {
        val format = SimpleDateFormat(type)
        return format.format(Date(thisTime))
    }

    /**
     * 获取星期几
     */
    fun getThisWeek(time: Long = System.currentTimeMillis()): String {
        stampToDate(time, "yyyy年MM月dd日")


        println("timetime=$time")
        var week = "星期一"

        // This uses the same "E" to 星期 mapping as getThisWeekDay, but returns only the weekday
        // name.
        val format: SimpleDateFormat = SimpleDateFormat("E", Locale.CHINA)
        val dateStr: String = format.format(time)
        when (dateStr) {
            "周一" -> {
                week = "星期一"
            }
            "周二" -> {
                week = "星期二"
            }
            "周三" -> {
                week = "星期三"
            }
            "周四" -> {
                week = "星期四"
            }
            "周五" -> {
                week = "星期五"
            }
            "周六" -> {
                week = "星期六"
            }
            "周日" -> {
                week = "星期天"
            }
        }

        return week
    }

    /**
     * 获取月日 星期几
     */
    fun getThisMMddWeek(time: Long = System.currentTimeMillis()): String {
        // Unlike getThisWeekDay, the date part omits the year: MM月dd日, two spaces, then the
        // weekday.
        val beginDate = stampToDate(time, "MM月dd日")


        println("timetime=$time")
        var week = "星期一"

        val format: SimpleDateFormat = SimpleDateFormat("E", Locale.CHINA)
        val dateStr: String = format.format(time)
        when (dateStr) {
            "周一" -> {
                week = "星期一"
            }
            "周二" -> {
                week = "星期二"
            }
            "周三" -> {
                week = "星期三"
            }
            "周四" -> {
                week = "星期四"
            }
            "周五" -> {
                week = "星期五"
            }
            "周六" -> {
                week = "星期六"
            }
            "周日" -> {
                week = "星期天"
            }
        }

        return beginDate + "  " + week
    }
}
