/*
 * String helpers for phone checks, money formatting, list joining, character filtering and
 * timestamp file names.
 */
package com.evnorex.lkt_projectnew.utils;

import android.text.TextUtils;

import com.example.administrator.loancalculate.utils.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * Description:字符串工具
 */
public class StringUtil {

    /**
     * 手机号:1开头的11位数字
     */
    public static boolean validPhoneNum(String phone) {
        // matches must cover the whole string. "13812345678" passes, while "+8613812345678" or a
        // 12-digit number fails. The second digit must be 3 to 9.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * 是否全部为中文字符(不检查长度)
     */
    public static boolean checkChineseName(String name) {
        return StringUtils.checkChineseName(name);
    }

    /**
     * 保留两位小数,可带负号;不是数字时返回"0.00"
     */
    public static String twoDecimalPlaces(String number) {
        try {
            // HALF_UP rounds "2.345" to "2.35" and "-1.005" to "-1.01". toPlainString avoids
            // exponent form, so "1E+3" gives "1000.00".
            return new BigDecimal(number).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            // Catches both NumberFormatException for non-numeric text and NullPointerException for
            // null, since both are RuntimeExceptions.
            return "0.00";
        }
    }

    /**
     * 列表用顿号连接,列表为空时返回""
     */
    public static String list2String(List<String> list) {
        // Null gives "", and an empty list also gives "" through join.
        if (list == null) {
            return "";
        }
        return TextUtils.join("、", list);
    }

    /**
     * 去掉所有匹配regex的字符,不做其他处理
     */
    public static String stringFilter(String text, String regex) {
        // regex is a regular expression, not literal text, so a character such as "." must be
        // escaped to be removed on its own.
        return text.replaceAll(regex, "");
    }

    /**
     * 以当前时间戳作文件名(不带扩展名)
     */
    public static String getFileNameByTimestamp() {
        // Two calls in the same millisecond return the same name.
        return String.valueOf(System.currentTimeMillis());
    }
}
