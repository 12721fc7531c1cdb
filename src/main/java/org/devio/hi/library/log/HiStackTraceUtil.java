package org.devio.hi.library.log;

//堆栈调用处理
public class HiStackTraceUtil {

    /**
     * 返回裁剪的堆栈链，当前方法调用方的堆栈链
     *
     * @param callStack         原始堆栈链
     * @param targetPackageName 目标包名
     * @param maxDepth          最大深度，小于等于 0 时不裁剪
     * @return 裁剪后的堆栈链
     */
    public static StackTraceElement[] getCroppedRealStackTrace(StackTraceElement[] callStack, String targetPackageName, int maxDepth) {
        // The stack is filtered to the caller's frames first and then cut, so maxDepth counts
        // only frames outside the target package.
        return cropStackTrace(getRealStackTrace(callStack, targetPackageName), maxDepth);

    }

    /**
     * 返回真实的堆栈链：从尾部向前找到最后一个类名以目标包名开头的元素，
     * 返回该元素之后的部分；找不到时返回整个堆栈链
     *
     * @param originStackTrace 原始堆栈链，可通过 Throwable().getStackTrace() 获取系统级的堆栈信息
     * @param targetPackageName 目标包名
     * @return 真实的堆栈链
     */
    private static StackTraceElement[] getRealStackTrace(StackTraceElement[] originStackTrace, String targetPackageName) {
        //原始调用堆栈链长度
        int length = originStackTrace.length;

        //真实堆栈链开始的index
        int realIndex = 0;

        //从原始堆栈链的尾部开始寻找
        for (int i = length - 1; i >= 0; i--) {
            String className = originStackTrace[i].getClassName();

            //类名以目标包名开头
            if (targetPackageName != null && className.startsWith(targetPackageName)) {
                // The scan runs from the bottom, so this is one past the deepest frame from the
                // target package. If nothing matches or the package name is null, realIndex stays
                // 0 and the whole stack is kept.
                realIndex = i + 1; //真实堆栈信息开始的索引
                break;
            }
        }

        //截断
        //真实堆栈长度：
        int realLength = length - realIndex;
        StackTraceElement[] real = new StackTraceElement[realLength];
        //将原始堆栈链裁剪
        System.arraycopy(originStackTrace, realIndex, real, 0, realLength);
        return real;
    }

    /**
     * 裁剪堆栈链
     * @param stackTrace  堆栈链
     * @param maxDepth 最大深度，小于等于 0 时不裁剪
     * @return 裁剪后的堆栈链
     */
    private static StackTraceElement[] cropStackTrace(StackTraceElement[] stackTrace, int maxDepth) {
        //默认所有长度
        int finalLength = stackTrace.length;
        if (maxDepth > 0) {
            // Math.min keeps the copy inside the array. For example, a maxDepth of 5 on a 3-frame
            // stack gives 3 frames.
            finalLength = Math.min(maxDepth, stackTrace.length);
        }

        //拷贝出来
        StackTraceElement[] cropStack = new StackTraceElement[finalLength];
        System.arraycopy(stackTrace, 0, cropStack, 0, finalLength);
        return cropStack;
    }
}
