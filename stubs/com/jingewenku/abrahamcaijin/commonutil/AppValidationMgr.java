/*
 * Stand-in for com.jingewenku.abrahamcaijin.commonutil.AppValidationMgr (commonutil is not served
 * here): whether a text is a mainland China mobile number, 11 digits starting 13-19.
 */
package com.jingewenku.abrahamcaijin.commonutil;

import java.util.regex.Pattern;

public final class AppValidationMgr {
    private static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}");

    private AppValidationMgr() {
    }

    public static boolean isPhone(String text) {
        return text != null && PHONE.matcher(text).matches();
    }
}
