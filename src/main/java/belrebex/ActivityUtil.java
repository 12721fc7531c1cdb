/*
 * Throttles taps: returns true for calls within 1800 ms of the last accepted call, and only
 * accepted calls reset that time.
 */
package belrebex;

public class ActivityUtil {

    private static long lastClickTime;

    public synchronized static boolean isFastClick() {
        long now = System.currentTimeMillis();
        //判断时间间隔，如果时间间隔小于 n毫秒 则视为快速点击
        if (now - lastClickTime < 1800) {
            return true;
        } else {
            lastClickTime = now;
            return false;
        }
    }
}
