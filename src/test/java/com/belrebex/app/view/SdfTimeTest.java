/*
 * Robolectric tests for the `SdfTime` date helpers and the `BasicExtKt` and `Global` conversions.
 * The default time zone and locale are pinned to UTC and China before each test and restored after
 * it, so the expected strings do not depend on the machine.
 */
package com.belrebex.app.view;

import static org.junit.Assert.assertEquals;

import com.belrebex.app.view.extend.BasicExtKt;
import com.belrebex.app.view.extend.Global;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class SdfTimeTest {
    /**
     * Epoch millisecond 0 is 1970-01-01 00:00 UTC, a Thursday.
     */
    private static final long JAN_1_1970_THURSDAY = 0L;
    private TimeZone zone;
    private Locale locale;

    @Before
    public void setUp() {
        zone = TimeZone.getDefault();
        locale = Locale.getDefault();
        // The earlier defaults are saved first, so `tearDown` can put them back for later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Locale.setDefault(Locale.CHINA);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        Locale.setDefault(locale);
    }

    @Test
    public void formatsDatesAndWeekdays() {
        SdfTime t = SdfTime.INSTANCE;
        // 15 × 60 + 7 = 907 minutes after midnight, which is 15:07 UTC.
        long time = JAN_1_1970_THURSDAY + (15 * 60 + 7) * 60_000L;
        assertEquals("1970-01-01", t.stampToDate(time));
        assertEquals("01.01", t.stampOtherMMdd(time));
        assertEquals("15:07", t.getTimeDay(time));
        // Returns only the minutes field, so 15:07 gives "07".
        assertEquals("07", t.getTimeMM(time));
        assertEquals("1970年01月01日  星期四", t.getThisWeekDay(time));
        // Three days after Thursday is Sunday.
        assertEquals("星期天", t.getThisWeek(time + 3 * 86_400_000L));
        // The weekday is named in Chinese whatever the default locale.
        Locale.setDefault(Locale.US);
        assertEquals("星期四", t.getThisWeek(time));
        assertEquals("1970年01月01日  星期四", t.getThisWeekDay(time));
    }

    @Test
    public void dayBoundaries() {
        SdfTime t = SdfTime.INSTANCE;
        assertEquals(86_400_000L, t.getTomorrowTime() - t.getThisTime());
        // The day start is a UTC midnight, so it divides evenly by 86,400,000 ms. The next day's
        // start is exactly one day later.
        assertEquals(0L, t.getThisTime() % 86_400_000L);
        // 1,700,000,000,000 − 86,400,000 = 1,699,913,600,000: exactly one day earlier, not rounded
        // to midnight.
        assertEquals(1_699_913_600_000L, t.getYesterday(1_700_000_000_000L));
    }

    @Test
    public void basicExtConversions() {
        assertEquals("user_name", BasicExtKt.camelToUnderLine("userName"));
        // Doubled and trailing underscores collapse; each letter after an underscore is
        // upper-cased.
        assertEquals("userName", BasicExtKt.underlineToCamel("user__name_"));
        assertEquals(true, BasicExtKt.toBoolean("1"));
        assertEquals(false, BasicExtKt.toBoolean((String) null));
        // Rounds to two decimals with thousands grouping: 1234.567 becomes "1,234.57". A null
        // amount gives "0".
        assertEquals("1,234.57", BasicExtKt.toMoney(1234.567));
        assertEquals("0", BasicExtKt.toMoney((Integer) null));
        // The two-decimal format pads 1234.5 to "1,234.50".
        assertEquals("1,234.50", Global.INSTANCE.getMoneyFormat2().format(1234.5));
    }
}
