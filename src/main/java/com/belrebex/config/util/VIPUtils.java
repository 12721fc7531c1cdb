/*
 * Holds a single public, mutable static flag, VIP, initialized to true.
 */
package com.belrebex.config.util;

public class VIPUtils {
    public static boolean VIP = true;

}
