/*
 * Builds three-byte ESC/POS commands, each made of ESC, a command letter and one parameter byte,
 * for the printer service's raw-data call. Every call returns a new array, so a caller that
 * changes one array does not affect later calls.
 */
package com.cyvelio.sunmi.utils;

/**
 * ESC/POS command bytes for alignment, bold and underline.
 */
public class ESCUtil {
    private static final byte ESC = 0x1B;

    /**
     * Parameters 0, 1 and 2 select left, centre and right; the tests expect 1B 61 01 for alignment
     * 1.
     */
    public static byte[] alignLeft() {
        return new byte[]{ESC, 'a', 0};
    }

    public static byte[] alignCenter() {
        return new byte[]{ESC, 'a', 1};
    }

    public static byte[] alignRight() {
        return new byte[]{ESC, 'a', 2};
    }

    public static byte[] boldOn() {
        return new byte[]{ESC, 'E', 1};
    }

    public static byte[] boldOff() {
        return new byte[]{ESC, 'E', 0};
    }

    public static byte[] underlineOff() {
        return new byte[]{ESC, '-', 0};
    }

    public static byte[] underlineWithOneDotWidthOn() {
        return new byte[]{ESC, '-', 1};
    }

    public static byte[] underlineWithTwoDotWidthOn() {
        return new byte[]{ESC, '-', 2};
    }
}
