/*
 * Static helpers for the number fields: tolerant parsing, rounding to a fixed number of decimals,
 * and two string checks.
 */
package com.example.administrator.loancalculate.utils;

/**
 * Parsing and rounding of the numbers typed and shown.
 */
public class StringUtils {

    /**
     * Empty or unreadable text counts as 0, so the text watchers can call it on every edit.
     */
    public static float parseFloat(String value) {
        // A null value throws inside the try as well, so it also yields 0.
        try {
            return Float.parseFloat(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Rounds half up to two decimals, e.g. 4581.1094 -> 4581.11.
     */
    public static float splitFloatValue(float value) {
        return splitFloatValue(value, 2);
    }

    public static float splitFloatValue(float value, int decimals) {
        double scale = Math.pow(10, decimals);
        // The float is widened before scaling, e.g. 4581.1094 times 100 rounds to 458111, giving
        // 4581.11.
        return (float) (Math.round(value * scale) / scale);
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.length() == 0;
    }

    /**
     * True when the name is made of Chinese characters only.
     */
    public static boolean checkChineseName(String name) {
        // The + needs at least one character, so an empty name fails.
        return name != null && name.matches("[\\u4e00-\\u9fa5]+");
    }
}
