/*
 * Checks how getCroppedRealStackTrace drops the logging package's own frames and limits how many
 * caller frames are kept.
 */
package org.devio.hi.library.log;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class HiStackTraceUtilTest {
    private static StackTraceElement frame(String className) {
        return new StackTraceElement(className, "m", "F.java", 1);
    }

    @Test
    public void cropsAfterTheDeepestFrameOfThePackage() {
        StackTraceElement[] stack = {
                frame("org.devio.hi.library.log.HiLog"), frame("org.devio.hi.library.log.HiLog"),
                frame("com.belrebex.app.A"), frame("com.belrebex.app.B"), frame("android.os.Looper")};
        StackTraceElement[] callers = {stack[2], stack[3], stack[4]};

        // The package's frames end at index 1, so the result starts at index 2; a depth of 0 keeps
        // every remaining frame.
        assertArrayEquals(callers, HiStackTraceUtil.getCroppedRealStackTrace(stack, "org.devio.hi.library.log", 0));
        assertArrayEquals(new StackTraceElement[]{stack[2], stack[3]},
                HiStackTraceUtil.getCroppedRealStackTrace(stack, "org.devio.hi.library.log", 2));
        assertArrayEquals(callers, HiStackTraceUtil.getCroppedRealStackTrace(stack, "org.devio.hi.library.log", 9));
        // No frame of the package: the whole stack is kept.
        assertArrayEquals(stack, HiStackTraceUtil.getCroppedRealStackTrace(stack, "none", -1));
    }
}
