/*
 * Triple DES helpers that share one key constant, return Base64 text and come in two pairs.
 * encrypt and decrypt use CBC mode with the fixed iv, while encryptThreeDESECB and
 * decryptThreeDESECB use ECB mode without one. Text produced by one pair cannot be read by the
 * other. Each call rebuilds its key and Cipher, so calls share no state. Crypto failures come back
 * as a null result instead of an exception, and HttpUtil uses the ECB pair for request and
 * response bodies.
 */
package com.evnorex.lkt_projectnew.http;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 3DES加密
 */
public class AESUtils {

    /**
     * DESedeKeySpec reads the first 24 bytes of this string; with fewer than 24 bytes, every
     * method fails and returns null.
     */
    private final static String desKey = "REPLACE_WITH_24_BYTE_KEY";//3des加密密钥

    /**
     * Eight bytes, the DES block size that CBC mode requires for its iv; only encrypt and decrypt
     * use it.
     */
    private final static String iv = "01234567";//3des填充iv

    private final static String charsetName = "utf-8";
    /**
     * 加密
     *
     * @param content 明文
     * @return 返回密文
     */
    public static String encrypt(String content) {
        String result = null;
        // A null input skips all work and returns null.
        if (content != null) {
            try {
                DESedeKeySpec spec = new DESedeKeySpec(desKey.getBytes());
                SecretKeyFactory factory = SecretKeyFactory.getInstance("desede");
                SecretKey key = factory.generateSecret(spec);
                Cipher cipher = null;
                cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
                IvParameterSpec ips = new IvParameterSpec(iv.getBytes());
                cipher.init(Cipher.ENCRYPT_MODE, key, ips);
                // PKCS5 padding adds 1 to 8 bytes to reach a multiple of 8: 5 bytes of text give 8
                // bytes of ciphertext, and 16 bytes give 24, because a full block of padding is
                // added.
                byte[] bytes = cipher.doFinal(content.getBytes(charsetName));
                result = Base64.encode(bytes);
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (InvalidKeySpecException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (InvalidAlgorithmParameterException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            } catch (BadPaddingException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }
        return result;
    }

    /**
     * 解密
     *
     * @param content 密文
     * @return 明文
     */

    public static String decrypt(String content) {
        String result = null;
        if (content != null) {
            try {
                DESedeKeySpec spec = new DESedeKeySpec(desKey.getBytes());
                SecretKeyFactory factory = SecretKeyFactory.getInstance("desede");
                SecretKey key = factory.generateSecret(spec);
                Cipher cipher = null;
                cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
                IvParameterSpec ips = new IvParameterSpec(iv.getBytes());
                cipher.init(Cipher.DECRYPT_MODE, key, ips);
                // Decoding comes before doFinal; a wrong key or altered ciphertext usually fails
                // the padding check, and the BadPaddingException below then yields null.
                byte[] bytes = Base64.decode(content);
                bytes = cipher.doFinal(bytes);
                result = new String(bytes, charsetName);
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (InvalidKeySpecException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (InvalidAlgorithmParameterException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            } catch (BadPaddingException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }
        return result;
    }

    /**
     * 3DES加密
     *
     * @param plainText 普通文本
     */
    public static String encryptThreeDESECB(String plainText) {
        String encrypt = null;
        try {
            // Key bytes are read as UTF-8 here, but with the platform default charset in encrypt
            // and decrypt.
            DESedeKeySpec spec = new DESedeKeySpec(desKey.getBytes("UTF-8"));
            SecretKeyFactory keyfactory = SecretKeyFactory.getInstance("DESede");
            SecretKey key = keyfactory.generateSecret(spec);
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // The text is encoded with the platform default charset; a null plainText throws
            // inside the try and yields null.
            byte[] encryptData = cipher.doFinal(plainText.getBytes());
            // Any carriage returns and line feeds from the Base64 encoder are removed, so the
            // result is one unbroken line.
            encrypt = Base64.encode(encryptData).replaceAll("\r", "").replaceAll("\n", "");
        } catch (Exception e) {
        }
        return encrypt;
    }

    /**
     * 3DES解密
     *
     * @param encryptText 加密文本
     */
    public static String decryptThreeDESECB(String encryptText) {
        String decrypt = null;

        try {
            // Any exception from decoding, key setup or doFinal is caught below and yields null.
            byte[] encryptData = Base64.decode(encryptText);
            DESedeKeySpec spec = new DESedeKeySpec(desKey.getBytes("UTF-8"));
            SecretKeyFactory keyfactory = SecretKeyFactory.getInstance("DESede");
            SecretKey key = keyfactory.generateSecret(spec);
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] plainTextData = cipher.doFinal(encryptData);
            decrypt = new String(plainTextData);
        } catch (Exception e) {
        }
        return decrypt;

    }


    /**
     * Decrypts a fixed Base64 string with the CBC pair and prints the result, or null on failure.
     */
    public static void main(String[] args) throws Exception {
        System.out.println(decrypt("Lxo5xxjqMKpsnfSMW2mQjuAgvvw3GquU"));
    }
}
