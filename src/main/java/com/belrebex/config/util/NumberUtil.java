/*
 * Replaces a null BigDecimal, Integer or Long with zero of the same type and returns any non-null
 * value unchanged.
 */
package com.belrebex.config.util;

import java.math.BigDecimal;

public class NumberUtil {

   /**
    * 如果为空则设置成0
    * @param value
    * @return
    */
   public static BigDecimal NullToZero(BigDecimal value) {
       return value == null ? BigDecimal.ZERO : value;
   }

    /**
     * 如果为空则设置成0
     * @param value
     * @return
     */
    public static Integer NullToZero(Integer value) {
        return value == null ? I_ZERO : value;
    }

    /**
     * Class initialization sets these shared zero constants before any NullToZero call runs, even
     * though they are declared after the methods that use them.
     */
    private final static Integer I_ZERO = Integer.valueOf(0);

    /**
     * 如果为空则设置成0
     * @param value
     * @return
     */
    public static Long NullToZero(Long value) {
        return value == null ? L_ZERO : value;
    }

    private final static Long L_ZERO = Long.valueOf(0L);

}
