/*
 * Delegates to java.util.Base64, encoding with the basic encoder and decoding with the MIME one so
 * wrapped input is accepted.
 */
package com.evnorex.lkt_projectnew.http;

/**
 * Base64编码（标准字母表，不换行）
 */
public class Base64 {

    /**
     * 编码，结果不含换行
     */
    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    /**
     * 解码，忽略换行
     */
    public static byte[] decode(String str) {
        return java.util.Base64.getMimeDecoder().decode(str);
    }
}
